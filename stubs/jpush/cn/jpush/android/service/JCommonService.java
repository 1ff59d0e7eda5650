/*
 * Stand-in for the JPush client SDK's cn.jpush.android.service.JCommonService (JPush is not here).
 * A plain stand-in: a service that nothing binds to.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
