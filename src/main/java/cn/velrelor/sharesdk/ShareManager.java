/*
 * The dialog's entries are built as two parallel lists, platform names and labels, so the tapped
 * position picks both; the poster entry reuses the WeChat friends platform and is told apart only
 * by its position. Every choice goes through shareTo, where copying a link finishes at once and
 * the WeChat entries first ask ShareSDK whether the client is installed. done is the one place
 * that calls onSuccess and posts the event, and a missing client goes to onError with no event.
 */
package cn.velrelor.sharesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;

/**
 * The app's share sheet: WeChat friends and moments through ShareSDK, the poster when the content
 * has one, and copying the link. A share that went out is told to the callback and posted as a
 * {@link ShareEvent}.
 */
public class ShareManager {
    /**
     * Names that ShareSDK resolves with getPlatform; they are also what the callback, the listener
     * and the event receive.
     */
    public static final String WECHAT = "Wechat";
    public static final String WECHAT_MOMENTS = "WechatMoments";
    public static final String COPY_LINK = "CopyLink";

    /** Told which platform the user picked, before the share goes out. */
    public interface OnShareListener {
        void onShare(String platform);
    }

    /**
     * Created eagerly and holding no per-call state, so every caller shares this one instance.
     */
    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void share(Activity activity, ShareContent content, ShareCallback callback) {
        // Empty page and title give the dialog its default title.
        share(activity, content, "", "", callback);
    }

    /** {@code page} and {@code title} name what is shared, for the share's record. */
    public void share(Activity activity, ShareContent content, String page, String title, ShareCallback callback) {
        showShareDialog(activity, content, page, title, callback, null, true, true);
    }

    public void showShareDialog(final Activity activity, final ShareContent content, String page, String title,
                                final ShareCallback callback, final OnShareListener listener,
                                boolean withPoster, boolean withCopyLink) {
        // Returns without calling the callback, so a caller waiting on it hears nothing.
        if (activity == null || activity.isFinishing() || content == null) return;
        final List<String> platforms = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        platforms.add(WECHAT);
        labels.add("微信好友");
        platforms.add(WECHAT_MOMENTS);
        labels.add("朋友圈");
        // The poster entry needs both the caller's consent and a poster on the content.
        final boolean poster = withPoster && !TextUtils.isEmpty(content.getSharePosters());
        if (poster) {
            platforms.add(WECHAT);
            labels.add("分享海报");
        }
        // Without a link there is nothing to copy, so the entry is left out.
        if (withCopyLink && !TextUtils.isEmpty(content.getShareUrl())) {
            platforms.add(COPY_LINK);
            labels.add("复制链接");
        }
        new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "分享" : title)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    // which indexes the same position in platforms as in labels.
                    String platform = platforms.get(which);
                    if (listener != null) listener.onShare(platform);
                    // Index 2 is the poster only when a poster entry exists: with a poster and a
                    // link the items are friends, moments, poster, link, so tapping 2 sends mode 2
                    // and tapping 3 sends COPY_LINK with mode 0; without a poster, index 2 is the
                    // link, with mode 0.
                    shareTo(activity, content, platform, poster && which == 2 ? 2 : 0, callback);
                })
                .show();
    }

    private void shareTo(Activity activity, ShareContent content, String platform, int mode, ShareCallback callback) {
        if (COPY_LINK.equals(platform)) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The share title labels the clip and the URL is its text.
            clipboard.setPrimaryClip(ClipData.newPlainText(content.getShareTitle(), content.getShareUrl()));
            Toast.makeText(activity, "链接已复制", Toast.LENGTH_SHORT).show();
            // Copying needs no app, so it counts as a success straight away.
            done(platform, mode, callback);
            return;
        }
        // The outcome is reported from inside this check's callback.
        ShareSDK.getPlatform(platform).isClientValid(valid -> {
            // A null answer counts as not installed.
            if (Boolean.TRUE.equals(valid)) {
                done(platform, mode, callback);
            } else {
                Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
                // The failure reaches only the callback; no ShareEvent is posted.
                if (callback != null) callback.onError(new IllegalStateException("WeChat is not installed"), platform);
            }
        });
    }

    private void done(String platform, int mode, ShareCallback callback) {
        if (callback != null) callback.onSuccess(platform, mode);
        // Posted after the callback, on the default bus, for every success including a copied
        // link.
        EventBus.getDefault().post(new ShareEvent(platform));
    }
}
