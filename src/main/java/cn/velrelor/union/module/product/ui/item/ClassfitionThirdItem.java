/*
 * Shows one classification entry as a text label with selected or plain styling from the bean's
 * is_select flag, and forwards taps to an ItemTwoClickListener from ClassifitionListSmallAdapter
 * through onItemTwoClick. setOnItemOnclick stores the listener, which is read only when a tap
 * happens.
 */
package cn.velrelor.union.module.product.ui.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.module.product.ui.adapter.ClassifitionListSmallAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ClassfitionThirdItem extends AdapterItem<ClassificationListItemBean> {


    /**
     * Stays null until setOnItemOnclick is called; taps before then do nothing.
     */
    private ClassifitionListSmallAdapter.ItemTwoClickListener thirdItemClickListener;

    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    public void bindData(final ClassificationListItemBean bean, final int position) {
            // Only 1 means selected and gets the yellow background with #333333 text; any other
            // value gets the plain background with #666666 text.
            if(bean.getIs_select() == 1){
                tvName.setBackgroundResource(R.drawable.bg_round_yellow_column);
                tvName.setTextColor(Color.parseColor("#333333"));
            }else {
                tvName.setBackgroundResource(R.drawable.bg_round_column);
                tvName.setTextColor(Color.parseColor("#666666"));
            }

        tvName.setText(bean.getName());
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // position is the value held since bind time, not looked up at click time.
                if(thirdItemClickListener != null){
                    thirdItemClickListener.onItemTwoClick(position,tvName,bean);
                }
            }
        });
    }

    public void setOnItemOnclick(ClassifitionListSmallAdapter.ItemTwoClickListener  listener){
        this.thirdItemClickListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_classifition_list;
    }
}
