/*
 * Bundles string parameters with an OnAddCartListener, giving the handler both the request data
 * and the callback to answer.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.module.cart.CartNavigator;
import java.util.Map;

public class AddCartEvent {
    private Map<String, String> params;
    private CartNavigator.OnAddCartListener listener;

    public AddCartEvent(Map<String, String> params, CartNavigator.OnAddCartListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /**
     * This is the same map that was passed in, not a copy.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public CartNavigator.OnAddCartListener getListener() {
        return listener;
    }
}
