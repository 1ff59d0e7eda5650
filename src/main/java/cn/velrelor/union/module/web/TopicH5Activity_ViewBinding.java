/*
 * Binds TopicH5Activity's talk_webView field from the inflated layout and clears it in unbind. The
 * required lookup fails when R.id.talk_webView is absent or is not a BaseWebView, and calling
 * unbind twice throws IllegalStateException because activity was nulled.
 */
package cn.velrelor.union.module.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;

public class TopicH5Activity_ViewBinding implements Unbinder {
    private TopicH5Activity activity;

    public TopicH5Activity_ViewBinding(TopicH5Activity topicH5Activity, View view) {
        this.activity = topicH5Activity;
        topicH5Activity.talk_webView = Utils.findRequiredViewAsType(view, R.id.talk_webView, "field 'talk_webView'", BaseWebView.class);
    }

    @Override
    public void unbind() {
        TopicH5Activity topicH5Activity = this.activity;
        if (topicH5Activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        topicH5Activity.talk_webView = null;
    }
}
