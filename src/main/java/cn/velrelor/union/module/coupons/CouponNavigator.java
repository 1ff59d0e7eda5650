package cn.velrelor.union.module.coupons;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the coupon screens. Started by class name while module/coupons is not in the build yet.
 */
public class CouponNavigator {
    static final String COUPONS_CENTER = "cn.velrelor.union.module.coupons.ui.CouponsCenterActivity";

    /** The coupon centre, where the shop's coupons are taken. */
    public static void openCoupons(Context context) {
        context.startActivity(new Intent().setClassName(context, COUPONS_CENTER));
    }
}
