/*
 * Stand-in for Aliyun one-tap login's com.mobile.auth.gatewayauth.utils.ReflectionUtils (the SDK is
 * not here). getActivity does the real work: the resumed activity, read from the process's
 * ActivityThread; null when there is none.
 */
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {
    public static Activity getActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
            if (activities == null) {
                return null;
            }
            for (Object record : activities.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                // the activity's own resumed state: the host keeps no record's paused flag up to date
                if (activity != null && (Boolean) Activity.class.getMethod("isResumed").invoke(activity)) {
                    return activity;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
        return null;
    }
}
