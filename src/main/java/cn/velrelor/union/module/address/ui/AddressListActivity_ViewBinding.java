/*
 * Binds the address list screen: it looks up the list and the add button in the given root view
 * and fills the divider padding and both titles from resources. unbind clears only the two views
 * and throws if it is called a second time.
 */
package cn.velrelor.union.module.address.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity activity;

    public AddressListActivity_ViewBinding(AddressListActivity activity, View source) {
        this.activity = activity;
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.addrs_rv, "field 'mRecyclerView'", RecyclerView.class);
        activity.tv_add_address = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the divider padding.
        activity.rcv_divider_padding = res.getDimensionPixelSize(R.dimen.news_centre_recyclerView_padding);
        activity.title = res.getString(R.string.title_addr_list);
        activity.title2 = res.getString(R.string.title_addr_list_choose);
    }

    @Override
    public void unbind() {
        AddressListActivity target = activity;
        // The reference is cleared next, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // The padding and title values stay set; only the view references are cleared.
        target.mRecyclerView = null;
        target.tv_add_address = null;
    }
}
