/*
 * Binds ProVideoHeaderView's search field and clears it on unbind. The lookup is required, so a
 * missing edt_search or a view other than a ClearEditText throws at bind time, and a second unbind
 * also throws.
 */
package cn.velrelor.union.module.homemodule.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

public class ProVideoHeaderView_ViewBinding implements Unbinder {
	private ProVideoHeaderView target;

	public ProVideoHeaderView_ViewBinding(ProVideoHeaderView target, View source) {
		this.target = target;

		target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
	}

	@Override
	public void unbind() {
		ProVideoHeaderView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.edtSearch = null;
	}
}
