/*
 * A ClickableSpan that, on click, picks one of two fixed pages by comparing its label and hands
 * the address to WebManager. It draws as a link without an underline.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.velrelor.union.module.web.WebManager;

/**
 * The tappable 《用户协议》 / 《隐私政策》 in the login page's and the privacy dialog's text: a tap opens
 * that page (the addresses the login page's one-tap sign-in shows for the same two names) in the
 * app's browser. The text view loses its tap highlight so only the link colour shows.
 */
public class LinkSpan extends ClickableSpan {
    static final String USER_AGREEMENT_URL = "https://app.example/h5/user-agreement.html";
    static final String PRIVACY_POLICY_URL = "https://app.example/h5/user-policy-android.html";

    /**
     * Held until click time to start the browser, so the span keeps this context alive while the
     * text holds the span.
     */
    private final Context context;
    private final String name;

    public LinkSpan(Context context, TextView textView, String name) {
        this.context = context;
        this.name = name;
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View widget) {
        // Only the exact label 隐私政策 selects the privacy page; any other name, null included, falls
        // back to the user agreement.
        WebManager.openBrowser(context, "隐私政策".equals(name) ? PRIVACY_POLICY_URL : USER_AGREEMENT_URL);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // super applies the link colour and underline first, so switching the underline off
        // afterwards is what removes it.
        ds.setUnderlineText(false);
    }
}
