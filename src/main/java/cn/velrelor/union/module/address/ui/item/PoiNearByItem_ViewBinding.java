/*
 * Connects a PoiNearByItem to its inflated row. The constructor looks up the building, road and
 * distance text views and the clickable container by id and stores them in the item, and unbind
 * sets them all back to null. Calling unbind twice throws IllegalStateException, because the first
 * call clears the target.
 */
package cn.velrelor.union.module.address.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PoiNearByItem_ViewBinding implements Unbinder {
  private PoiNearByItem target;

  public PoiNearByItem_ViewBinding(PoiNearByItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so a layout change
    // that drops one of these views fails here.
    target.poi_building_info = Utils.findRequiredViewAsType(source, R.id.poi_building_info, "field 'poi_building_info'", TextView.class);
    target.poi_road_info = Utils.findRequiredViewAsType(source, R.id.poi_road_info, "field 'poi_road_info'", TextView.class);
    target.poi_distance = Utils.findRequiredViewAsType(source, R.id.poi_distance, "field 'poi_distance'", TextView.class);
    target.rl_poi_nearby_item = Utils.findRequiredViewAsType(source, R.id.rl_poi_nearby_item, "field 'rl_poi_nearby_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PoiNearByItem target = this.target;
    // The stored target doubles as the released flag, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poi_building_info = null;
    target.poi_road_info = null;
    target.poi_distance = null;
    target.rl_poi_nearby_item = null;
  }
}
