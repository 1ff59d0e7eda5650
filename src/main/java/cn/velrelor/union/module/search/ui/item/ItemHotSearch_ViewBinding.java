/*
 * Connects ItemHotSearch's six view fields to views inside a given root view. The constructor
 * looks each field up by id with a required, type-checked lookup, and unbind sets the same six
 * fields back to null. Each binding can be unbound only once; a second call finds target already
 * null and throws IllegalStateException.
 */
package cn.velrelor.union.module.search.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemHotSearch_ViewBinding implements Unbinder {
    private ItemHotSearch target;

    public ItemHotSearch_ViewBinding(ItemHotSearch target, View source) {
        this.target = target;

        target.ivHotLevel = Utils.findRequiredViewAsType(source, R.id.iv_hot_level, "field 'ivHotLevel'", ImageView.class);
        target.tvSearchWords = Utils.findRequiredViewAsType(source, R.id.tv_search_words, "field 'tvSearchWords'", TextView.class);
        target.tvSearchNums = Utils.findRequiredViewAsType(source, R.id.tv_search_nums, "field 'tvSearchNums'", TextView.class);
        target.ivSearchTrend = Utils.findRequiredViewAsType(source, R.id.iv_search_trend, "field 'ivSearchTrend'", ImageView.class);
        target.ivSearchType = Utils.findRequiredViewAsType(source, R.id.iv_search_type, "field 'ivSearchType'", ImageView.class);
        // Each of these lookups fails here if its id is missing or has another view type, so
        // bindData can use the fields without null checks.
        target.rlHotSearch = Utils.findRequiredViewAsType(source, R.id.rl_hot_search, "field 'rlHotSearch'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ItemHotSearch target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the null check instead
        // of running twice.
        this.target = null;

        target.ivHotLevel = null;
        target.tvSearchWords = null;
        target.tvSearchNums = null;
        target.ivSearchTrend = null;
        target.ivSearchType = null;
        target.rlHotSearch = null;
    }
}
