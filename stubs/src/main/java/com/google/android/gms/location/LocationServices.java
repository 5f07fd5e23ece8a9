// Stand-in for Play services' fused location provider (play-services-location needs Google Play services, which
// no host here has): the same entry points over the platform's own LocationManager, whose position a test sets.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return new FusedLocationProviderClient(activity);
  }

  public static SettingsClient getSettingsClient(Activity activity) {
    return new SettingsClient(activity);
  }
}
