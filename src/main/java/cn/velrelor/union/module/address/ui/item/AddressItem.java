/*
 * Shows one address in choice mode and mirrors the address's selected flag onto the view. When a
 * select listener is set, a click marks both the model and the view selected and hands the address
 * to the listener. Without a listener, clicks change nothing.
 */
package cn.velrelor.union.module.address.ui.item;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.module.address.ui.adapter.AddressListAdapter;
import cn.velrelor.union.widget.AddressView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AddressItem extends AdapterItem<Address> {

	@BindView(R.id.address_view)
	AddressView addressView;
	private AddressListAdapter.OnAddressSelectListener itemClickListener;

	@Override
	public int getLayoutResId() {
		return R.layout.item_address;
	}

	@Override
	public void bindData(Address address, int position) {
		if (address == null) return;
		addressView.showChoiceMode();
		addressView.bindAddress(address);
		// The view is set on every bind in both directions, so a reused row cannot keep a previous
		// address's selection.
		if (address.isSelected()) {
			addressView.setSelected(true);
		} else {
			addressView.setSelected(false);
		}
		// Only this row's model and view are set here; other rows are left as they are.
		addressView.setOnClickListener(view -> {
			VdsAgent.lambdaOnClick(view);
			if (itemClickListener != null) {
				address.setSelected(true);
				addressView.setSelected(true);
				itemClickListener.onSelect(address);
			}
		});
	}

	public void setListener(AddressListAdapter.OnAddressSelectListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}
}
