// Stand-in for fused location (play-services-location needs Google Play services, absent here): fixes come from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER, LocationManager.FUSED_PROVIDER};

    private final Context context;
    private final Map<Object, android.location.LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        // One location service per process, whatever Context the caller hands in.
        this.context = context.getApplicationContext();
    }

    /**
     * The newest last known fix of the LocationManager's providers (gps first on a tie), or null
     * when none has one. Fails with the SecurityException when location access is not granted.
     */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> present = manager.getAllProviders();
        Location newest = null;
        try {
            for (String provider : PROVIDERS) {
                Location fix = present.contains(provider) ? manager.getLastKnownLocation(provider) : null;
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(newest);
    }

    /**
     * Forwards each GPS fix of the LocationManager to the callback on the looper's thread, at the
     * request's interval at most.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return forward(request, callback,
                fix -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix))), looper);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        return forward(request, listener, listener::onLocationChanged, looper);
    }

    private Task<Void> forward(LocationRequest request, Object receiver, android.location.LocationListener listener, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        listeners.put(receiver, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationListener listener) {
        return stop(listener);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return stop(callback);
    }

    private Task<Void> stop(Object receiver) {
        android.location.LocationListener listener = listeners.remove(receiver);
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
