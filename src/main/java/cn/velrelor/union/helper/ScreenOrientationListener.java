/*
 * Receives the sensor's angle in onOrientationChanged and maps it to one of three fixed
 * orientations. It asks the activity for an orientation only when that differs from the current
 * request. Angles between the ranges return early, so a small tilt near a boundary causes no flip.
 */
package cn.velrelor.union.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Turns a screen with the phone (while the user has auto-rotate on; the screen enables it then):
 * upright gives portrait, turned left or right gives the matching landscape. Upside down keeps
 * what the screen has.
 */
public class ScreenOrientationListener extends OrientationEventListener {
    private final Activity activity;

    public ScreenOrientationListener(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) return;
        int orientation;
        // Portrait is 315 to 44, reverse landscape 60 to 120 and landscape 240 to 300; e.g. 90
        // gives reverse landscape, while 50 or 130 change nothing.
        if (degrees >= 315 || degrees < 45) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees >= 60 && degrees <= 120) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees >= 240 && degrees <= 300) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }
}
