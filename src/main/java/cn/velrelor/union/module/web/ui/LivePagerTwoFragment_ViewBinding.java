/*
 * Looks up every view the live room page needs from the inflated source and stores each one in its
 * fragment field. Seven tappable views get a debouncing listener that forwards to the fragment's
 * single onClick. The tappable views are also kept here, so unbind can null the fragment's fields
 * and strip the listeners in one pass. unbind may run only once.
 */
package cn.velrelor.union.module.web.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.module.web.widget.LoveLayout;

/**
 * In ButterKnife's form: binds the live room page's views (title, host, watchers, the product pushed,
 * the talk and its input, likes, activity pictures) to LivePagerTwoFragment's fields and its taps
 * (product, close, order, refresh, share, like, red packets) to onClick.
 */
public class LivePagerTwoFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what makes a second unbind throw.
     */
    private LivePagerTwoFragment target;
    /**
     * These views are held only so unbind can remove their click listeners. Three of them (product
     * row, order, share) have no fragment field and live only here.
     */
    private View rlProContentView;
    private View ivDiagCloseView;
    private View rlOrderView;
    private View ivRefreshView;
    private View ivShareView;
    private View ivLikeView;
    private View ivLiveGetRedPackgetView;

    public LivePagerTwoFragment_ViewBinding(final LivePagerTwoFragment target, View source) {
        this.target = target;
        // Reused for each tappable view: the view is found once, cast into its field where it has
        // one, then given its listener.
        View view;
        // findRequiredViewAsType throws when the layout lacks the id or the view is another type,
        // so layout and fields must agree. The quoted text names the binding in that error.
        target.tvLiveCnt = Utils.findRequiredViewAsType(source, R.id.tv_live_cnt, "field 'tvLiveCnt'", TextView.class);
        target.tvLiveId = Utils.findRequiredViewAsType(source, R.id.tv_live_id, "field 'tvLiveId'", TextView.class);
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
        target.tvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_pro_price, "field 'tvProPrice'", TextView.class);
        target.ivPro = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'ivPro'", ImageView.class);
        target.tvProListCnt = Utils.findRequiredViewAsType(source, R.id.tv_pro_list_cnt, "field 'tvProListCnt'", TextView.class);
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'circleImageView'", CircleImageView.class);
        target.llLiveShowPro = Utils.findRequiredViewAsType(source, R.id.ll_live_show_pro, "field 'llLiveShowPro'", LinearLayout.class);
        // The message names both the field and the method, so a missing view's error says which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onClick'");
        target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
        ivLikeView = view;
        // Every tap goes to the same onClick, which has to tell views apart by their id. The
        // debouncing listener stops a quick double tap from running it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivTalk = Utils.findRequiredViewAsType(source, R.id.iv_talk, "field 'ivTalk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
        target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
        ivRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rlRootView, "field 'rlRootView'", LoveLayout.class);
        target.rlMsgCount = Utils.findRequiredViewAsType(source, R.id.rl_message_count, "field 'rlMsgCount'", RelativeLayout.class);
        target.msgCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'msgCount'", TextView.class);
        target.rlvTalk = Utils.findRequiredViewAsType(source, R.id.rlv_talk, "field 'rlvTalk'", RecyclerView.class);
        target.tvUserAction = Utils.findRequiredViewAsType(source, R.id.tv_user_action, "field 'tvUserAction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_diag_close, "field 'ivDiagClose' and method 'onClick'");
        target.ivDiagClose = Utils.castView(view, R.id.iv_diag_close, "field 'ivDiagClose'", ImageView.class);
        ivDiagCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_live_get_red_packget, "field 'ivLiveGetRedPackget' and method 'onClick'");
        target.ivLiveGetRedPackget = Utils.castView(view, R.id.iv_live_get_red_packget, "field 'ivLiveGetRedPackget'", ImageView.class);
        ivLiveGetRedPackgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for its tap only; no fragment field holds this view.
        view = Utils.findRequiredView(source, R.id.rl_pro_content, "method 'onClick'");
        rlProContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order, "method 'onClick'");
        rlOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Collects both ad pictures into one list, in this order. listFilteringNull drops nulls,
        // and required lookups never return null here.
        target.imageViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_ad_1, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_ad_2, "field 'imageViews'", ImageView.class));
    }

    @Override
    public void unbind() {
        LivePagerTwoFragment target = this.target;
        // Unbinding twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above catches any later call even if the
        // steps below fail.
        this.target = null;
        target.tvLiveCnt = null;
        target.tvLiveId = null;
        target.tvLiveTitle = null;
        target.tvProName = null;
        target.tvProPrice = null;
        target.ivPro = null;
        target.tvProListCnt = null;
        target.circleImageView = null;
        target.llLiveShowPro = null;
        target.ivLike = null;
        target.ivTalk = null;
        target.ivRefresh = null;
        target.rlRootView = null;
        target.rlMsgCount = null;
        target.msgCount = null;
        target.rlvTalk = null;
        target.tvUserAction = null;
        target.ivDiagClose = null;
        target.edtSearch = null;
        target.rlSend = null;
        target.ivLiveGetRedPackget = null;
        target.imageViews = null;
        // Listeners are removed as well as fields nulled, so a view that outlives the fragment
        // keeps no path back to it through its listener.
        rlProContentView.setOnClickListener(null);
        rlProContentView = null;
        ivDiagCloseView.setOnClickListener(null);
        ivDiagCloseView = null;
        rlOrderView.setOnClickListener(null);
        rlOrderView = null;
        ivRefreshView.setOnClickListener(null);
        ivRefreshView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivLikeView.setOnClickListener(null);
        ivLikeView = null;
        ivLiveGetRedPackgetView.setOnClickListener(null);
        ivLiveGetRedPackgetView = null;
    }
}
