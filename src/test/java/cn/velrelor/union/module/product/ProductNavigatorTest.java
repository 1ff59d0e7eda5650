/*
 * Calls ProductNavigator.openProductDetail from a bare Activity with twelve distinct strings after
 * the product id. On the intent Robolectric records, it checks the target class and which extra
 * carries which argument. Most keys are prefixed with the product package, while the search words
 * and the source and parent-page fields use keys of their own. The activity id extra must be
 * empty, and several arguments are not checked at all.
 */
package cn.velrelor.union.module.product;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductNavigatorTest {

    @Test
    public void productDetailFromACategoryListGetsTheKeysTheDetailsScreenReads() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ProductNavigator.openProductDetail(list, "42", "3", "cat-7", "tea", "优惠券页",
                "src", "page-1", "name", "type", "ref-9", "refName", "refType");

        // The intent is only recorded, never started, so only its component and extras are tested.
        Intent started = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.product.ui.NewProductDetailsActivity",
                started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("cn.velrelor.union.module.product.product_id"));
        assertEquals("3", started.getStringExtra("cn.velrelor.union.module.product.product_from"));
        assertEquals("cat-7", started.getStringExtra("cn.velrelor.union.module.product.product_fav_id"));
        assertEquals("tea", started.getStringExtra("hint_search_words"));
        assertEquals("优惠券页", started.getStringExtra("cn.velrelor.union.module.product.page_source"));
        assertEquals("", started.getStringExtra("cn.velrelor.union.module.product.product_activity_id"));
        assertEquals("src", started.getStringExtra("进入来源"));
        assertEquals("ref-9", started.getStringExtra("上级页面ID"));
        assertEquals("refType", started.getStringExtra("上级页面类型"));
    }
}
