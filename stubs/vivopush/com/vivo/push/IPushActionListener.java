/*
 * Stand-in for the vivo push client's com.vivo.push.IPushActionListener (vivo push is not here).
 * A plain stand-in.
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
