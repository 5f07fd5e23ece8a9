/*
 * Fills a single request object in place. build hands back that same instance every time, so a
 * setJson call made after build still changes the request already returned.
 */
package app.transit;

public final class NotifyEmoneyCardStatusUpdateRequestBuilder {
  public final NotifyEmoneyCardStatusUpdateRequest request = new NotifyEmoneyCardStatusUpdateRequest((ConstructorMarker) null);

  public final NotifyEmoneyCardStatusUpdateRequest build() {
    return this.request;
  }

  public final NotifyEmoneyCardStatusUpdateRequestBuilder setJson(String json) {
    NotifyEmoneyCardStatusUpdateRequest.setJson(this.request, json);
    return this;
  }
}
