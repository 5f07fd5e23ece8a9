/*
 * Asks the third-party pay service to tokenize for one account. accept builds a request that
 * carries the stored account name and sends it with a TokenResultCallback, which pairs the stored
 * client with the caller's task. Callers must pass a PayClient and a TaskSource, because accept
 * casts both arguments to those types.
 */
package app.pay.rpc;

import app.api.RemoteCall;
import app.tasks.TaskSource;
import app.transit.NotifyEmoneyCardStatusUpdateRequestBuilder;

import android.os.RemoteException;

/**
 * Remote call that sends a request built from the account name and reports the result
 * through a TokenResultCallback.
 */
public final class AccountTokenCall implements RemoteCall {
    public final PayServiceClient tokenIds;
    public final String accountName;

    public AccountTokenCall(PayServiceClient sdk, String account) {
        tokenIds = sdk;
        accountName = account;
    }

    @Override
    public final void accept(Object sdk, Object callback) throws RemoteException {
        ThirdPartyPayServiceProxy service = (ThirdPartyPayServiceProxy) ((PayClient) sdk).getService();
        NotifyEmoneyCardStatusUpdateRequestBuilder builder = new NotifyEmoneyCardStatusUpdateRequestBuilder();
        builder.setJson(accountName);
        service.requestTokenization(
                builder.build(),
                new TokenResultCallback(tokenIds, (TaskSource) callback));
    }
}
