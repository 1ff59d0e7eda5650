/*
 * Shows one classification entry as a label whose style follows the bean's is_select flag, and
 * reports taps to an ItemTrackClickListener from ClassifitionListTrackAdapter. The matching view
 * binding must fill tvName before bindData runs, since bindData uses it without a null check.
 */
package cn.velrelor.union.module.product.ui.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.module.product.ui.adapter.ClassifitionListTrackAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ClassifitionListTrackItem extends AdapterItem<ClassificationListItemBean> {

    /**
     * Set through setOnItemTrackClick and read only inside the click handler, so replacing it
     * later also affects taps on items that are already bound.
     */
    private ClassifitionListTrackAdapter.ItemTrackClickListener trackItemClickListener;

    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    public void bindData(final ClassificationListItemBean bean,final int position) {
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
                // The tap is first reported to the GrowingIO agent and then passed on only when a
                // listener is set.
                VdsAgent.onClick(this, v);
                if(trackItemClickListener != null){
                    trackItemClickListener.onItemTrackClick(position,tvName,bean);
                }
            }
        });
    }

    public void setOnItemTrackClick(ClassifitionListTrackAdapter.ItemTrackClickListener  listener){
        this.trackItemClickListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_classifition_list;
    }
}
