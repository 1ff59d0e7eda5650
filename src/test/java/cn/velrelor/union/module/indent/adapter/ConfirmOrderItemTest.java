/*
 * Checks that a ConfirmOrderItem row bound first to a filled cart line and then to an empty Cart
 * shows empty number, property and pack-size texts, rather than keeping the values from the first
 * line when the row is used again.
 */
package cn.velrelor.union.module.indent.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;

/** A line of the order to confirm, its row used again for another line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmOrderItemTest {

    @Test
    public void aRowBoundAgainShowsNothingOfTheEarlierLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderItem item = new ConfirmOrderItem(false);
        item.bindViews(LayoutInflater.from(activity).inflate(item.getLayoutResId(), null));
        Cart cup = new Cart();
        cup.setProp1_name("颜色");
        cup.setProp1_value("黑色");
        cup.setItem_no("YC1001");
        cup.setUnit("箱");
        item.bindData(cup, 0);
        // The new Cart has none of the first line's fields set, so every text the first bind
        // filled must now be blank.
        item.bindData(new Cart(), 1);
        for (int id : new int[]{R.id.order_product_no_txt, R.id.order_product_pro_txt, R.id.order_product_pack_size_txt}) {
            assertEquals("", ((TextView) item.getView().findViewById(id)).getText().toString());
        }
    }
}
