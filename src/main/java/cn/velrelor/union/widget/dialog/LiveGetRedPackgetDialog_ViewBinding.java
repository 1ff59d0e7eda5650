/*
 * Connects LiveGetRedPackgetDialog's @BindView fields and its @OnClick method to the views of an
 * inflated layout. The constructor looks up each id under source, assigns the view to the dialog,
 * and routes the close button to closeDialog through a debouncing listener. unbind nulls those
 * fields, removes the listener and drops the target, so it can succeed only once.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class LiveGetRedPackgetDialog_ViewBinding implements Unbinder {
    /**
     * The target is null after unbind; a second unbind uses this to detect the repeat call.
     */
    private LiveGetRedPackgetDialog target;

    /**
     * The close button is kept so unbind can detach its click listener later.
     */
    private View closeView;

    public LiveGetRedPackgetDialog_ViewBinding(LiveGetRedPackgetDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the requested class. The quoted text names the field in that error.
        target.rlLiveGetRedPackget = Utils.findRequiredViewAsType(source, R.id.rl_live_get_red_packget, "field 'rlLiveGetRedPackget'", RelativeLayout.class);
        target.tvLiveRedPackgetAmount = Utils.findRequiredViewAsType(source, R.id.tv_live_red_packget_amount, "field 'tvLiveRedPackgetAmount'", TextView.class);
        target.tvLiveNoGetRedPackget = Utils.findRequiredViewAsType(source, R.id.tv_live_no_get_red_packget, "field 'tvLiveNoGetRedPackget'", TextView.class);
        target.tvLiveRedPackgetTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_live_red_packget_time_tips, "field 'tvLiveRedPackgetTimeTips'", TextView.class);
        target.ivLiveGetRedPackget = Utils.findRequiredViewAsType(source, R.id.iv_live_get_red_packget, "field 'ivLiveGetRedPackget'", ImageView.class);
        target.llLiveRedPackgetAmount = Utils.findRequiredViewAsType(source, R.id.ll_live_red_packget_amount, "field 'llLiveRedPackgetAmount'", LinearLayout.class);
        target.tvLiveRedPackgetAmountSign = Utils.findRequiredViewAsType(source, R.id.tv_live_red_packget_amount_sign, "field 'tvLiveRedPackgetAmountSign'", TextView.class);
        // The close button has no field on the dialog; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv_close_live_get_red_packget_dialog, "method 'closeDialog'");
        closeView = view;
        // DebouncingOnClickListener drops taps that arrive in rapid succession, so closeDialog is
        // not called repeatedly for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
    }

    @Override
    public void unbind() {
        LiveGetRedPackgetDialog target = this.target;
        // Calling unbind a second time throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLiveGetRedPackget = null;
        target.tvLiveRedPackgetAmount = null;
        target.tvLiveNoGetRedPackget = null;
        target.tvLiveRedPackgetTimeTips = null;
        target.ivLiveGetRedPackget = null;
        target.llLiveRedPackgetAmount = null;
        target.tvLiveRedPackgetAmountSign = null;

        // The listener is removed so the button no longer holds a reference to the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
