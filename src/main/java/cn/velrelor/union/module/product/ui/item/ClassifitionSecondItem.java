/*
 * Shows one classification entry as a text label and passes taps to an ItemClickListener from
 * ClassifitionListAdapter. Unlike the other items here, it takes its selected and unselected
 * background and text color from app resources through getContext(), so a context must be
 * available whenever bindData runs.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.module.product.ui.adapter.ClassifitionListAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ClassifitionSecondItem extends AdapterItem<ClassificationListItemBean> {

    private ClassifitionListAdapter.ItemClickListener secondItemClickListener;

    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    public void bindData(final ClassificationListItemBean bean, final int position) {
            // is_select equal to 1 picks bg_btn_select with big_title_font_A; any other value
            // picks bg_text_unselect with order_data_select.
            if(bean.getIs_select() == 1){
                tvName.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_select));
                tvName.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            }else {
                tvName.setBackground(getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
                tvName.setTextColor(getContext().getResources().getColor(R.color.order_data_select));
            }

        tvName.setText(bean.getName());
        // The click handler holds this bind's bean and position, so taps report the data of the
        // most recent bind.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(secondItemClickListener != null){
                    secondItemClickListener.onItemClick(position,tvName,bean);
                }
            }
        });
    }

    /**
     * Takes effect even for items that are already bound, since the field is read at tap time.
     */
    public void setOnItemOnclick(ClassifitionListAdapter.ItemClickListener  listener){
        this.secondItemClickListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_classifition_list;
    }
}
