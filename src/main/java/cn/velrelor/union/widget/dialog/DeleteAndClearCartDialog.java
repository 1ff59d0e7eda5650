/*
 * One dialog serves two jobs, chosen by which factory built it. The cart factory stores lines, an
 * action and a CartPresenter; confirming deletes all the lines, or only the invalid ones when
 * action is cart_clear, through deleteCarts. The re-add factories store a message and a Runnable
 * that calls the order presenter with OrderReaddToCartBean(2, orderNo). When that Runnable is set,
 * the title shows the message and confirming runs it. Every confirm dismisses before acting.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.order.OrderReaddToCartBean;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.order.mvp.OrderBasePresenter;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;

/**
 * The cart's "delete these lines?" question. With action "cart_DELETE" confirming deletes every
 * line given (the selected ones); with "cart_clear" it deletes only the lines that are no longer
 * valid among them: not buyable (is_can_buy != 1) or in an ended activity (activityStatus 0), the
 * lines the cart counts out of its selection. With "readd_to_cart" (an order's lines put into the cart
 * again, some no longer for sale) it asks with the server's message, and confirming adds the others.
 */
public class DeleteAndClearCartDialog extends BaseDialog {
    /**
     * Matched with equals, and any other action deletes every given line.
     */
    static final String ACTION_CLEAR = "cart_clear";

    private List<Cart> carts;
    private String action;
    private CartPresenter presenter;
    private String message;
    /**
     * Set only by the re-add factories. Its presence, not action, picks the branch in
     * onCreateView.
     */
    private Runnable readd;

    /**
     * {@code serverTime} is what the screen passes along (the cart's server time or type when
     * clearing, 0 when deleting); the dialog does not need it.
     */
    public static DeleteAndClearCartDialog newInstance(int serverTime, List<Cart> carts, String action,
                                                       CartPresenter presenter) {
        DeleteAndClearCartDialog dialog = new DeleteAndClearCartDialog();
        dialog.carts = carts;
        dialog.action = action;
        dialog.presenter = presenter;
        return dialog;
    }

    /** Re-adding order {@code orderNo}'s lines was refused with {@code message}: confirming adds those still for sale. */
    public static DeleteAndClearCartDialog newInstance(String action, String message, String orderNo,
                                                       OrderBasePresenter presenter) {
        // The lambda captures the presenter and orderNo, so the re-add request is made only when
        // the user confirms.
        return readd(action, message, () -> presenter.reAddToCart(new OrderReaddToCartBean(2, orderNo)));
    }

    /** As above, from an order's detail. */
    public static DeleteAndClearCartDialog newInstance(String action, String message, String orderNo,
                                                       OrderDetailPresenter presenter) {
        // Same as above, but calls the detail presenter's readdToCart.
        return readd(action, message, () -> presenter.readdToCart(new OrderReaddToCartBean(2, orderNo)));
    }

    private static DeleteAndClearCartDialog readd(String action, String message, Runnable readd) {
        DeleteAndClearCartDialog dialog = new DeleteAndClearCartDialog();
        dialog.action = action;
        dialog.message = message;
        dialog.readd = readd;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delete_and_clear_cart, container, false);
        // Rebuilt by the system without its lines or its re-add: there is nothing to confirm.
        if (carts == null && readd == null) dismissAllowingStateLoss();
        ((TextView) view.findViewById(R.id.tv_delete_cart_title)).setText(ACTION_CLEAR.equals(action)
                ? R.string.cart_clear_dialog_msg : R.string.cart_delete_selected_dialog_msg);
        view.findViewById(R.id.tv_delete_cart_cancel).setOnClickListener(v -> dismiss());
        // The re-add branch returns early, so its confirm button never reaches the delete handler,
        // which needs carts and presenter.
        if (readd != null) {
            ((TextView) view.findViewById(R.id.tv_delete_cart_title)).setText(message);
            view.findViewById(R.id.tv_delete_cart_sure).setOnClickListener(v -> {
                dismiss();
                readd.run();
            });
            return view;
        }
        view.findViewById(R.id.tv_delete_cart_sure).setOnClickListener(v -> {
            dismiss();
            // For example, with three lines where one has is_can_buy 0 and another has
            // activityStatus 0, clearing deletes those two and deleting removes all three.
            List<Cart> toDelete = ACTION_CLEAR.equals(action) ? invalid(carts) : carts;
            // An empty list sends no request, so clearing when every line is valid only closes the
            // dialog.
            if (!toDelete.isEmpty()) presenter.deleteCarts(toDelete);
        });
        return view;
    }

    private static List<Cart> invalid(List<Cart> carts) {
        List<Cart> invalid = new ArrayList<>();
        for (Cart cart : carts) {
            // A line that fails both tests is still added once, because the two tests are joined
            // in a single condition.
            if (cart.getIs_can_buy() != 1 || cart.getActivityStatus() == 0) invalid.add(cart);
        }
        return invalid;
    }
}
