/*
 * A list item that inflates item_venue_other and binds nothing into it, whatever the row holds.
 */
package cn.velrelor.union.module.venue.ui.item;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.venue.VenueRowBean;

/** A venue row of the kind the app shows nothing for (type 10): it keeps its place in the list, empty. */
public class ItemVenueOther extends AdapterItem<VenueRowBean> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_venue_other;
    }

    /**
     * Neither bean nor position is read.
     */
    @Override
    public void bindData(VenueRowBean bean, int position) {
    }
}
