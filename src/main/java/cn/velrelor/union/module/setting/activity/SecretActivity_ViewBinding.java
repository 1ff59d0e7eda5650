/*
 * Attaches the activity's BaseWebView field to the view with id webView in source and sets it back
 * to null on unbind; a second unbind throws because target is already cleared.
 */
package cn.velrelor.union.module.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;

public class SecretActivity_ViewBinding implements Unbinder {
    private SecretActivity target;

    public SecretActivity_ViewBinding(SecretActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    }

    @Override
    public void unbind() {
        SecretActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
