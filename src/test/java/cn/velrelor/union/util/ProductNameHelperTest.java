/*
 * Calls ProductNameHelper's setProductName on a TextView and reads back the text and its image
 * spans. With the SKU flag set the row shows item_name and, for name tag 1, a badge image placed
 * on the first of two leading spaces; with flag and tag cleared it shows the plain product name.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import cn.velrelor.union.bean.product.HomeProductBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A SKU row shows the SKU's name, a product row the product's; name tag 1 or 2 puts its badge before the name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductNameHelperTest {

    @Test
    public void skuRowWithTagShowsBadgeThenSkuName() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        HomeProductBean bean = new HomeProductBean();
        bean.setName("Tea");
        bean.setItem_name("Tea 500g");
        // SKU flag 1 selects item_name over name.
        bean.setSkuFlg(1);
        bean.setItemNameTag(1);

        ProductNameHelper.getInstance().setProductName(view.getContext(), view, bean);

        // The badge takes the place of the first of the two leading spaces, the second separating
        // it from the name.
        assertEquals("  Tea 500g", view.getText().toString());
        // Exactly one image span over the first character is the badge.
        assertEquals(1, ((Spanned) view.getText()).getSpans(0, 1, ImageSpan.class).length);

        // The same view is reused, so the second call must also drop the earlier badge and spaces.
        bean.setSkuFlg(0);
        bean.setItemNameTag(0);
        ProductNameHelper.getInstance().setProductName(view.getContext(), view, bean);
        assertEquals("Tea", view.getText().toString());
    }
}
