/*
 * Copies what the dialog's ivQr view shows into a bitmap and writes it as a PNG into the shared
 * image collection through MediaStore. It then posts a success or failure toast on the main
 * thread. It reads ivQr and bean from the dialog it was given, so that dialog must be laid out and
 * hold a bean before start().
 */
package cn.velrelor.union.module.coupons.wight;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.OutputStream;

import cn.velrelor.union.util.ToastUtil;

/**
 * Saves the QR image a {@link QrDialog} shows into the phone's pictures (named by the verification code),
 * off the main thread; tells the user how it went.
 */
public class SaveQrThread extends Thread {
    private final QrDialog dialog;

    public SaveQrThread(QrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        boolean saved = false;
        int width = dialog.ivQr.getWidth();
        int height = dialog.ivQr.getHeight();
        // A view not yet laid out has zero width or height. In that case nothing is inserted and
        // the failure message is shown.
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            dialog.ivQr.draw(new Canvas(bitmap));
            ContentResolver resolver = dialog.getContext().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "coupon_" + dialog.bean.getVerificationCode() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // saved is reassigned above, so the lambda needs this effectively final copy.
        boolean ok = saved;
        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show(ok ? "二维码已保存到相册" : "保存失败"));
    }
}
