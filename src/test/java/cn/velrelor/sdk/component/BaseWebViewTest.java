/*
 * Tests BaseWebView's file chooser path: the page's request reaches the WebViewListener, and the
 * chosen file goes back to the page through the ValueCallback that came with the request.
 */
package cn.velrelor.sdk.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseWebViewTest {

    @Test
    public void pageFileRequestIsAnsweredOnceWithTheChosenFile() {
        BaseWebView webView = new BaseWebView(RuntimeEnvironment.getApplication());
        List<String> asked = new ArrayList<>();
        webView.setWebViewListener(new WebViewListener() {
            @Override
            public void onShowFileChooser() {
                asked.add("chooser");
            }
        });
        List<Uri[]> answers = new ArrayList<>();
        Uri photo = Uri.parse("content://media/photo/1");

        // answers::add serves as the page's ValueCallback<Uri[]>; the file chooser params are
        // null.
        webView.getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        webView.getWebChromeClient().onFileChosen(photo);
        // A second answer after the first is expected to be dropped, because the callback has
        // already been used.
        webView.getWebChromeClient().onFileChosen(null);

        assertEquals(List.of("chooser"), asked);
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[]{photo}, answers.get(0));
    }
}
