/*
 * Static helpers that open the app's web screens or an outside browser. Links are tried against
 * app schemes and UrlRouter first, and only unhandled URLs fall back to BrowserActivity. The
 * shared "…WebManager.url" extra carries the address, and VrBrowserActivity reads it for loading
 * and sharing. openBrowser and openVrBrowser drop empty URLs and repeated fast clicks.
 */
package cn.velrelor.union.module.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.util.FastClickUtil;
import cn.velrelor.union.helper.UrlRouter;
import cn.velrelor.union.module.web.ui.NewLivePagerActivity;
import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.utils.LogUtil;

public class WebManager
{

  /**
   * Opens the URL through the system chooser when some installed app can handle it, and otherwise
   * shows an error toast.
   */
  public static void openInBrowserChooser(Context context,String url) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    // 判断手机中是否有可用解决此Intent的软件
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      LogUtil.d("jdoe = "+ intent.resolveActivity(context.getPackageManager()).getClassName());
      context.startActivity(Intent.createChooser(intent,"请选择浏览器"));
    } else {
      ToastUtil.show(context, "链接错误或无浏览器");
    }
  }

  /**
   * Empty URLs and clicks that FastClickUtil reports as too fast are silently dropped.
   */
  public static void openBrowser(Context context, String url)
  {
    if (TextUtils.isEmpty(url))
    {
      return;
    }
    if (FastClickUtil.isFastClick())
    {
      return;
    }
    context.startActivity(new Intent(context, BrowserActivity.class)
      .putExtra("cn.velrelor.union.module.web.WebManager.url", url));
  }

  /**
   * UrlRouter gets the first chance; only when it returns false does the link open in
   * BrowserActivity.
   */
  public static void openUrl(Context context, String url)
  {
    if (!shouldHandleUri(context, Uri.parse(url)))
    {
      openBrowser(context, url);
    }
  }

  public static void openNewBrowser(Context context, String url, String  liveId)
  {
    // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
    context.startActivity(new Intent(context, NewBrowserActivity.class).setFlags(
      Intent.FLAG_ACTIVITY_NEW_TASK)
      .putExtra("cn.velrelor.union.module.web.WebManager.url", url).putExtra("live_id", liveId));
  }

  public static void openLivePager(Context context, String url, String liveId)
  {
    context.startActivity(new Intent(context, NewLivePagerActivity.class)
      .putExtra("cn.velrelor.union.module.web.WebManager.url", url).putExtra("live_id", liveId));
  }

  public static void openLivePagerWithPost(Context context, String url, String liveId,
    String postId, String postName)
  {
    context.startActivity(new Intent(context, NewLivePagerActivity.class)
      .putExtra("cn.velrelor.union.module.web.WebManager.url", url).putExtra("live_id", liveId)
      .putExtra("gio_post_id", postId)
      .putExtra("gio_post_name", postName));
  }

  /**
   * Returns true when UrlRouter consumed the link, which is also how VrBrowserActivity decides
   * whether to override WebView navigation.
   */
  public static boolean shouldHandleUri(Context context, Uri uri)
  {
    return UrlRouter.getInstance().route(context, uri);
  }

  /**
   * Order is app scheme, then router, then in-app browser; the first handler to accept the link
   * stops the chain.
   */
  public static void openUrlOrBrowser(Context context, String url)
  {
    if (AppInstallUtil.handleAppScheme(context, Uri.parse(url)))
    {
      return;
    }

    if (!shouldHandleUri(context, Uri.parse(url)))
    {
      openBrowser(context, url);
    }
  }

  public static void openSnsH5(Context context)
  {
    context.startActivity(
      new Intent(context, SnsH5Activity.class)
    );
  }


  public static WebViewListener getWebViewListener()
  {
    return null;
  }

  public static void openTopicH5(Context context, String url, String enterSource,
    String enterSourcePageId, String enterSourceName, String enterSourceType,
    String referrerPageId, String referrerPageName, String referrerPageType)
  {

    context.startActivity(
      new Intent(context, TopicH5Activity.class)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("topic_url", url)
        .putExtra("进入来源", enterSource)
        .putExtra("进入来源页面id", enterSourcePageId)
        .putExtra("进入来源类型", enterSourceType)
        .putExtra("进入来源名称", enterSourceName)
        .putExtra("上级页面ID", referrerPageId)
        .putExtra("上级页面类型", referrerPageType)
        .putExtra("上级页面名称", referrerPageName));
  }

  /**
   * Same guards as openBrowser, plus the room id that VrBrowserActivity uses for scene polling.
   */
  public static void openVrBrowser(Context context, String url, int vr_room_id)
  {

    if (TextUtils.isEmpty(url))
    {
      return;
    }
    if (FastClickUtil.isFastClick())
    {
      return;
    }
    context.startActivity(new Intent(context, VrBrowserActivity.class)
      .putExtra("cn.velrelor.union.module.web.WebManager.url", url).putExtra("vr_room_id", vr_room_id));

  }

  public interface FragmentProvider
  {
    Fragment getFragment();
  }

  public enum READYSTATE
  {
    // 未开始连接
    NOT_YET_CONNECTED,
    // 正在连接
    CONNECTING,
    // 已连接可传输信息
    OPEN,
    // 正在关闭链接
    CLOSING,
    // 链接已关闭
    CLOSED;

  }
}
