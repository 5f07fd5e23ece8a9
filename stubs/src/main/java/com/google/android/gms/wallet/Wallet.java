// Stand-in for Google Play services' Wallet API (play-services-wallet is not served here): Google Pay is a
// payment host, so this answers as an unavailable Google Pay would, unless a test sets it (PaymentsClient).
package com.google.android.gms.wallet;

import android.app.Activity;

/** Hands out the payments client. */
public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options.environment);
    }

    /** The environment (1 production, 3 test) the client talks to. */
    public static final class WalletOptions {
        final int environment;

        WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = 3;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
