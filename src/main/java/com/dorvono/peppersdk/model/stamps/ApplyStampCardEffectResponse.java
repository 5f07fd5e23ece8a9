package com.dorvono.peppersdk.model.stamps;

import b8.a_2;
import b8.c_2;

import com.dorvono.peppersdk.model.awards.Award;

/**
 * Wraps the resulting award. getAward returns null if no result was set.
 */
public class ApplyStampCardEffectResponse {

    @a_2
    @c_2("result")
    private Award award;

    public Award getAward() {
        return award;
    }
}
