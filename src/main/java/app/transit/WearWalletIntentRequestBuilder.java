/*
 * Fills one WearWalletIntentRequest, created along with the builder, through chained setters, and
 * hands back that same object from build.
 */
package app.transit;

import J3.E_2;

@E_2
public final class WearWalletIntentRequestBuilder {
    public final WearWalletIntentRequest request = new WearWalletIntentRequest(null);

    public final WearWalletIntentRequestBuilder setIntentSource(int intentSource) {
        WearWalletIntentRequest.setIntentSource(this.request, intentSource);
        return this;
    }

    public final WearWalletIntentRequestBuilder setWearNodeId(String wearNodeId) {
        WearWalletIntentRequest.setWearNodeId(this.request, wearNodeId);
        return this;
    }

    public final WearWalletIntentRequest build() {
        // Repeated build calls return one shared instance, so later setter calls change it as
        // well.
        return this.request;
    }
}
