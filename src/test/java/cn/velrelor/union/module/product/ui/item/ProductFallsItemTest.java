/*
 * Checks that one ProductFallsItem row, bound to a first product and then to a second, shows the
 * views that fit the second product and not what the first bind left behind. row() builds that row
 * under a Robolectric activity and returns the item, and product() makes a bean with only its two
 * prices filled. Each test binds two products one after the other, at positions 0 and 1, and then
 * reads a single view of the row.
 */
package cn.velrelor.union.module.product.ui.item;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.HomeProductBean;

/** A product of the search result's falls list, its row used again for another product. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductFallsItemTest {

    /** The row inflated into a falls list, as the list's adapter inflates it. */
    private static ProductFallsItem row() {
        // setup() takes the activity through its creation and resume, so its context can inflate
        // the row's layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // The row is inflated against this list with attach false: its root gets layout params
        // made by the two-column staggered grid, yet it is never added to the list.
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ProductFallsItem item = new ProductFallsItem();
        // bindViews gets the inflated root before any bindData call, and the tests then read the
        // row's views through getView().
        item.bindViews(LayoutInflater.from(activity).inflate(item.getLayoutResId(), list, false));
        return item;
    }

    private static HomeProductBean product(String price, String originalPrice) {
        // Only the two price fields are set, and every other field keeps the bean's default.
        HomeProductBean product = new HomeProductBean();
        product.setPrice(price);
        product.setOriginalPrice(originalPrice);
        return product;
    }

    @Test
    public void aRowBoundAgainShowsTheOriginalPriceOfAProductWithOne() {
        ProductFallsItem item = row();
        // The first product has an empty original price and the second has "¥69.00", so the
        // assertion fails if the row keeps the state from the first bind.
        item.bindData(product("¥35.00", ""), 0);
        item.bindData(product("¥59.00", "¥69.00"), 1);
        assertEquals(View.VISIBLE, item.getView().findViewById(R.id.product_origin_price_txt).getVisibility());
    }

    @Test
    public void aRowBoundAgainShowsNoSaleProgressForAProductWithCoupons() {
        ProductFallsItem item = row();
        // The first product is marked with skuFlg 1, while the second has a one-entry coupon list
        // and the default skuFlg; after the second bind the sale progress view must be GONE.
        HomeProductBean flashSale = product("¥29.90", "");
        flashSale.setSkuFlg(1);
        item.bindData(flashSale, 0);
        HomeProductBean withCoupons = product("¥59.00", "");
        withCoupons.setCoupons_list(Collections.singletonList("满50减5"));
        item.bindData(withCoupons, 1);
        assertEquals(View.GONE, item.getView().findViewById(R.id.view_sale_progress).getVisibility());
    }
}
