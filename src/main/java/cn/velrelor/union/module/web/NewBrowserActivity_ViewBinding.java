/*
 * Finds the live browser's views in the inflated source view, stores them in NewBrowserActivity's
 * fields and wires the share icon's click to the activity; unbind reverses all of it. Construct
 * this only after the layout is inflated, and call unbind only once afterwards.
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

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

/**
 * In ButterKnife's form: binds the live browser's views (the page, the talk list and its input, the
 * like, order and share icons, the room's activity pictures) to NewBrowserActivity's fields and its
 * share icon to onClick.
 */
public class NewBrowserActivity_ViewBinding implements Unbinder {
    private NewBrowserActivity target;
    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View shareView;

    public NewBrowserActivity_ViewBinding(final NewBrowserActivity target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException, naming the field, if the id is absent
        // or the view is of another type. A layout missing one of these views therefore fails when
        // the binding is made, not later.
        target.ivAd1 = Utils.findRequiredViewAsType(source, R.id.iv_ad_1, "field 'ivAd1'", ImageView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        // The share view is fetched untyped first because it serves two purposes: it is cast into
        // ivShare and it is given the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        // DebouncingOnClickListener drops repeat taps that arrive before the main thread has moved
        // on, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivTalk = Utils.findRequiredViewAsType(source, R.id.iv_talk, "field 'ivTalk'", ImageView.class);
        target.msgCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'msgCount'", TextView.class);
        target.rlMsgCount = Utils.findRequiredViewAsType(source, R.id.rl_message_count, "field 'rlMsgCount'", RelativeLayout.class);
        target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
        target.rlvTalk = Utils.findRequiredViewAsType(source, R.id.rlv_talk, "field 'rlvTalk'", RecyclerView.class);
        target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUserAction = Utils.findRequiredViewAsType(source, R.id.tv_user_action, "field 'tvUserAction'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        // imageViews holds iv_ad_2 then iv_ad_3, apart from ivAd1. Both lookups are required, so
        // the null filter never removes one and the list always has two entries.
        target.imageViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_ad_2, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_ad_3, "field 'imageViews'", ImageView.class));
    }

    @Override
    public void unbind() {
        NewBrowserActivity target = this.target;
        // A second unbind throws rather than clearing twice. The target is nulled first, so the
        // binding drops its hold on the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivAd1 = null;
        target.ivLike = null;
        target.ivOrder = null;
        target.ivShare = null;
        target.ivTalk = null;
        target.msgCount = null;
        target.rlMsgCount = null;
        target.rlSend = null;
        target.rlvTalk = null;
        target.toolbarIvMenu = null;
        target.tvTitle = null;
        target.tvUserAction = null;
        target.webView = null;
        target.edtSearch = null;
        target.imageViews = null;
        // Removing the listener stops the share view, if it is kept elsewhere, from calling back
        // into the unbound activity.
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
