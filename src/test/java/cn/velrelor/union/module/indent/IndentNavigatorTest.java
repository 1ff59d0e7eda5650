/*
 * Checks the Intent that IndentNavigator.openProductDetail starts from a plain Activity. It
 * asserts the target class, the serial the index picks out of the list, and the whole list passed
 * along.
 */
package cn.velrelor.union.module.indent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndentNavigatorTest {

    @Test
    public void productDetailGetsTheClickedSerialAndTheListToStepThrough() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 into 5, 7, 9 selects serial 7, which the serial_num extra must hold.
        IndentNavigator.openProductDetail(list, 1, Arrays.asList(5, 7, 9));

        Intent started = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.indent.ui.product.IndentProductDetailsActivity",
                started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("cn.velrelor.union.indent.IndentProductDetailsActivity.serial_num", 0));
        // Compared as a list, so all three values must be present and in the same order.
        assertEquals(new ArrayList<>(Arrays.asList(5, 7, 9)),
                started.getIntegerArrayListExtra("cn.velrelor.union.module.order.serial_num_list"));
    }
}
