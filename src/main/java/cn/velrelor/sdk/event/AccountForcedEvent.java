/*
 * Immutable event carrying the server's message for a forced sign-out; the message is fixed at
 * construction.
 */
package cn.velrelor.sdk.event;

/**
 * Posted when the server ends the signed-in session (the account was signed out elsewhere or
 * its login expired); the main screen then signs out and leaves.
 */
public class AccountForcedEvent {
    private final String msg;

    public AccountForcedEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
