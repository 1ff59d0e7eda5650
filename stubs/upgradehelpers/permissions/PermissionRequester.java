// Stands for permissions.PermissionRequester of the small helper library Upgrade.kt uses (not found in any
// registry): asks Android for a permission (through the RxPermissions replacement) and emits its answer.
package permissions;

import android.content.Context;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observable;

public final class PermissionRequester {
    private final Context context;

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester of(Context context) {
        return new PermissionRequester(context);
    }

    public Observable<PermissionResult> request(String permission) {
        return RxPermissions.getInstance(context).requestEach(permission)
                .map(p -> new PermissionResult(p.name, p.granted, p.shouldShowRequestPermissionRationale));
    }
}
