/*
 * Starts the two coupon screens by explicit intent from the Context the caller passes.
 */
package cn.velrelor.union.module.coupons;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.coupons.ui.CouponsCenterActivity;
import cn.velrelor.union.module.coupons.ui.MyCouponsListActivity;

/** Opens the coupon screens. */
public class CouponNavigator {

    /** The coupon centre, where coupons are claimed. */
    public static void openCoupons(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity; startActivity
        // from a non-activity context without that flag throws on most Android versions.
        context.startActivity(new Intent(context, CouponsCenterActivity.class));
    }

    /** The user's own coupons. */
    public static void openMyCoupons(Context context) {
        context.startActivity(new Intent(context, MyCouponsListActivity.class));
    }
}
