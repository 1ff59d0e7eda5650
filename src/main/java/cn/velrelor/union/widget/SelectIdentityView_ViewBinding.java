/*
 * Connects SelectIdentityView's annotated fields to the inflated layout. The constructor looks up
 * each required view by id and converts four dimension resources to pixel sizes, and unbind clears
 * the view references again. ButterKnife.bind in the fragment's onCreateView creates it.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SelectIdentityView_ViewBinding implements Unbinder {
  private SelectIdentityView target;

  public SelectIdentityView_ViewBinding(SelectIdentityView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in the message when an id is missing or
    // has the wrong view type, so a layout mismatch fails at bind time.
    target.rlvAge = Utils.findRequiredViewAsType(source, R.id.rlv_select_age, "field 'rlvAge'", RecyclerView.class);
    target.rlvShopType = Utils.findRequiredViewAsType(source, R.id.rlv_select_shop_type, "field 'rlvShopType'", RecyclerView.class);
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    target.sumbit = Utils.findRequiredViewAsType(source, R.id.sumbit_btn, "field 'sumbit'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_age_title, "field 'tvAgeTitle'", TextView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.llSelectShopType = Utils.findRequiredViewAsType(source, R.id.ll_select_shop_type, "field 'llSelectShopType'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension to whole pixels, so these paddings are plain
    // integers ready for setPadding.
    target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
    target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    target.rcv_padding_left = res.getDimensionPixelSize(R.dimen.rv_padding_left);
  }

  @Override
  public void unbind() {
    SelectIdentityView target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the pixel dimension ints keep their values.
    target.rlvAge = null;
    target.rlvShopType = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.sumbit = null;
    target.tvTitle = null;
    target.tvAgeTitle = null;
    target.tvShopTitle = null;
    target.llSelectShopType = null;
  }
}
