// Stand-in for Play services' location settings states (see LocationServices).
package com.google.android.gms.location;

public class LocationSettingsStates {
  private final boolean usable;

  LocationSettingsStates(boolean usable) {
    this.usable = usable;
  }

  public boolean isLocationUsable() {
    return usable;
  }
}
