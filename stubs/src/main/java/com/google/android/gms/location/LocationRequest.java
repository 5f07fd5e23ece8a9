// Stand-in for Play services' location request (see LocationServices).
package com.google.android.gms.location;

/** How often and after how far a move the position is wanted. */
public class LocationRequest {
  private final long intervalMillis;
  private final float minUpdateDistanceMeters;

  private LocationRequest(long intervalMillis, float minUpdateDistanceMeters) {
    this.intervalMillis = intervalMillis;
    this.minUpdateDistanceMeters = minUpdateDistanceMeters;
  }

  public long getIntervalMillis() {
    return intervalMillis;
  }

  public float getMinUpdateDistanceMeters() {
    return minUpdateDistanceMeters;
  }

  public static class Builder {
    private final long intervalMillis;
    private float minUpdateDistanceMeters;

    public Builder(long intervalMillis) {
      this.intervalMillis = intervalMillis;
    }

    /**
     * Ignored in this stub, unlike Play services, which keeps the minimum update interval and the
     * priority in the built request.
     */
    public Builder setMinUpdateIntervalMillis(long millis) {
      return this;
    }

    public Builder setMinUpdateDistanceMeters(float meters) {
      minUpdateDistanceMeters = meters;
      return this;
    }

    public Builder setPriority(int priority) {
      return this;
    }

    public LocationRequest build() {
      return new LocationRequest(intervalMillis, minUpdateDistanceMeters);
    }
  }
}
