/*
 * Models a loyalty award parsed from JSON and derives display numbers from its Points: whole units
 * earned, leftover points, points to the next unit and a cash value that depends on the template
 * type. The template string is mapped to TemplateType on each call. Image links come from the
 * Visualisation, or from a default file under the tenant and perk media path. Points is the only
 * non-final field, changed through setPoints or updatePoints.
 */
package com.dorvono.peppersdk.model.awards;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import k.Q_2;

public class Award implements Serializable {

    @SerializedName("_id") @Expose
    private final String _id;

    @SerializedName("perkId") @Expose
    private final String perkId;

    @SerializedName("title") @Expose
    private final String title;

    @SerializedName("template") @Expose
    private final String template;

    @SerializedName("isDonatable") @Expose
    private final boolean isDonatable;

    @SerializedName("description") @Expose
    private final String description;

    @SerializedName("tenantId") @Expose
    private final String tenantId;

    @SerializedName("terms") @Expose
    private final String terms;

    @SerializedName("visualisation") @Expose @Q_2
    private final Visualisation visualisation;

    @SerializedName("points") @Expose @Q_2
    private Points points;

    @SerializedName("priority") @Expose
    private final int priority;

    @SerializedName("dateTimeRestriction") @Expose @Q_2
    private final DateTimeRestriction dateTimeRestriction;

    /**
     * Boxed so it can be null; getMaxCashValue then uses 1 instead.
     */
    @SerializedName("maximumPointCashValue") @Expose
    private final Double maximumPointCashValue;

    public Award(String _id, String title, String description, String template,
        Double maximumPointCashValue, boolean isDonatable, String terms, int priority, String tenantId, String perkId, @Q_2 Visualisation visualisation,
        @Q_2 Points points, @Q_2 DateTimeRestriction schedule) {

        this._id = _id;
        this.title = title;
        this.description = description;
        this.template = template;
        this.maximumPointCashValue = maximumPointCashValue;
        this.isDonatable = isDonatable;
        this.terms = terms;
        this.priority = priority;
        this.tenantId = tenantId;
        this.perkId = perkId;
        this.visualisation = visualisation;
        this.points = points;
        this.dateTimeRestriction = schedule;
    }

    @Q_2
    public Visualisation getVisualisation() {
        return visualisation;
    }

    public boolean hasTerms() {
        return terms != null && !terms.isEmpty();
    }

    public boolean isDonatable() {
        return isDonatable;
    }

    /**
     * Copies each field into the existing Points rather than swapping the reference, so anyone
     * holding this award's Points sees the new values; if either side is null nothing changes, so
     * an award without points stays without them.
     */
    public void updatePoints(@Q_2 Points newPoints) {
        if (points != null && newPoints != null) {
            points.setAvailable(newPoints.getAvailable());
            points.setInitial(newPoints.getInitial());
            points.setMax(newPoints.getMax());
            points.setMin(newPoints.getMin());
            points.setRedemption(newPoints.getRedemption());
            points.setStep(newPoints.getStep());
        }
    }

    /**
     * Stamp card and ad hoc awards return the whole unit count; pseudo currency divides it by the
     * maximum cash value, e.g. 500 available, redemption 1 and maximum 100 gives 500 / 100 = 5.0;
     * level and unknown give 0.
     */
    public double getPointCashValue() {
        switch (getTemplateType()) {
            case STAMP_CARD:
            case AD_HOC:
                return getUnitValue();
            case PSEUDO_CURRENCY:
                return getUnitValue() / (double) getMaxCashValue();
            case LEVEL:
            case UNKNOWN:
            default:
                return 0;
        }
    }

    /**
     * Only pseudo currency has a fraction, the cash value over 100, so the 5.0 above becomes 0.05;
     * every other type gives 0.
     */
    public double getPointCashValueFraction() {
        if (getTemplateType() == TemplateType.PSEUDO_CURRENCY) {
            return getPointCashValue() / (double) 100;
        }
        return 0;
    }

    /**
     * Fills the media path with tenant id, perk id and file name in that order; the file name is
     * inserted as given, without encoding.
     */
    public final String buildMediaUrl(String filename) {
        return String.format("https://media.rewards.example/tenants/%s/perks/%s/%s", this.tenantId, this.perkId, filename);
    }

    /**
     * Matches the template string exactly and case-sensitively against each constant's value; null
     * or unmatched text gives UNKNOWN, and an empty string matches UNKNOWN's own empty value.
     */
    public TemplateType getTemplateType() {
        if (template == null) {
            return TemplateType.UNKNOWN;
        }
        for (TemplateType t : TemplateType.values()) {
            if (t.getTemplateValue().equals(template)) {
                return t;
            }
        }
        return TemplateType.UNKNOWN;
    }

