/*
 * Replacement for RxLifecycle's fragment lifecycle events, in the package the app imports them from (published
 * versions keep them in com.trello.rxlifecycle.android). Each event knows the event that ends what began on it.
 */
package com.trello.rxlifecycle;

public enum FragmentEvent {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH;

    /** The event at which a subscription made on this one ends. */
    public FragmentEvent closing() {
        switch (this) {
            case ATTACH:
                return DETACH;
            case CREATE:
                return DESTROY;
            case CREATE_VIEW:
                return DESTROY_VIEW;
            case START:
                return STOP;
            case RESUME:
                return PAUSE;
            case PAUSE:
                return STOP;
            case STOP:
                return DESTROY_VIEW;
            case DESTROY_VIEW:
                return DESTROY;
            case DESTROY:
                return DETACH;
            default:
                throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.");
        }
    }
}
