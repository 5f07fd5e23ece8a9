package com.dorvono.peppersdk.model.awards;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;

/**
 * The initializers give max 1000, step 1 and redemption 1 to an instance built by its constructor.
 * Award checks that redemption is above 0 before dividing, so a redemption of 0 means no unit
 * split.
 */
public class Points implements Serializable {

    @c_2("available") @a_2
    private int available;

    @c_2("initial") @a_2
    private int initial;

    @c_2("max") @a_2
    private int max = 1000;

    @c_2("min") @a_2
    private int min;

    @c_2("step") @a_2
    private int step = 1;

    @c_2("redemption") @a_2
    private int redemption = 1;

    public int getAvailable() {
        return available;
    }

    public int getInitial() {
        return initial;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getRedemption() {
        return redemption;
    }

    public int getStep() {
        return step;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setInitial(int initial) {
        this.initial = initial;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setRedemption(int redemption) {
        this.redemption = redemption;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
