package com.dorvono.peppersdk.model.awards;

import b8.a_2;
import b8.c_2;

import java.util.List;

/**
 * Stores and returns the list reference itself; no copy is made in either direction.
 */
public class AwardsResponse {

    @c_2("awards") @a_2
    private final List<Award> awards;

    public AwardsResponse(List<Award> awards) {
        this.awards = awards;
    }

    public List<Award> getAwards() {
        return awards;
    }
}
