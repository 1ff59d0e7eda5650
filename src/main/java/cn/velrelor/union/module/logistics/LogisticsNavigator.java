package cn.velrelor.union.module.logistics;

import android.content.Context;
import android.content.Intent;

/** Opens the shipment tracking screen (started by class name while module/logistics is out of the build). */
public class LogisticsNavigator {
    static final String LOGISTICS = "cn.velrelor.union.module.logistics.ui.LogisticsActivity";

    /** The tracking of shipment {@code expressNumber}, of the default kind. */
    public static void openLogistics(Context context, String expressNumber) {
        openLogistics(context, expressNumber, 0);
    }

    /** The tracking of shipment {@code expressNumber}, of kind {@code logisticsType}. */
    public static void openLogistics(Context context, String expressNumber, int logisticsType) {
        context.startActivity(new Intent().setClassName(context, LOGISTICS)
                .putExtra("express_number", expressNumber)
                .putExtra("logistics_type", logisticsType));
    }
}
