/*
 * A transparent host activity that Flutter opens to show the native spec picker for one product.
 * It forwards the product id and the source, filter and page tracking extras from its intent, and
 * it closes when a CartClearEvent arrives.
 */
package cn.velrelor.union.module.flutter.ui;

import android.graphics.Color;
import android.os.Bundle;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.event.CartClearEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.widget.QuickPurchaseSkuView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * flutter选规格
 */
public class FlutterQuickPurchasePanelActivity extends BaseEventActivity {
    /**
     * Clearing the cart closes the panel along with the picker it hosts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeCloseFlutterQuickPurchasePanelEvent(CartClearEvent event) {
        finish();
    }

    @Override
    public void afterPostCreate(Bundle bundle) {
        InjectHelper.getComponent(this).inject(this);
        setStatusBarColor(Color.TRANSPARENT);
        // Arguments are positional. Only the product id and the source, filter and page extras
        // come from the intent, and absent extras pass null. Every other slot is filled with "" or
        // "-". The picker is shown under the "regular_add_cart_normal" tag.
        QuickPurchaseSkuView.newInstanceWithDetails(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), ""
                , "", ""
                , true, ""
                , "", ""
                , "", ""
                , getIntent().getStringExtra("firstSourceType")
                , getIntent().getStringExtra("firstSourceName")
                , getIntent().getStringExtra("filterType")
                , getIntent().getStringExtra("filterName")
                , getIntent().getStringExtra("filterID")

                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , "-"
                , "-"

                , getIntent().getStringExtra("进入来源")
                , getIntent().getStringExtra("进入来源页面id")
                , getIntent().getStringExtra("进入来源名称")
                , getIntent().getStringExtra("进入来源类型")
                , getIntent().getStringExtra("上级页面ID")
                , getIntent().getStringExtra("上级页面名称")
                , getIntent().getStringExtra("上级页面类型")
        ).show(getSupportFragmentManager(), "regular_add_cart_normal");
    }

    @Override
    public int getLayout() {
        // Uses the same layout as FlutterOrderChooseDiscountPanelActivity, because the activity
        // only hosts a dialog fragment.
        return R.layout.act_flutter_quick_purchase_panel;
    }

}
