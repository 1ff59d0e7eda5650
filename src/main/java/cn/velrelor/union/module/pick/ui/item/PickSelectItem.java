/*
 * Binds one filter label into a row and colours it by its clicked flag. Taps go to an optional
 * LabelClickListener, with both the label's own position and the row's adapter position.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.pick.SelectLabel;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PickSelectItem extends AdapterItem<SelectLabel> {

    @BindView(R.id.tv_label)
    TextView tv_label;

    private LabelClickListener listener;

    public PickSelectItem(LabelClickListener labelClickListener) {
        listener = labelClickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pick_select;
    }

    @Override
    public void bindData(final SelectLabel c, int position) {
        // Both colours are set explicitly because rows are recycled. bindData only reads
        // isClicked, so the highlight changes only after the data is updated and the row is bound
        // again.
        if (c.isClicked()) {
            tv_label.setTextColor(Color.parseColor("#fdd23c"));
        } else {
            tv_label.setTextColor(Color.parseColor("#333333"));
        }

        tv_label.setText(c.getLabel());
        tv_label.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onLabelClick(c.getPosition(), position);
            }
        });
    }


    public interface LabelClickListener {
        void onLabelClick(int labelPosition, int itemPosition);
    }
}
