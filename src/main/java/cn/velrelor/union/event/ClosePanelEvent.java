/*
 * Holds two independent booleans, paid and cancelled; nothing stops both being true or both being
 * false.
 */
package cn.velrelor.union.event;

public class ClosePanelEvent {
    private boolean paid;
    private boolean cancelled;

    public ClosePanelEvent(boolean paid, boolean cancelled) {
        this.paid = paid;
        this.cancelled = cancelled;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
