/*
 * Wires NewCartFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the matching fragment field. It also attaches click listeners that forward taps
 * to share, clickShop, toTop, toDelete, toClear and sure. Those six clickable views are kept in
 * fields of this object so that unbind can detach their listeners later. unbind reverses the work:
 * it nulls the fragment's view fields and the listener references, and it may run only once per
 * instance.
 */
package cn.velrelor.union.module.cart.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

import com.google.android.material.appbar.AppBarLayout;

public class NewCartFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind call is detected.
     */
    private NewCartFragment fragment;
    /**
     * The six clickable views are retained only so unbind can remove their listeners; the
     * fragment's own fields for them are cleared separately.
     */
    private View viewShare;
    private View viewShop;
    private View viewBackTop;
    private View viewDelete;
    private View viewClear;
    private View viewSure;

    /**
     * Precondition: view is the root of the fragment's inflated layout and contains every id
     * looked up below. A missing id or a view of the wrong type fails immediately, and the quoted
     * text names the field in that failure's message.
     */
    public NewCartFragment_ViewBinding(final NewCartFragment fragment, View view) {
        this.fragment = fragment;
        fragment.tv_edit_finish = Utils.findRequiredViewAsType(view, R.id.tv_edit_finish, "field 'tv_edit_finish'", TextView.class);
        fragment.ll_common_customer_service = Utils.findRequiredViewAsType(view, R.id.ll_common_customer_service, "field 'll_common_customer_service'", LinearLayout.class);
        fragment.ll_cart_manage = Utils.findRequiredViewAsType(view, R.id.ll_cart_manage, "field 'll_cart_manage'", LinearLayout.class);
        // Clickable views are first found as a plain View so the same reference can be cast into
        // the fragment field and also kept here for listener removal.
        View share = Utils.findRequiredView(view, R.id.iv_share, "field 'iv_share' and method 'share'");
        fragment.iv_share = Utils.castView(share, R.id.iv_share, "field 'iv_share'", ImageView.class);
        this.viewShare = share;
        // The anonymous listener captures the fragment, so the view keeps the fragment reachable
        // until unbind clears it. DebouncingOnClickListener ignores repeat clicks that arrive
        // before its reset runs, so share is not triggered several times by one burst of taps.
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.share();
            }
        });
        fragment.cbAllSelect = Utils.findRequiredViewAsType(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
        fragment.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        fragment.rlvList = Utils.findRequiredViewAsType(view, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        fragment.rlBottom = Utils.findRequiredViewAsType(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        fragment.app_bar_layout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        fragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View tv_shop = Utils.findRequiredView(view, R.id.tv_shop, "field 'tv_shop' and method 'clickShop'");
        fragment.tv_shop = Utils.castView(tv_shop, R.id.tv_shop, "field 'tv_shop'", TextView.class);
        this.viewShop = tv_shop;
        tv_shop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.clickShop();
            }
        });
        // The layout id and the field name differ here (iv_back_top versus ivBacktop); renaming
        // either side means updating this lookup and its message.
        View backtop = Utils.findRequiredView(view, R.id.iv_back_top, "field 'ivBacktop' and method 'toTop'");
        fragment.ivBacktop = Utils.castView(backtop, R.id.iv_back_top, "field 'ivBacktop'", ImageView.class);
        this.viewBackTop = backtop;
        backtop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.toTop();
            }
        });
        fragment.containerAction = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'containerAction'", LinearLayout.class);
        fragment.ll_top_staus = Utils.findRequiredViewAsType(view, R.id.ll_top_status, "field 'll_top_staus'", LinearLayout.class);
        fragment.fl_content = Utils.findRequiredViewAsType(view, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        fragment.tvToTalSign = Utils.findRequiredViewAsType(view, R.id.tv_total_price_sign, "field 'tvToTalSign'", TextView.class);
        View delete = Utils.findRequiredView(view, R.id.tv_delete, "field 'tvDelete' and method 'toDelete'");
        fragment.tvDelete = Utils.castView(delete, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        this.viewDelete = delete;
        delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.toDelete();
            }
        });
        View clear = Utils.findRequiredView(view, R.id.tv_clear, "field 'tvClear' and method 'toClear'");
        fragment.tvClear = Utils.castView(clear, R.id.tv_clear, "field 'tvClear'", TextView.class);
        this.viewClear = clear;
        clear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.toClear();
            }
        });
        View sure = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'sure'");
        fragment.tvSure = Utils.castView(sure, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.viewSure = sure;
        sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.sure();
            }
        });
        // Each lookup reads only the root view, so the order of these lookups carries no
        // dependency.
        fragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", 
        CustomSwipeToRefreshView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before anything else, so a second call finds
        // null and throws instead of touching the views again.
        NewCartFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Clearing every injected field lets the fragment outlive its view hierarchy without
        // holding on to the old views.
        fragment.tv_edit_finish = null;
        fragment.ll_common_customer_service = null;
        fragment.ll_cart_manage = null;
        fragment.iv_share = null;
        fragment.cbAllSelect = null;
        fragment.tvTotalPrice = null;
        fragment.rlvList = null;
        fragment.rlBottom = null;
        fragment.app_bar_layout = null;
        fragment.toolbar = null;
        fragment.tv_shop = null;
        fragment.ivBacktop = null;
        fragment.containerAction = null;
        fragment.ll_top_staus = null;
        fragment.fl_content = null;
        fragment.tvToTalSign = null;
        fragment.tvDelete = null;
        fragment.tvClear = null;
        fragment.tvSure = null;
        fragment.refreshLayout = null;

        // Removing each listener drops the reference from the view back to the fragment captured
        // by the anonymous listeners; the retained view is then released as well.
        this.viewShare.setOnClickListener(null);
        this.viewShare = null;
        this.viewShop.setOnClickListener(null);
        this.viewShop = null;
        this.viewBackTop.setOnClickListener(null);
        this.viewBackTop = null;
        this.viewDelete.setOnClickListener(null);
        this.viewDelete = null;
        this.viewClear.setOnClickListener(null);
        this.viewClear = null;
        this.viewSure.setOnClickListener(null);
        this.viewSure = null;
    }
}
