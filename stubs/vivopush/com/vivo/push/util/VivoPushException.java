/*
 * Stand-in for the vivo push client's com.vivo.push.util.VivoPushException (vivo push is not here).
 * A plain stand-in.
 */
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
