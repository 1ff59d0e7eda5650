/*
 * Hosts one CartIncludeFragment in the fl_cart container and forwards activity events to it.
 * afterPostCreate either adopts a fragment that the fragment manager already holds in fl_cart or
 * adds a new one with tab index 2, and stores it in includeFragment. onNewIntent then relies on
 * that field to reset the fragment's top tab buttons. The home menu item posts CartExitEvent
 * before finishing.
 */
package cn.velrelor.union.module.cart.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.event.CartExitEvent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车页(仅作为入口,主fragment:CartFragment)
 */
public class CartActivity extends BaseActivity {
    /**
     * Assigned only in afterPostCreate. onNewIntent dereferences it without a null check, so it
     * assumes that method has already run.
     */
    private CartIncludeFragment includeFragment;

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        includeFragment.setTopTabButtons(true);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        if (item.getItemId() == android.R.id.home) {
            // The event is posted before finish, and the item still falls through to super
            // afterwards.
            EventBus.getDefault().post(new CartExitEvent());
            finish();
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        setStatusBarColor(Color.TRANSPARENT);
        // Writes a shared static in AppConfig, so whatever reads it sees this page name from now
        // on.
        AppConfig.currentPageName="CartIncludeFragment";
        // Reusing the fragment already in fl_cart keeps includeFragment pointing at the instance
        // on screen instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_cart) instanceof CartIncludeFragment) {
            includeFragment = (CartIncludeFragment) getSupportFragmentManager().findFragmentById(R.id.fl_cart);
            return;
        }
        includeFragment = new CartIncludeFragment(2);
        // The fragment is added, not replaced, so it is only added when fl_cart does not already
        // hold one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_cart, includeFragment);
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fl_cart, includeFragment, transaction);
        transaction.commit();
    }

    @Override
    public int getLayout() {
        return R.layout.act_cart;
    }

    /**
     * 单独一个购物车的fragment
     */
    @SuppressLint("ValidFragment")
    public static class CartIncludeFragment extends CartFragment {
        @BindView(R.id.iv_back)
        ImageView iv_back;

        /**
         * A public no-argument constructor, which the framework needs to re-create the fragment.
         */
        public CartIncludeFragment() {
        }

        @SuppressLint("ValidFragment")
        public CartIncludeFragment(int tabIndex) {
            super(tabIndex);
        }

        @Override
        protected void initData(Bundle arguments) {
            super.initData(arguments);
            // Shows the back button, which only this standalone page turns on, and makes it finish
            // the host activity.
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setOnClickListener((view)-> {
                VdsAgent.lambdaOnClick(view);
                getActivity().finish();
            });
        }

        @Override
        public void onEventAddCart(AddCartEvent event) {
            //do nothing;
        }
    }
}
