/*
 * Mutable point counters for an award; Award reads them for its unit maths, and Award.updatePoints
 * overwrites every field through the setters.
 */
package com.dorvono.peppersdk.model.awards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Points implements Serializable {

    @SerializedName("available") @Expose
    private int available;

    @SerializedName("initial") @Expose
    private int initial;

    /**
     * These initial values hold when the JSON omits a key, because Gson creates the object through
     * its no-argument constructor; a redemption of 1 keeps Award's division and modulo working.
     */
    @SerializedName("max") @Expose
    private int max = 1000;

    @SerializedName("min") @Expose
    private int min;

    @SerializedName("step") @Expose
    private int step = 1;

    @SerializedName("redemption") @Expose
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

    /**
     * Award checks for redemption > 0 before dividing, so 0 or a negative value makes its unit
     * methods fall back to the raw available points or to 0.
     */
    public void setRedemption(int redemption) {
        this.redemption = redemption;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
