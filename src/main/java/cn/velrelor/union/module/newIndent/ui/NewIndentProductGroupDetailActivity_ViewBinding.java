/*
 * Connects the product group detail screen's views to the activity's fields and routes its back
 * button to the activity's click handler. The constructor looks up each view in the given root,
 * checks its type, and assigns it to the target. Only the back icon gets a listener, and that view
 * is kept here so it can be detached later. unbind undoes all of this once: it clears the fields
 * and the listener, and throws if it is called a second time.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.widget.ProgressWheel;
import cn.velrelor.union.R;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;
import cn.velrelor.union.module.product.widget.IdeaScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class NewIndentProductGroupDetailActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity that was bound. unbind sets it to null, so a null value means the
     * bindings have already been cleared.
     */
    private NewIndentProductGroupDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener. The back icon is not stored in any field
     * on the activity.
     */
    private View indentBackView;

    public NewIndentProductGroupDetailActivity_ViewBinding(final NewIndentProductGroupDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has the wrong type.
        // The quoted text only names the field in that error.
        target.webview_loading = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'webview_loading'", ProgressWheel.class);
        target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
        target.tv_appbar_title = Utils.findRequiredViewAsType(source, R.id.tv_appbar_title, "field 'tv_appbar_title'", TextView.class);
        target.new_indent_app_bar = Utils.findRequiredViewAsType(source, R.id.new_indent_app_bar, "field 'new_indent_app_bar'", AppBarLayout.class);
        target.toolbar_rl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbar_rl'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", BaseWebView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyRollPagerView.class);
        target.tv_item_price = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tv_item_price'", TextView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);

        // No field receives this view because it is bound only for its click. The description
        // names the method for the error message.
        View view = Utils.findRequiredView(source, R.id.iv_indent_back, "method 'onClick'");
        indentBackView = view;
        // The debouncing listener drops repeated clicks that arrive before the first one is
        // handled, so a quick double tap triggers only one back action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewIndentProductGroupDetailActivity target = this.target;
        // A second unbind fails loudly instead of silently clearing fields that another binding
        // may now own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.webview_loading = null;
        target.ideaScrollView = null;
        target.tv_appbar_title = null;
        target.new_indent_app_bar = null;
        target.toolbar_rl = null;
        target.webView = null;
        target.banner = null;
        target.tv_item_price = null;
        target.tv_product_name = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps the cleared target alive.
        indentBackView.setOnClickListener(null);
        indentBackView = null;


    }
}
