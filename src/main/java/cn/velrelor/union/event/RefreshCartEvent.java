/*
 * Bundles a cart list, an int tag, the server time and several flags with a tip string, all set
 * once through a seven-argument constructor. Each getter returns its value unchanged, and the list
 * is kept by reference.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.cart.NewCarts;
import java.util.List;

public class RefreshCartEvent {
    private List<NewCarts> carts;
    private int tag;
    private boolean activityChanged;
    private boolean needSelect;
    private int now_time;
    /**
     * Stored apart from tips: hasTips() reads only this flag and never checks whether tips is null
     * or empty.
     */
    private boolean hasTips;
    private String tips;

    /**
     * The cart groups for the tab {@code tag}, the server's time, whether activities changed under the
     * lines, whether the screen should send its selection back, and a server tip to show.
     */
    public RefreshCartEvent(List<NewCarts> carts, int now_time, boolean activityChanged, boolean needSelect, int tag, boolean hasTips, String tips) {
        // The parameter order (carts, now_time, activityChanged, needSelect, tag, hasTips, tips)
        // differs from the field order, so callers must follow the signature, not the
        // declarations.
        this.carts = carts;
        this.tag = tag;
        this.activityChanged = activityChanged;
        this.needSelect = needSelect;
        this.now_time = now_time;
        this.hasTips = hasTips;
        this.tips = tips;
    }

    public List<NewCarts> getCarts() {
        return carts;
    }

    public int getTag() {
        return tag;
    }

    public boolean isActivityChanged() {
        return activityChanged;
    }

    public boolean isNeedSelect() {
        return needSelect;
    }

    public int getNow_time() {
        return now_time;
    }

    public boolean hasTips() {
        return hasTips;
    }

    public String getTips() {
        return tips;
    }
}
