package cn.velrelor.union.module.coupons;

import android.content.Context;
import android.content.Intent;

/** Opens the coupon screens (started by class name while module/coupons is out of the build). */
public class CouponNavigator {
    static final String COUPONS_CENTER = "cn.velrelor.union.module.coupons.ui.CouponsCenterActivity";
    static final String MY_COUPONS = "cn.velrelor.union.module.coupons.ui.MyCouponsListActivity";

    /** The coupon centre, where coupons are claimed. */
    public static void openCoupons(Context context) {
        context.startActivity(new Intent().setClassName(context, COUPONS_CENTER));
    }

    /** The user's own coupons. */
    public static void openMyCoupons(Context context) {
        context.startActivity(new Intent().setClassName(context, MY_COUPONS));
    }
}
