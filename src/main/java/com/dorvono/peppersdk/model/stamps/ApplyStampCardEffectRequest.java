package com.dorvono.peppersdk.model.stamps;

import b8.a_2;
import b8.c_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApplyStampCardEffectRequest {

    /**
     * Source-retained marker listing the accepted effect kind strings. Callers pass one of these
     * to the constructor, and nothing checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EffectKind {
        String EFFECT_REDEEM = "REDEEM";
        String EFFECT_REWARD = "REWARD";
    }

    @a_2
    @c_2("impression")
    private String impression;

    @a_2
    @c_2("effect")
    private ApplyEffectBlock effect;

    /**
     * The three effect arguments go into a nested block; impression is stored beside it unchanged.
     */
    public ApplyStampCardEffectRequest(String impression, String effectKind, String awardId, int points) {
        this.impression = impression;
        this.effect = new ApplyEffectBlock(effectKind, awardId, points);
    }

    /**
     * Inner (non-static) class, so each block is tied to an enclosing request, as built in the
     * constructor above.
     */
    public class ApplyEffectBlock {

        @a_2
        @c_2("type")
        private String effectType;

        @a_2
        @c_2("awardId")
        private String awardId;

        @a_2
        @c_2("points")
        private int points;

        public ApplyEffectBlock(String effectKind, String awardId, int points) {
            this.effectType = effectKind;
            this.awardId = awardId;
            this.points = points;
        }
    }

}
