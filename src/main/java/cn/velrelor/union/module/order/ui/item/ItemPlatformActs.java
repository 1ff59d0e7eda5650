/*
 * Shows one platform promotion row with its description, an optional time line and a selection
 * icon, and reports row taps to a PlatformActsAdapter listener. The click handler calls the
 * listener directly, so setOnItemOnclick must be called before a row can be tapped.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.ActivityListBean;
import cn.velrelor.union.module.order.ui.adapter.PlatformActsAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemPlatformActs extends AdapterItem<ActivityListBean> {
    /**
     * Set only through setOnItemOnclick. The click handler has no null check.
     */
    private PlatformActsAdapter.OnActsItemClickListener listener;


    @BindView(R.id.tv_act_name)
    TextView tvActName;
    @BindView(R.id.tv_act_time)
    TextView tvActTime;
    @BindView(R.id.iv_select_act)
    ImageView ivSelectAct;
    @BindView(R.id.rl_acts)
    RelativeLayout rlActs;

    @Override
    public void bindData(ActivityListBean model, int position) {
        EditText editText = new EditText(getContext());
        editText.getHint();
        tvActName.setText(model.getDesc());
        // The time line is hidden when the activity has no time text, and the same visibility is
        // passed to the GrowingIO VdsAgent.
        int timeVisibility = EmptyUtil.isEmpty(model.getTime()) ? View.GONE : View.VISIBLE;
        tvActTime.setVisibility(timeVisibility);
        VdsAgent.onSetViewVisibility(tvActTime, timeVisibility);
        tvActTime.setText(model.getTime());
        // The name colour depends only on canSelected, not on whether the activity is selected.
        tvActName.setTextColor(model.isCanSelected() ? getContext().getResources().getColor(R.color.big_title_font_A) : getContext().getResources().getColor(R.color.middle_title_font_D));
        // There are three states. Selectable and selected shows the selected icon. Not selectable
        // shows the disabled icon and disables the row, so the row no longer fires clicks.
        // Selectable but unselected shows the unselected icon. Both selectable cases enable the
        // row again, so a reused row that was disabled for an earlier model becomes tappable.
        if (model.isCanSelected() && model.isSelected()) {
            ivSelectAct.setImageResource(R.drawable.icon_cart_select);
            rlActs.setEnabled(true);
        } else if (!model.isCanSelected()) {
            ivSelectAct.setImageResource(R.mipmap.icon_disable);
            rlActs.setEnabled(false);
        } else if (model.isCanSelected() && !model.isSelected()) {
            ivSelectAct.setImageResource(R.drawable.icon_cart_unselect);
            rlActs.setEnabled(true);
        }

        rlActs.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Passes the position and model from bind time plus the icon view, so the listener can
            // change the icon itself.
            listener.onActsItemClick(position, model, ivSelectAct);
        });
    }


    /**
     * Replaces any earlier listener. All later taps on rows bound by this item go to the new one.
     */
    public void setOnItemOnclick(PlatformActsAdapter.OnActsItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_acts;
    }
}
