/*
 * Shows a plain dialog whose only content is an image loaded from the picture's URL; tapping the
 * image closes the dialog and, when a target URL is set, opens that page.
 */
package cn.velrelor.union.module.main.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.velrelor.union.bean.guide.SignPicture;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.web.WebManager;

/** The day's sign picture over the main screen; a tap opens its page, if it has one. */
public class SignPictureWidget {
    private SignPictureWidget() {
    }

    public static void show(Activity activity, SignPicture signPicture) {
        // A dialog cannot be shown over an activity that is finishing, and without the inner
        // picture there is no image to load.
        if (activity.isFinishing() || signPicture == null || signPicture.getSign_picture() == null) return;
        SignPicture.SignPictureBean picture = signPicture.getSign_picture();
        Dialog dialog = new Dialog(activity);
        ImageView image = new ImageView(activity);
        // Lets the image view resize to keep the picture's aspect ratio instead of leaving empty
        // space around it.
        image.setAdjustViewBounds(true);
        ImageLoader.loadImage(image, picture.getSign_image_url());
        image.setOnClickListener(v -> {
            // Dismissed before the page opens, so the dialog is not still showing over this
            // activity when the user comes back.
            dialog.dismiss();
            if (!TextUtils.isEmpty(picture.getTarget_url())) WebManager.openUrl(activity, picture.getTarget_url());
        });
        dialog.setContentView(image);
        dialog.show();
    }
}
