/*
 * Starts LogisticsActivity with the shipment number and its kind as extras; the two-argument form
 * fixes the kind at 1.
 */
package cn.velrelor.union.module.logistics;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.logistics.ui.LogisticsActivity;

/** Opens the shipment tracking screen. */
public class LogisticsNavigator {
    /** The tracking of direct-delivery parcel {@code expressNumber} (kind 1), as the direct-delivery screens open it. */
    public static void openLogistics(Context context, String expressNumber) {
        openLogistics(context, expressNumber, 1);
    }

    /** The tracking of shipment {@code expressNumber}, of kind {@code logisticsType}. */
    public static void openLogistics(Context context, String expressNumber, int logisticsType) {
        // LogisticsActivity must read the same "express_number" and "logistics_type" keys, so
        // changing a key here means changing it there too.
        context.startActivity(new Intent(context, LogisticsActivity.class)
                .putExtra("express_number", expressNumber)
                .putExtra("logistics_type", logisticsType));
    }
}
