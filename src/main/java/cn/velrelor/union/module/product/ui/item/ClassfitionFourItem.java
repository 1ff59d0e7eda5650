/*
 * Shows one classification entry as a text label styled by the bean's is_select flag, and passes
 * taps on that label to an ItemFourClickListener from ClassifitionListLittleAdapter. The listener
 * sits in a field set by setOnItemFourClick and is read only at click time, so it may be set
 * before or after bindData.
 */
package cn.velrelor.union.module.product.ui.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.module.product.ui.adapter.ClassifitionListLittleAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ClassfitionFourItem extends AdapterItem<ClassificationListItemBean> {

    private ClassifitionListLittleAdapter.ItemFourClickListener fourItemClickListener;

    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    public void bindData(final ClassificationListItemBean bean,final int position) {
        // Only is_select equal to 1 gets the yellow selected style; every other value falls back
        // to the plain one.
        if(bean.getIs_select() == 1){
            tvName.setBackgroundResource(R.drawable.bg_round_yellow_column);
            tvName.setTextColor(Color.parseColor("#333333"));
        }else {
            tvName.setBackgroundResource(R.drawable.bg_round_column);
            tvName.setTextColor(Color.parseColor("#666666"));
        }

        tvName.setText(bean.getName());
        // Each bind installs a fresh listener that holds this bean and position, so a reused view
        // reports only its latest data; with no listener set, the tap is dropped.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(fourItemClickListener != null){
                    fourItemClickListener.onItemFourClick(position,tvName,bean);
                }
            }
        });
    }

    public void setOnItemFourClick(ClassifitionListLittleAdapter.ItemFourClickListener  listener){
        this.fourItemClickListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_classifition_list;
    }
}
