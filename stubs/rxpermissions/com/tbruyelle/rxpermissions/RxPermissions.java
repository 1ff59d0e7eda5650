// Stands for RxPermissions 0.9 (RxJava 1)'s com.tbruyelle.rxpermissions.RxPermissions (not served): asks Android
// for runtime permissions and emits one Permission per name, granted at once when Android already granted it.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
    private static RxPermissions sSingleton;

    private final Context context;
    // Requests waiting for ShadowActivity's answer, by permission name.
    private final Map<String, PublishSubject<Permission>> pending = new HashMap<>();

    public static synchronized RxPermissions getInstance(Context ctx) {
        if (sSingleton == null || sSingleton.context != ctx.getApplicationContext()) {
            sSingleton = new RxPermissions(ctx.getApplicationContext());
        }
        return sSingleton;
    }

    RxPermissions(Context context) {
        this.context = context;
    }

    /** Emits one Permission for each name, in order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
            List<String> toAsk = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                // Unlike RxPermissions, a permission revoked by policy is not answered as denied
                // without asking; it is sent to ShadowActivity like any other.
                PublishSubject<Permission> subject = pending.get(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    pending.put(permission, subject);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
            if (!toAsk.isEmpty()) {
                Intent intent = new Intent(context, ShadowActivity.class)
                        .putExtra(ShadowActivity.EXTRA_PERMISSIONS, toAsk.toArray(new String[0]))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return Observable.concat(Observable.from(answers));
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] rationale) {
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = pending.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, rationale[i]));
            subject.onCompleted();
        }
    }
}
