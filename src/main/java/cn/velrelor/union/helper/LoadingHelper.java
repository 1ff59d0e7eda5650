package cn.velrelor.union.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The loading dialog a screen shows while it waits for the server: one a screen (showing it again
 * changes its message), with an optional message, a dim of the screen behind (0 to 1) and, when
 * cancelable, closed by back. The owner is the screen: an Activity, a Fragment, a View or a Context
 * of the screen.
 */
public class LoadingHelper {
    private static final Map<Activity, Dialog> SHOWING = new WeakHashMap<>();

    public static void showLoading(Object owner, String message) {
        showLoading(owner, message, 0.5f, false);
    }

    public static void showLoading(Object owner, float dimAmount, boolean cancelable) {
        showLoading(owner, null, dimAmount, cancelable);
    }

    public static void showLoading(Object owner, String message, float dimAmount) {
        showLoading(owner, message, dimAmount, false);
    }

    public static void showLoading(Object owner, String message, float dimAmount, boolean cancelable) {
        Activity activity = activity(owner);
        if (activity == null || activity.isFinishing()) return;
        Dialog dialog = SHOWING.get(activity);
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.setBackgroundColor(0xCC000000);
            box.addView(new ProgressBar(activity));
            TextView text = new TextView(activity);
            text.setId(android.R.id.message);
            text.setTextColor(Color.WHITE);
            box.addView(text);
            dialog.setContentView(box);
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            SHOWING.put(activity, dialog);
        }
        setMessage(dialog, message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(dimAmount);
        if (!dialog.isShowing()) dialog.show();
    }

    public static void dismissLoading(Object owner) {
        Activity activity = activity(owner);
        Dialog dialog = activity == null ? null : SHOWING.remove(activity);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private static void setMessage(Dialog dialog, String message) {
        TextView text = dialog.findViewById(android.R.id.message);
        text.setText(message);
        text.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private static Activity activity(Object owner) {
        Context context = null;
        if (owner instanceof Fragment) context = ((Fragment) owner).getActivity();
        else if (owner instanceof View) context = ((View) owner).getContext();
        else if (owner instanceof Context) context = (Context) owner;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
