package cn.velrelor.union.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

import cn.velrelor.union.module.address.ui.PoiNearByActivity;

/**
 * The device's position for the place search: asks for the location permission once (request code {@link #REQUEST_LOCATION_PERMISSION},
 * answered in the screen's onRequestPermissionsResult), then takes the best enabled provider's position
 * and gives it to the screen; with no permission or no provider the screen searches without a position.
 */
public final class LocationUtil {
    public static final int REQUEST_LOCATION_PERMISSION = 100;

    private LocationUtil() {
    }

    /**
     * {@code enter} is "first_enter" when the screen opens (the permission may be asked for) and
     * "second_enter" once the user answered (it is not asked again).
     */
    public static void requestLocation(PoiNearByActivity activity, String enter) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if ("first_enter".equals(enter)) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            } else {
                activity.searchWithoutLocation();
            }
            return;
        }
        LocationManager lm = getLocationManager(activity);
        String provider = getBestProvider(lm.getProviders(true));
        if (provider == null) {
            activity.searchWithoutLocation();
        } else {
            startLocation(activity, lm, provider);
        }
    }

    public static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** GPS first, then the network; null when no provider is enabled. */
    public static String getBestProvider(List<String> providers) {
        if (providers == null || providers.isEmpty()) return null;
        if (providers.contains(LocationManager.GPS_PROVIDER)) return LocationManager.GPS_PROVIDER;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) return LocationManager.NETWORK_PROVIDER;
        return providers.get(0);
    }

    /** The last known position when there is one, else the provider's next fix (no longer awaited once the screen is destroyed). */
    @SuppressWarnings("MissingPermission")
    public static void startLocation(PoiNearByActivity activity, LocationManager lm, String provider) {
        if (provider == null) {
            activity.searchWithoutLocation();
            return;
        }
        try {
            Location last = lm.getLastKnownLocation(provider);
            if (last != null) {
                activity.onLocationReceived(last.getLatitude(), last.getLongitude());
                return;
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    activity.onLocationReceived(location.getLatitude(), location.getLongitude());
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                    activity.searchWithoutLocation();
                }
            };
            lm.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            activity.lifecycle().takeFirst(event -> event == ActivityEvent.DESTROY).subscribe(event -> lm.removeUpdates(listener));
        } catch (SecurityException | IllegalArgumentException e) {
            activity.searchWithoutLocation();
        }
    }
}
