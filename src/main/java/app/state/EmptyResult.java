/*
 * Placeholder state result whose state is always PaymentMethodType.UNDEFINED and whose payload is
 * a new empty JSONObject on each call, so callers may change it without affecting later calls.
 */
package app.state;

import app.inject.factory.ConfigDataManager;
import app.result.StateResult;

import bh.l_2;

import org.json.JSONObject;

public final class EmptyResult implements StateResult {

    @l_2
    public final ConfigDataManager.PaymentMethodType state;

    public EmptyResult() {
        state = ConfigDataManager.PaymentMethodType.UNDEFINED;
    }

    @l_2
    @Override
    public ConfigDataManager.PaymentMethodType getState() {
        return state;
    }

    @l_2
    @Override
    public JSONObject getPayload() {
        return new JSONObject();
    }
}
