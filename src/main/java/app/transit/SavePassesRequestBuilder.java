/*
 * Collects json and jwt into one SavePassesRequest created with the builder, and returns the
 * builder from each setter for chaining.
 */
package app.transit;

import J3.E_2;
import k.Q_2;

@E_2
public final class SavePassesRequestBuilder {
    public final SavePassesRequest request = new SavePassesRequest(null);

    public final SavePassesRequestBuilder setJson(@Q_2 String json) {
        SavePassesRequest.setJson(this.request, json);
        return this;
    }

    public final SavePassesRequestBuilder setJwt(@Q_2 String jwt) {
        SavePassesRequest.setJwt(this.request, jwt);
        return this;
    }

    public final SavePassesRequest build() {
        // Returns the same instance on every call, so setJson("b") after build() changes the
        // request already returned.
        return this.request;
    }
}
