/*
 * Immutable holder for one int status, fixed at construction with no setter.
 */
package cn.velrelor.union.event;

public class AccountChangeEvent {
    private int status;

    public AccountChangeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
