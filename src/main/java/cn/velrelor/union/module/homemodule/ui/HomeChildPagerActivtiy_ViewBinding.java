/*
 * Binds HomeChildPagerActivtiy's rlList to the RecyclerView with id rl_List under the given root,
 * failing if it is missing or of another type, and nulls it on unbind. unbind clears the stored
 * target first, so calling it twice throws IllegalStateException.
 */
package cn.velrelor.union.module.homemodule.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class HomeChildPagerActivtiy_ViewBinding implements Unbinder {
  private HomeChildPagerActivtiy target;

  public HomeChildPagerActivtiy_ViewBinding(HomeChildPagerActivtiy target, View source) {
    this.target = target;

    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_List, "field 'rlList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeChildPagerActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlList = null;
  }
}
