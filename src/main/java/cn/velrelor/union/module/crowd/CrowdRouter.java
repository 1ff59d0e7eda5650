/*
 * Starts the crowd-buying screens from a given Context by building explicit Intents, each with its
 * arguments as extras. The extra keys written here must match the keys each target screen reads
 * back. Every method starts one activity and returns.
 */
package cn.velrelor.union.module.crowd;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import cn.velrelor.union.bean.crowd.CrowdOrderBean;
import cn.velrelor.union.module.crowd.ui.CrowdFundingActivity;
import cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity;
import cn.velrelor.union.module.crowd.ui.order.CrowdOrderConfirmActivity;

/** Opens the crowd-buying screens. */
public class CrowdRouter {

    /** The crowd-buying home, titled {@code title}. */
    public static void openCrowd(Context context, String title) {
        // No new-task flag is added, so the caller is expected to pass an Activity context.
        context.startActivity(new Intent(context, CrowdFundingActivity.class).putExtra("crowd_title", title));
    }

    /**
     * The crowd-buying product {@code productId}; {@code eventId} may carry a live stream address
     * (one holding "pili-live"), {@code liveId} the live it was opened from.
     */
    public static void openCrowdDetail(Context context, String productId, String eventId, String liveId) {
        // The event and live ids go under fully qualified product-module keys, unlike
        // crowd_product_id; null ids are stored as null extras.
        context.startActivity(new Intent(context, CrowdProductDetailActivity.class)
                .putExtra("crowd_product_id", productId)
                .putExtra("cn.velrelor.union.module.product.product_event_id", eventId)
                .putExtra("cn.velrelor.union.module.product.product_live_id", liveId));
    }

    /** The confirmation of the crowd-buying {@code orders} in activity {@code crowdId}. */
    public static void startCrowdOrderConfirm(Context context, List<CrowdOrderBean> orders, int crowdId) {
        // The orders are copied into a new ArrayList, which is Serializable, and the cast picks
        // putExtra's Serializable overload. The copy keeps later changes to the caller's list out
        // of the intent. A null orders fails here with a NullPointerException.
        context.startActivity(new Intent(context, CrowdOrderConfirmActivity.class)
                .putExtra("crowd_id", crowdId)
                .putExtra("crowd_order", (Serializable) new ArrayList<>(orders)));
    }
}
