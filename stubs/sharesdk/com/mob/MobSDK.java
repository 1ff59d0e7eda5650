/*
 * Stand-in for MobTech's com.mob.MobSDK (ShareSDK's base), a service that is not served and cannot
 * reach its servers here. A plain stand-in.
 */
package com.mob;

public class MobSDK {
    /**
     * Ignores the answer, while MobSDK records whether the user accepted its privacy policy.
     */
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
