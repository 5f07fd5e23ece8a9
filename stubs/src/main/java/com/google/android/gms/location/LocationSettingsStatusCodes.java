// Stand-in for Play services' location settings status codes (see LocationServices).
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
  public static final int RESOLUTION_REQUIRED = 6;

  private LocationSettingsStatusCodes() {}
}
