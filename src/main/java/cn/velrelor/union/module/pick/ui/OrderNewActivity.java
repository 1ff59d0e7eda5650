/*
 * Variant of the pick list screen that loads everything through loadAll instead of one pick list.
 * It uses its own adapter title and toolbar title, hides the filter icon, and rebinds the cart
 * icon. The pause, resume and add-cart hooks are empty, so the parent's calls to them do nothing
 * here.
 */
package cn.velrelor.union.module.pick.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.velrelor.union.R;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.pick.adapter.PickListAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class OrderNewActivity extends PickListActivity {
    private String title = "新品订货";
    @BindView(R.id.icon_select)
    ImageView icon_select;

    @Override
    protected void getData() {
        pickListPresenter.loadAll();
    }

    @Override
    protected void initView() {
        super.initView();
        // Replaces the adapter made by super.initView. This runs before any data arrives, so the
        // parent later wraps this instance when it builds the list.
        adapter = new PickListAdapter(this, title);
    }

    @Override
    protected void onPauseHook() {
    }

    @Override
    protected void onResumeHook() {
    }

    @Override
    protected void onAddCartSuccess() {
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // The parent sets its own toolbar title and cart listener here; the lines below overwrite
        // both.
        super.afterPostCreate(savedInstanceState);
        setupToolbar("新品订货");
        icon_select.setVisibility(View.GONE);

        iv_cart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CartNavigator.openCart(OrderNewActivity.this);
        });

    }
}
