/*
 * Holds Judo settings read from JSON: an environment flag, three credential strings and a
 * tokenisation switch. All fields are final and exposed only through getters, so an instance never
 * changes after it is built.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JudoSettings {

    @Expose
    @SerializedName("isProduction")
    private final boolean isProduction;

    @Expose
    @SerializedName("judoId")
    private final String judoId;

    @Expose
    @SerializedName("clientToken")
    private final String clientToken;

    /**
     * Returned as a plain string by getClientSecret; toString is not overridden, so printing the
     * object shows no field values.
     */
    @Expose
    @SerializedName("clientSecret")
    private final String clientSecret;

    /**
     * Primitive, so a missing key reads as false.
     */
    @Expose
    @SerializedName("useCardCheckTokenisation")
    private final boolean useCardCheckTokenisation;

    public JudoSettings(boolean isProduction,
                        String judoId,
                        String clientToken,
                        String clientSecret,
                        boolean useCardCheckTokenisation) {
        this.isProduction = isProduction;
        this.judoId = judoId;
        this.clientToken = clientToken;
        this.clientSecret = clientSecret;
        this.useCardCheckTokenisation = useCardCheckTokenisation;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getClientToken() {
        return clientToken;
    }

    public String getJudoId() {
        return judoId;
    }

    public boolean isProduction() {
        return isProduction;
    }

    public boolean isUseCardCheckTokenisation() {
        return useCardCheckTokenisation;
    }

}
