/*
 * Holds one static test that compares a user type code with 3; the private constructor keeps it
 * from being instantiated.
 */
package cn.velrelor.union.module.mine;

/**
 * Tells a business user (UserBean type 3, 营销人员: a salesperson, who has no store of their own and may
 * not order pre-sale items) from the shop's own users.
 */
public final class BusinessUserChecker {
    static final int TYPE_BUSINESS = 3;

    private BusinessUserChecker() {
    }

    public static boolean isBusinessUser(int type) {
        return type == TYPE_BUSINESS;
    }
}