    public String getImageUrl() {
        if (visualisation != null && !TextUtils.isEmpty(visualisation.getBackgroundImageUrl())) {
            String visualisationImageUrl = visualisation.getBackgroundImageUrl();
            // Absolute urls are used as they are, relative paths are resolved against the media host
            if (visualisationImageUrl.contains("http://") || visualisationImageUrl.contains("https://")) {
                return visualisationImageUrl;
            } else {
                return buildMediaUrl(visualisationImageUrl);
            }
        } else {
            return getDefaultImageUrl();
        }
    }

    /**
     * Counts whole units by integer division, e.g. 7 available with redemption 3 gives 2; with no
     * positive redemption it returns the raw available count, and with no points 0.
     */
    public int getUnitValue() {
        if (points != null && points.getRedemption() > 0) {
            return points.getAvailable() / points.getRedemption();
        }
        return points == null ? 0 : points.getAvailable();
    }

    @Q_2
    public DateTimeRestriction getDateTimeRestriction() {
        return dateTimeRestriction;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Use @getImageUrl() instead
     */
    @Deprecated
    public String getDefaultImageUrl() {
        return buildMediaUrl("anchorButtonBackground.jpg");
    }

    public String getId() {
        return _id;
    }

    /**
     * @return int flag of 0 or 1 if there is reminder of points when dividing total points with points needed
     * for redemption of single award
     */
    public int getRemainderFlag() {
        // In the 7 and 3 example the remainder is 1, so the flag is 1; a zero remainder or no
        // positive redemption gives 0.
        if (points != null && points.getRedemption() > 0) {
            return points.getAvailable() % points.getRedemption() > 0 ? 1 : 0;
        } else {
            return 0;
        }
    }

    public String getPerkId() {
        return perkId;
    }

    /**
     * Falls back to 1 when the boxed value is null, which makes the pseudo currency cash value
     * equal to the unit count.
     */
    public final double getMaxCashValue() {
        return maximumPointCashValue != null ? maximumPointCashValue : 1;
    }

    // Returns null or point object
    @Q_2
    public void setPoints(Points points) {
        this.points = points;
    }

    public Points getPoints() {
        return points;
    }

    public int getAvailablePoints() {
        return points != null ? points.getAvailable() : 0;
    }

    public int getRedemption() {
        return points == null ? 0 : points.getRedemption();
    }

    public int getPriority() {
        return priority;
    }

    public int getRemainderPoints() {
        // The points left over after whole units, 1 in the 7 and 3 example; 0 when there is no
        // positive redemption.
        if (points != null && points.getRedemption() > 0) {
            return points.getAvailable() % points.getRedemption();
        } else {
            return 0;
        }
    }

    public int getRedemptionAmount() {
        return points != null ? points.getRedemption() : 0;
    }

    public int getStep() {
        return points != null ? points.getStep() : 0;
    }

    public enum TemplateType {
        AD_HOC("AD_HOC"),
        LEVEL("LEVEL"),
        PSEUDO_CURRENCY("PSEUDO_CURRENCY"),
        STAMP_CARD("STAMP_CARD"),
        /**
         * Unknown
         */
        UNKNOWN("");

        public final String template;

        TemplateType(String template) {
            this.template = template;
        }

        public String getTemplateValue() {
            return template;
        }


        /**
         * Builds a new array on each call, in declaration order.
         */
        public static TemplateType[] copyValues() {
            return new TemplateType[]{AD_HOC, LEVEL, PSEUDO_CURRENCY, STAMP_CARD, UNKNOWN};
        }
    }

    /**
     * @return Points to next unit award/level/stamp basically - Difference between available and redemption
     */
    public final int getPointsToNextUnit() {
        // Redemption minus the remainder, e.g. 7 available with redemption 3 gives 3 - 1 = 2; an
        // exact multiple such as 6 gives a full 3, not 0.
        if (points != null && points.getRedemption() > 0) {
            return points.getRedemption() - (points.getAvailable() % points.getRedemption());
        } else {
            return 0;
        }
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTerms() {
        return terms;
    }

    public String getTitle() {
        return title;
    }

    // Returns approximation of either rounded points or round value of units
    public int getRoundedUnits() {
        // Adds the remainder flag to the whole units, so a partial unit counts as one: 7 and 3
        // gives 2 + 1 = 3, while 6 and 3 gives 2.
        return getUnitValue() + getRemainderFlag();
    }

}
