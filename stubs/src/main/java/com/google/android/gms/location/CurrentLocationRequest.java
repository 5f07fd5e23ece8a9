// Stand-in for Play services' current location request (see LocationServices).
package com.google.android.gms.location;

public class CurrentLocationRequest {
  private CurrentLocationRequest() {}

  public static class Builder {
    /**
     * Ignored here; Play services keeps the granularity in the request.
     */
    public Builder setGranularity(int granularity) {
      return this;
    }

    public Builder setMaxUpdateAgeMillis(long millis) {
      return this;
    }

    public Builder setDurationMillis(long millis) {
      return this;
    }

    public CurrentLocationRequest build() {
      return new CurrentLocationRequest();
    }
  }
}
