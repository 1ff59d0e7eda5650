/*
 * Connects LiveSmashGoldenEggsDialog's @BindView fields and its two @OnClick methods to views of
 * an inflated layout. The constructor finds each id under source and assigns it to the dialog. It
 * routes the smash target to clickSmashGoldenEggs and the close button to closeDialog through
 * debouncing listeners. unbind nulls every field, detaches both listeners and drops the target, so
 * it can succeed only once.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class LiveSmashGoldenEggsDialog_ViewBinding implements Unbinder {
    /**
     * The target is null after unbind; this is what makes a second unbind throw.
     */
    private LiveSmashGoldenEggsDialog target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View clickSmashView;
    private View closeView;

    public LiveSmashGoldenEggsDialog_ViewBinding(LiveSmashGoldenEggsDialog target, View source) {
        this.target = target;

        View view;
        target.ivGoldenEggsRewardImg = Utils.findRequiredViewAsType(source, R.id.iv_golden_eggs_reward_img, "field 'ivGoldenEggsRewardImg'", ImageView.class);
        target.tvLiveSmashGoldenEggsRewardName = Utils.findRequiredViewAsType(source, R.id.tv_live_smash_golden_eggs_reward_name, "field 'tvLiveSmashGoldenEggsRewardName'", TextView.class);
        target.ivSmashGoldenEggs = Utils.findRequiredViewAsType(source, R.id.iv_smash_golden_eggs, "field 'ivSmashGoldenEggs'", ImageView.class);
        // This view is both a field and a click source. It is found once as a plain View, then
        // castView checks that it is an ImageView, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_click_smash_golden_eggs, "field 'ivClickSmashGoldenEggs' and method 'clickSmashGoldenEggs'");
        target.ivClickSmashGoldenEggs = Utils.castView(view, R.id.iv_click_smash_golden_eggs, "field 'ivClickSmashGoldenEggs'", ImageView.class);
        clickSmashView = view;
        // The debounce drops rapid repeat taps, which limits duplicate GoldenEggSmashEvent posts
        // from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSmashGoldenEggs();
            }
        });
        target.tvHaveAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_have_address_tips, "field 'tvHaveAddressTips'", TextView.class);
        target.tvNoAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_no_address_tips, "field 'tvNoAddressTips'", TextView.class);
        target.clySmashGoldenEggsResult = Utils.findRequiredViewAsType(source, R.id.cly_smash_golden_eggs_result, "field 'clySmashGoldenEggsResult'", ConstraintLayout.class);
        target.rlLiveSmashGoldenEggs = Utils.findRequiredViewAsType(source, R.id.rl_live_smashing_golden_eggs, "field 'rlLiveSmashGoldenEggs'", RelativeLayout.class);
        // The close button has no field on the dialog; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv_close_live_smashing_golden_eggs, "method 'closeDialog'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
    }

    @Override
    public void unbind() {
        LiveSmashGoldenEggsDialog target = this.target;
        // Calling unbind twice throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoldenEggsRewardImg = null;
        target.tvLiveSmashGoldenEggsRewardName = null;
        target.ivSmashGoldenEggs = null;
        target.ivClickSmashGoldenEggs = null;
        target.tvHaveAddressTips = null;
        target.tvNoAddressTips = null;
        target.clySmashGoldenEggsResult = null;
        target.rlLiveSmashGoldenEggs = null;

        // Both listeners are removed so neither view keeps a reference to the dialog.
        clickSmashView.setOnClickListener(null);
        clickSmashView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
