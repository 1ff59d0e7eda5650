/*
 * Handles a web view's download request by handing the URL to whatever app opens ACTION_VIEW for
 * it, and shows a toast when no app does.
 */
package cn.velrelor.union.module.web.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import cn.velrelor.union.util.ToastUtil;

/**
 * A file a page offers for download is not fetched by the web view: its address goes to the app that
 * views such links (the system browser, which downloads it).
 */
public class WebDownloadListener implements DownloadListener {
    private final Context context;

    public WebDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // Only the URL is used; the user agent, content disposition, MIME type and length are
        // ignored.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "链接错误或无浏览器");
        }
    }
}
