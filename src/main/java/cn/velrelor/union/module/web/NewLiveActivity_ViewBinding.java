/*
 * Binds NewLiveActivity's view fields from an inflated view tree, sends clicks on the close and
 * share icons to activity.onClick, and undoes all of it in unbind. The constructor looks up each
 * id through Utils, which fails when a required view is missing or has the wrong type. The two
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind may run only once, because it clears the activity reference that it checks first.
 */
package cn.velrelor.union.module.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.module.web.widget.LoveLayout;

import com.pili.pldroid.player.widget.PLVideoView;

public class NewLiveActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is non-null from construction until unbind, and its being null is
     * what marks the bindings as cleared.
     */
    private NewLiveActivity activity;
    /**
     * Kept only so unbind can remove the click listener, since the activity's own ivClose field is
     * nulled separately.
     */
    private View ivCloseView;
    private View ivShareView;

    public NewLiveActivity_ViewBinding(final NewLiveActivity activity, View view) {
        this.activity = activity;
        activity.plVideoView = Utils.findRequiredViewAsType(view, R.id.PLVideoView, "field 'plVideoView'", PLVideoView.class);
        // Looked up as a plain View first because the same view feeds both the ivClose field and
        // the click listener; castView then checks that it is an ImageView.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        activity.ivClose = Utils.castView(findRequiredView, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.ivCloseView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Close and share both call the same onClick, so the activity has to tell them
                // apart by the clicked view's id.
                activity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        activity.ivShare = Utils.castView(findRequiredView2, R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.ivShareView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onClick(view2);
            }
        });
        // The views from here on are bound as fields only, with no listeners, so unbind just nulls
        // them.
        activity.ivAd1 = Utils.findRequiredViewAsType(view, R.id.iv_ad_1, "field 'ivAd1'", ImageView.class);
        activity.ivOrder = Utils.findRequiredViewAsType(view, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        activity.rlvTalk = Utils.findRequiredViewAsType(view, R.id.rlv_talk, "field 'rlvTalk'", RecyclerView.class);
        activity.rlSend = Utils.findRequiredViewAsType(view, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
        activity.ivTalk = Utils.findRequiredViewAsType(view, R.id.iv_talk, "field 'ivTalk'", ImageView.class);
        activity.edtSearch = Utils.findRequiredViewAsType(view, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        activity.rlMsgCount = Utils.findRequiredViewAsType(view, R.id.rl_message_count, "field 'rlMsgCount'", RelativeLayout.class);
        activity.msgCount = Utils.findRequiredViewAsType(view, R.id.message_count, "field 'msgCount'", TextView.class);
        activity.ivLike = Utils.findRequiredViewAsType(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
        activity.tvUserAction = Utils.findRequiredViewAsType(view, R.id.tv_user_action, "field 'tvUserAction'", TextView.class);
        activity.rlTalk = Utils.findRequiredViewAsType(view, R.id.rl_talk, "field 'rlTalk'", RelativeLayout.class);
        activity.rlLiveActs = Utils.findRequiredViewAsType(view, R.id.rl_live_acts, "field 'rlLiveActs'", RelativeLayout.class);
        activity.rlRootView = Utils.findRequiredViewAsType(view, R.id.rlRootView, "field 'rlRootView'", LoveLayout.class);
        // iv_ad_2 and iv_ad_3 are collected into one list in that order; each lookup is required,
        // so a missing view throws before listFilteringNull runs.
        activity.imageViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(view, R.id.iv_ad_2, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.iv_ad_3, "field 'imageViews'", ImageView.class));
    }

    @Override
    public void unbind() {
        NewLiveActivity newLiveActivity = this.activity;
        // A second unbind finds activity already null and throws instead of clearing fields twice.
        if (newLiveActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        newLiveActivity.plVideoView = null;
        newLiveActivity.ivClose = null;
        newLiveActivity.ivShare = null;
        newLiveActivity.ivAd1 = null;
        newLiveActivity.ivOrder = null;
        newLiveActivity.rlvTalk = null;
        newLiveActivity.rlSend = null;
        newLiveActivity.ivTalk = null;
        newLiveActivity.edtSearch = null;
        newLiveActivity.rlMsgCount = null;
        newLiveActivity.msgCount = null;
        newLiveActivity.ivLike = null;
        newLiveActivity.tvUserAction = null;
        newLiveActivity.rlTalk = null;
        newLiveActivity.rlLiveActs = null;
        newLiveActivity.rlRootView = null;
        newLiveActivity.imageViews = null;
        // Removing the listeners drops the anonymous click handlers, which hold a reference to the
        // activity.
        this.ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
        this.ivShareView.setOnClickListener(null);
        this.ivShareView = null;
    }
}
