/*
 * Binds the new order product list screen. It fills the activity's fields with its views, its tab
 * view lists and three padding sizes read from resources. It also attaches click listeners to nine
 * views, and every one of them forwards to the activity's single onClick. Each view that has a
 * listener is kept in a private field, so unbind can detach the listeners after clearing the
 * activity's view fields and lists. The constructor runs one time per binding. unbind must be
 * called once afterwards, and calling it again throws.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.module.newIndent.widget.NewIndentSelectView;

import com.google.android.material.appbar.AppBarLayout;

public class NewIndentProductListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that marks the binding as already cleared.
     */
    private NewIndentProductListActivity target;

    /**
     * The next nine fields hold the views that got click listeners. They exist only so unbind can
     * call setOnClickListener(null) on each one.
     */
    private View cancelSearchView;

    private View filterShadowView;

    private View manifestTableEntranceView;

    private View keyboardShadowView;

    private View indentBackView;

    private View indentScanView;

    private View titleAllView;

    private View titleActivityView;

    private View titleCategoryView;

    public NewIndentProductListActivity_ViewBinding(final NewIndentProductListActivity target, View source) {
        this.target = target;

        View view;
        target.tv_loading_hint = Utils.findRequiredViewAsType(source, R.id.tv_loading_hint, "field 'tv_loading_hint'", TextView.class);
        target.tv_search_title = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tv_search_title'", TextView.class);
        target.ll_title_tab = Utils.findRequiredViewAsType(source, R.id.ll_title_tab, "field 'll_title_tab'", LinearLayout.class);
        target.rl_search_result = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rl_search_result'", RelativeLayout.class);
        target.tv_search_result_amount = Utils.findRequiredViewAsType(source, R.id.tv_search_result_amount, "field 'tv_search_result_amount'", TextView.class);
        target.rlv_search_result_list = Utils.findRequiredViewAsType(source, R.id.rlv_search_result_list, "field 'rlv_search_result_list'", RecyclerView.class);
        target.rlv_category = Utils.findRequiredViewAsType(source, R.id.rlv_category, "field 'rlv_category'", RecyclerView.class);

        // This view is both a field and a click source, so it is looked up once. castView then
        // checks its type for the field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_indent_cancel_search, "field 'iv_indent_cancel_search' and method 'onClick'");
        target.iv_indent_cancel_search = Utils.castView(view,
                R.id.iv_indent_cancel_search, "field 'iv_indent_cancel_search'", ImageView.class);
        cancelSearchView = view;
        // All nine listeners call the same target.onClick. The activity can only tell them apart
        // by the view passed in. Debouncing drops repeat clicks that arrive before the first one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.rl_filter_empty = Utils.findRequiredViewAsType(source, R.id.rl_filter_empty, "field 'rl_filter_empty'", RelativeLayout.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);

        // The filter shadow is stored as a plain View with no cast, so any view type under this id
        // is accepted.
        view = Utils.findRequiredView(source, R.id.v_filter_shadow, "field 'v_filter_shadow' and method 'onClick'");
        target.v_filter_shadow = view;
        filterShadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Same single lookup used for both the field and the listener as the cancel-search icon
        // above.
        view = Utils.findRequiredView(source, R.id.iv_manifest_table_entrance, "field 'iv_manifest_table_entrance' and method 'onClick'");
        target.iv_manifest_table_entrance = Utils.castView(view, R.id.iv_manifest_table_entrance,
                "field 'iv_manifest_table_entrance'", ImageView.class);
        manifestTableEntranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Clicks on the keyboard shadow layer also reach onClick. Here the view is cast to
        // RelativeLayout for the field.
        view = Utils.findRequiredView(source, R.id.rl_keyboard_shadow, "field 'rl_keyboard_shadow' and method 'onClick'");
        target.rl_keyboard_shadow = Utils.castView(view, R.id.rl_keyboard_shadow,
                "field 'rl_keyboard_shadow'", RelativeLayout.class);
        keyboardShadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The search box only gets a field and no listener. Its input is handled by the activity,
        // not here.
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", ClearEditText.class);

        // The back icon is stored both on the activity and in indentBackView, because unbind
        // clears the first and detaches the listener through the second.
        view = Utils.findRequiredView(source, R.id.iv_indent_back, "field 'iv_indent_back' and method 'onClick'");
        target.iv_indent_back = Utils.castView(view,
                R.id.iv_indent_back, "field 'iv_indent_back'", ImageView.class);
        indentBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The scan icon follows the same pattern: one lookup, a typed field, and a kept reference
        // so the listener can be removed.
        view = Utils.findRequiredView(source, R.id.iv_indent_scan, "field 'iv_indent_scan' and method 'onClick'");
        target.iv_indent_scan = Utils.castView(view,
                R.id.iv_indent_scan, "field 'iv_indent_scan'", ImageView.class);
        indentScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);

        // Again the field names differ from the ids (rlv_filter_list, new_select_view, tv_count,
        // iv_back_top). This mapping is the only link between them.
        target.rlvFilterList = Utils.findRequiredViewAsType(source, R.id.rlv_filter_list, "field 'rlvFilterList'", RecyclerView.class);
        target.newIndentSelectView = Utils.findRequiredViewAsType(source, R.id.new_select_view, "field 'newIndentSelectView'", NewIndentSelectView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tv_count_amount = Utils.findRequiredViewAsType(source, R.id.tv_count_amount, "field 'tv_count_amount'", TextView.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        target.tv_indent_order_list = Utils.findRequiredViewAsType(source, R.id.tv_indent_order_list, "field 'tv_indent_order_list'", TextView.class);
        target.rl_search_scan = Utils.findRequiredViewAsType(source, R.id.rl_search_scan, "field 'rl_search_scan'", RelativeLayout.class);

        // The three title tabs get listeners but no single fields. The same views are also
        // collected into rlTitleList below.
        view = Utils.findRequiredView(source, R.id.rl_title_all, "method 'onClick'");
        titleAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_title_activity, "method 'onClick'");
        titleActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_title_category, "method 'onClick'");
        titleCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Each list holds the views in the order all, activity, category, so index 0, 1 or 2 means
        // the same tab in all three lists. A missing view throws instead of returning null, so the
        // lists always have three entries.
        target.tvTitleList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_title_all, "field 'tvTitleList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_title_activity, "field 'tvTitleList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_title_category, "field 'tvTitleList'", TextView.class)
        );
        // These are the same three tab views that got click listeners above. Looking them up again
        // returns the same instances.
        target.rlTitleList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.rl_title_all, "field 'rlTitleList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.rl_title_activity, "field 'rlTitleList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.rl_title_category, "field 'rlTitleList'", RelativeLayout.class)
        );
        target.ivTitleList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_title_all, "field 'ivTitleList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_title_activity, "field 'ivTitleList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_title_category, "field 'ivTitleList'", ImageView.class)
        );

        // The padding sizes come from the context's resources and are converted to whole pixels.
        // For example, a 10dp dimension at density 3.0 becomes 30.
        Resources res = source.getContext().getResources();
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);

    }

    @Override
    public void unbind() {
        NewIndentProductListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is set to null before its fields are cleared. Any later unbind call then
        // fails the check above.
        this.target = null;

        target.tv_loading_hint = null;
        target.tv_search_title = null;
        target.ll_title_tab = null;
        target.rl_search_result = null;
        target.tv_search_result_amount = null;
        target.rlv_search_result_list = null;
        target.rlv_category = null;
        target.iv_indent_cancel_search = null;
        target.rl_filter_empty = null;
        target.rl_empty = null;
        target.rl_content = null;
        target.v_filter_shadow = null;
        target.iv_manifest_table_entrance = null;
        target.rl_keyboard_shadow = null;
        target.edt_search = null;
        target.iv_indent_back = null;
        target.iv_indent_scan = null;
        target.app_bar = null;
        target.rlvFilterList = null;
        target.newIndentSelectView = null;
        target.tv_total_price = null;
        target.tvCount = null;
        target.tv_count_amount = null;
        target.ivBackTop = null;
        target.tv_indent_order_list = null;
        target.rl_search_scan = null;

        // Only the list references are dropped. The views inside them are the same objects whose
        // listeners are removed below.
        target.tvTitleList = null;
        target.rlTitleList = null;
        target.ivTitleList = null;

        // Each listener is removed before the reference is set to null. Otherwise the anonymous
        // listener would keep the cleared activity reachable from the view.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;

        filterShadowView.setOnClickListener(null);
        filterShadowView = null;

        manifestTableEntranceView.setOnClickListener(null);
        manifestTableEntranceView = null;

        keyboardShadowView.setOnClickListener(null);
        keyboardShadowView = null;

        indentBackView.setOnClickListener(null);
        indentBackView = null;

        indentScanView.setOnClickListener(null);
        indentScanView = null;

        titleAllView.setOnClickListener(null);
        titleAllView = null;

        titleActivityView.setOnClickListener(null);
        titleActivityView = null;

        titleCategoryView.setOnClickListener(null);
        titleCategoryView = null;


    }
}
