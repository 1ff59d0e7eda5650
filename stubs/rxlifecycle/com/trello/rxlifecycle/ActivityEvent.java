/*
 * Replacement for RxLifecycle's activity lifecycle events, in the package the app imports them from (published
 * versions keep them in com.trello.rxlifecycle.android). Each event knows the event that ends what began on it.
 */
package com.trello.rxlifecycle;

public enum ActivityEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY;

    /** The event at which a subscription made on this one ends. */
    public ActivityEvent closing() {
        switch (this) {
            case CREATE:
                return DESTROY;
            case START:
                return STOP;
            case RESUME:
                return PAUSE;
            case PAUSE:
                return STOP;
            case STOP:
                return DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
        }
    }
}
