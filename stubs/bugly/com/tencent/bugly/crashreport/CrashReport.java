/*
 * Stand-in for Tencent Bugly's crash reporter (com.tencent.bugly.crashreport.CrashReport), a crash
 * report service with native parts that cannot reach its servers here. A plain stand-in: it sends
 * no report.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    /**
     * Installs no crash handler, unlike the real initCrashReport.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
