/*
 * Carries one int id, fixed when the event is constructed.
 */
package cn.velrelor.union.event;

public class VerificationEvent {
    private int id;

    public VerificationEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
