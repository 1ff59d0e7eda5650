/*
 * Carries a single int, dhFormId, fixed when the event is built.
 */
package cn.velrelor.union.event;

public class SwitchIndentEvent {
    private int dhFormId;

    public SwitchIndentEvent(int dhFormId) {
        this.dhFormId = dhFormId;
    }

    public int getDhFormId() {
        return dhFormId;
    }
}
