/*
 * Request body that nests an effect object inside the request. The outer constructor builds the
 * ApplyEffectBlock itself, so the JSON takes the shape impression plus effect with type, awardId
 * and points.
 */
package com.dorvono.peppersdk.model.stamps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApplyStampCardEffectRequest {

    /**
     * Source-only retention means this annotation is dropped at compile time, while its two string
     * constants stay available for callers to pass as effectKind.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EffectKind {
        String EFFECT_REDEEM = "REDEEM";
        String EFFECT_REWARD = "REWARD";
    }

    @Expose
    @SerializedName("impression")
    private String impression;

    @Expose
    @SerializedName("effect")
    private ApplyEffectBlock effect;

    public ApplyStampCardEffectRequest(String impression, String effectKind, String awardId, int points) {
        this.impression = impression;
        this.effect = new ApplyEffectBlock(effectKind, awardId, points);
    }

    /**
     * Inner non-static class, so each block belongs to the request instance that created it.
     */
    public class ApplyEffectBlock {

        @Expose
        @SerializedName("type")
        private String effectType;

        @Expose
        @SerializedName("awardId")
        private String awardId;

        @Expose
        @SerializedName("points")
        private int points;

        public ApplyEffectBlock(String effectKind, String awardId, int points) {
            this.effectType = effectKind;
            this.awardId = awardId;
            this.points = points;
        }
    }

}
