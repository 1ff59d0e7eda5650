/*
 * Shows DeleteAndClearCartDialog over three cart lines and taps its confirm view, using a
 * CartPresenter whose deleteCarts only records ids. The action string chooses the mode.
 * "cart_clear" must pass on only the lines that cannot be bought or whose activity has ended.
 * "cart_DELETE" must pass every line, in order.
 */
package cn.velrelor.union.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.module.cart.mvp.CartPresenter;

/** The cart's clear and delete question: clearing removes only the lines no longer valid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeleteAndClearCartDialogTest {

    private final List<String> deleted = new ArrayList<>();
    /**
     * Built with null arguments; the dialog is expected to call only deleteCarts, which is
     * overridden here to record ids.
     */
    private final CartPresenter presenter = new CartPresenter(null, null, null) {
        @Override
        public void deleteCarts(List<Cart> carts) {
            for (Cart cart : carts) deleted.add(cart.getId());
        }
    };

    private static Cart line(String id, int canBuy, int activityStatus) {
        Cart cart = new Cart();
        cart.setId(id);
        cart.setIs_can_buy(canBuy);
        cart.setActivityStatus(activityStatus);
        return cart;
    }

    private void confirm(String action) {
        // One line of each kind: valid (can-buy 1, activity 1), not buyable (can-buy 0) and ended
        // (activity 0); deleted keeps this order.
        List<Cart> lines = List.of(line("ok", 1, 1), line("sold-out", 0, 1), line("ended", 1, 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeleteAndClearCartDialog dialog = DeleteAndClearCartDialog.newInstance(0, lines, action, presenter);
        dialog.show(activity.getSupportFragmentManager(), "clear");
        ShadowLooper.idleMainLooper();
        // No idle follows the click, so deleteCarts must be called synchronously by the click
        // handler for deleted to be filled.
        dialog.getView().findViewById(R.id.tv_delete_cart_sure).performClick();
    }

    @Test
    public void clearingDeletesOnlyInvalidLines() {
        confirm("cart_clear");
        assertEquals(List.of("sold-out", "ended"), deleted);
    }

    @Test
    public void deletingDeletesEveryLineGiven() {
        confirm("cart_DELETE");
        assertEquals(List.of("ok", "sold-out", "ended"), deleted);
    }
}
