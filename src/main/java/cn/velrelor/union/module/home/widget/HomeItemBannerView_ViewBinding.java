/*
 * Binds HomeItemBannerView.banner to the view with id banner, throwing at bind time if that view
 * is absent or not a HomeRollPagerView. unbind clears the field and throws if called a second
 * time.
 */
package cn.velrelor.union.module.home.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class HomeItemBannerView_ViewBinding implements Unbinder {
  private HomeItemBannerView target;

  public HomeItemBannerView_ViewBinding(HomeItemBannerView target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", HomeRollPagerView.class);
  }

  @Override
  public void unbind() {
    HomeItemBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
