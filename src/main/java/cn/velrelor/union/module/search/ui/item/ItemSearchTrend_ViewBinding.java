/*
 * Finds the title, subtitle, nested RecyclerView, container and background image of an
 * ItemSearchTrend row by id and stores them in its fields. unbind undoes this once and throws on
 * any later call.
 */
package cn.velrelor.union.module.search.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemSearchTrend_ViewBinding implements Unbinder {
  private ItemSearchTrend target;

  public ItemSearchTrend_ViewBinding(ItemSearchTrend target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.searchTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_trend_title, "field 'searchTrendTitle'", TextView.class);
    target.searchTrendSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_trend_subtitle, "field 'searchTrendSubTitle'", TextView.class);
    target.rlvSearchTrend = Utils.findRequiredViewAsType(source, R.id.rlv_search_trend, "field 'rlvSearchTrend'", RecyclerView.class);
    target.clayout = Utils.findRequiredViewAsType(source, R.id.clayout_search_trend, "field 'clayout'", RelativeLayout.class);
    target.bgSearchTrend = Utils.findRequiredViewAsType(source, R.id.iv_bg_search_trend, "field 'bgSearchTrend'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    ItemSearchTrend target = this.target;
    // target is cleared before the fields are nulled, so only the first unbind proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTrendTitle = null;
    target.searchTrendSubTitle = null;
    target.rlvSearchTrend = null;
    target.clayout = null;
    target.bgSearchTrend = null;
  }
}
