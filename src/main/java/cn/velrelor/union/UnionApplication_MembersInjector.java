/*
 * Sets UnionApplication's accountManager from a UserHelper the caller has already built; it
 * creates nothing and looks nothing up.
 */
package cn.velrelor.union;

import cn.velrelor.union.helper.UserHelper;

/** In the form dagger-compiler gives a members injector: sets UnionApplication's {@code @Inject} field from its package. */
public final class UnionApplication_MembersInjector {
    private UnionApplication_MembersInjector() {
    }

    public static void injectAccountManager(UnionApplication instance, UserHelper accountManager) {
        // Writes the field directly, so it has to run before the application reads accountManager.
        instance.accountManager = accountManager;
    }
}
