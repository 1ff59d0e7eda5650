/*
 * Stand-in for Umeng's AIRec recommendation agent (com.umeng.airec.RecAgent), a service that is not
 * served and cannot reach its servers here. A plain stand-in: init reports that the SDK did not
 * start (there is none), and the user and behaviour reports go nowhere.
 */
package com.umeng.airec;

import android.content.Context;

public class RecAgent {
    public enum BHV_EVT_TYPE {
        click,
        stay,
        collect,
        cart,
        buy
    }

    public static boolean init() {
        return false;
    }

    public static void setUserId(String userId) {
    }

    public static void setLogin(boolean login) {
    }

    public static void onRecEvent(Context context, String traceId, String traceInfo, String itemId, String itemType,
                                  String bhvDetail, BHV_EVT_TYPE bhvType, String bhvValue, String sceneId, String moduleId) {
    }
}
