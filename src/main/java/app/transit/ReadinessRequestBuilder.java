/*
 * Fills one EmoneyReadinessRequest, created empty when the builder is constructed, through chained
 * setters and hands it out from build.
 */
package app.transit;

/** Builder for Readiness requests. */
public final class ReadinessRequestBuilder {
  public final EmoneyReadinessRequest request;

  public ReadinessRequestBuilder() {
    this.request = new EmoneyReadinessRequest(null);
  }

  public final ReadinessRequestBuilder setAccountName(@k.Q_2 String accountName) {
    EmoneyReadinessRequest.setAccountName(this.request, accountName);
    return this;
  }

  public final ReadinessRequestBuilder setServiceProvider(String serviceProvider) {
    EmoneyReadinessRequest.setServiceProvider(this.request, serviceProvider);
    return this;
  }

  /**
   * Returns the builder's own instance, so a setter called after build changes a request already
   * returned, and each build call returns the same object.
   */
  public final EmoneyReadinessRequest build() {
    return this.request;
  }
}
