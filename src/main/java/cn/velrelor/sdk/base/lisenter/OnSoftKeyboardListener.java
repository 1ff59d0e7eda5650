/*
 * Callback pair a screen implements to react to the soft keyboard appearing and disappearing.
 */
package cn.velrelor.sdk.base.lisenter;

/**
 * Told when the soft keyboard opens or closes over a sku panel or detail screen.
 */
public interface OnSoftKeyboardListener {
    void onSoftKeyboardShow();

    void onSoftKeyboardHide();
}
