/*
 * Stand-in for the JPush client SDK's cn.jpush.android.api.CustomMessage (JPush is not here).
 * A plain stand-in: the app only logs it.
 */
package cn.jpush.android.api;

public class CustomMessage {
}
