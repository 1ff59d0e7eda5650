/*
 * Binds SnsH5Activity's single webView field from the inflated layout and clears it in unbind. The
 * lookup fails when R.id.webView is missing or is not a BaseWebView, and a second unbind throws
 * because activity is already null.
 */
package cn.velrelor.union.module.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;

public class SnsH5Activity_ViewBinding implements Unbinder {
    private SnsH5Activity activity;

    public SnsH5Activity_ViewBinding(SnsH5Activity snsH5Activity, View view) {
        this.activity = snsH5Activity;
        snsH5Activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", BaseWebView.class);
    }

    @Override
    public void unbind() {
        SnsH5Activity snsH5Activity = this.activity;
        if (snsH5Activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        snsH5Activity.webView = null;
    }
}
