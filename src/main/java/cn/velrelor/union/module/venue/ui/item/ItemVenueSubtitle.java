/*
 * Binds the subtitle row of a venue list, where the first block of the row supplies both the
 * heading text and its colour.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.venue.VenueRowBean;

public class ItemVenueSubtitle extends AdapterItem<VenueRowBean> {

  @BindView(R.id.tv_type_title)
  TextView tv_type_title;


  @Override
  public int getLayoutResId() {
    return R.layout.item_venue_type_subtitle;
  }

  @Override
  public void bindData(VenueRowBean model, int position) {
    tv_type_title.getPaint().setFakeBoldText(true);
    // Needs a non-empty block list; only block 0 is read.
    tv_type_title.setText(model.getBlockList().get(0).getTitle());
    // An empty font colour falls back to white. Any other value must be a format Color.parseColor
    // accepts, such as #RRGGBB, or it throws.
    tv_type_title.setTextColor(Color.parseColor(
        EmptyUtil.isEmpty(model.getBlockList().get(0).getFontColor()) ?
            "#FFFFFF" : model.getBlockList().get(0).getFontColor()));
  }

}
