// Stand-in for Play services' fused location provider (see LocationServices).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Positions from the device's GPS and network providers: the newest known fix, and the fixes that follow. */
public class FusedLocationProviderClient {
  private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
  private final LocationManager manager;
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  FusedLocationProviderClient(Context context) {
    manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** The newest fix any provider knows, or null. */
  public Task<Location> getLastLocation() {
    Location best = null;
    for (String provider : PROVIDERS) {
      Location fix = manager.getLastKnownLocation(provider);
      if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
    }
    return Tasks.forResult(best);
  }

  /** The newest known fix stands for the current one. */
  public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
    return getLastLocation();
  }

  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    removeLocationUpdates(callback);
    listeners.put(callback, listener);
    for (String provider : PROVIDERS) {
      manager.requestLocationUpdates(provider, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), listener, looper);
    }
    return Tasks.forResult(null);
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener = listeners.remove(callback);
    if (listener != null) manager.removeUpdates(listener);
    return Tasks.forResult(null);
  }
}
