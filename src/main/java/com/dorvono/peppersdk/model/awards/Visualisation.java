/*
 * Holds display settings for an award card: text copy, colours, a stamp image, alignments and a
 * background image with an overlay. Values are stored as received from JSON. The two alignment
 * strings become enums on each getter call, with unknown or missing values reading as CENTER.
 * Award.getImageUrl reads backgroundImageUrl and resolves it against the media host when it is not
 * absolute.
 */
package com.dorvono.peppersdk.model.awards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import k.Q_2;
import androidx.annotation.FloatRange;

public class Visualisation implements Serializable {

    @SerializedName("titleText") @Expose @Q_2
    private final String titleText;

    @SerializedName("subtitleText") @Expose @Q_2
    private final String subtitleText;

    @SerializedName("subtitleTwoText") @Expose @Q_2
    private final String subtitleTwoText;

    @SerializedName("randomiseStampPositions") @Expose
    private final boolean randomiseStampPositions;

    /**
     * Colours are kept as raw strings and are not parsed or checked here.
     */
    @SerializedName("stampColour") @Expose
    private final String stampColor;

    @SerializedName("textColour") @Expose
    private final String textColor;

    @SerializedName("stampImageUrl") @Expose
    private final String stampImageUrl;

    /**
     * Stored raw so any server value is kept; getTextAlignment and getVerticalAlignment map the
     * two alignment strings to enums.
     */
    @SerializedName("textAlignment") @Expose
    private final String textAlignment;

    @SerializedName("verticalAlignment") @Expose
    private final String verticalAlignment;

    @SerializedName("description") @Expose
    private final String description;

    @SerializedName("nextCardProgressCopy") @Expose
    private final String nextCardProgressCopy;

    @SerializedName("availableCardCopy") @Expose
    private final String availableCardCopy;

    /**
     * FloatRange is only a lint hint; Gson sets the value without checking it, so values outside 0
     * to 1 are not rejected here.
     */
    @SerializedName("backgroundOverlayOpacity") @Expose
    @FloatRange(from = 0, to = 1)
    private final float backgroundOverlayOpacity;

    @SerializedName("backgroundOverlayColour") @Expose
    private final String backgroundOverlayColor;

    /**
     * May be an absolute URL or a relative file name; Award.getImageUrl tells them apart by
     * looking for an http or https scheme.
     */
    @SerializedName("backgroundImageUrl") @Expose @Q_2
    private final String backgroundImageUrl;

    @SerializedName("terms") @Expose @Q_2
    private final String terms;

    /**
     * Every argument is stored as given, with no copying or checking.
     */
    public Visualisation(@Q_2 String titleText, @Q_2 String subtitleText,
        @Q_2 String subtitleTwoText, boolean randomiseStampPositions, String stampColor,
        String textColor, String stampImageUrl, String textAlignment, String verticalAlignment,
        String description, String nextCardProgressCopy, String availableCardCopy,
        float backgroundOverlayOpacity, String backgroundOverlayColor,
        @Q_2 String backgroundImageUrl, @Q_2 String terms) {

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.subtitleTwoText = subtitleTwoText;
        this.randomiseStampPositions = randomiseStampPositions;
        this.stampColor = stampColor;
        this.textColor = textColor;
        this.stampImageUrl = stampImageUrl;
        this.textAlignment = textAlignment;
        this.verticalAlignment = verticalAlignment;
        this.description = description;
        this.nextCardProgressCopy = nextCardProgressCopy;
        this.availableCardCopy = availableCardCopy;
        this.backgroundOverlayOpacity = backgroundOverlayOpacity;
        this.backgroundOverlayColor = backgroundOverlayColor;
        this.backgroundImageUrl = backgroundImageUrl;
        this.terms = terms;
    }

    public String getAvailableCardCopy() {
        return availableCardCopy;
    }

    @Q_2
    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getBackgroundOverlayColor() {
        return backgroundOverlayColor;
    }

    @FloatRange(from = 0, to = 1)
    public float getBackgroundOverlayOpacity() {
        return backgroundOverlayOpacity;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRandomiseStampPositions() {
        return randomiseStampPositions;
    }

    public String getNextCardProgressCopy() {
        return nextCardProgressCopy;
    }

    public String getStampColor() {
        return stampColor;
    }

    public String getStampImageUrl() {
        return stampImageUrl;
    }

    @Q_2
    public String getSubtitleText() {
        return subtitleText;
    }

    @Q_2
    public String getSubtitleTwoText() {
        return subtitleTwoText;
    }

    @Q_2
    public String getTerms() {
        return terms;
    }

    /**
     * Parses on each call instead of caching, so repeated calls return the same constant but
     * repeat the lookup.
     */
    public TextAlignment getTextAlignment() {
        return TextAlignment.parse(textAlignment);
    }

    public String getTextColor() {
        return textColor;
    }

    @Q_2
    public String getTitleText() {
        return titleText;
    }

    public VerticalAlignment getVerticalAlignment() {
        return VerticalAlignment.parse(verticalAlignment);
    }


    /**
     * Constants are matched by name ignoring case, so "left" or "Left" gives LEFT.
     */
    public enum TextAlignment {
        LEFT, RIGHT, CENTER, JUSTIFY;

        public static TextAlignment parse(String textAlignment) {
            for (TextAlignment t : TextAlignment.values()) {
                // equalsIgnoreCase returns false for null, so a missing value falls through the
                // loop to CENTER just like an unknown one.
                if (t.name().equalsIgnoreCase(textAlignment)) {
                    return t;
                }
            }
            return CENTER;
        }
        /**
         * Returns a fresh array on each call, so callers may change it without affecting the enum.
         */
        public static TextAlignment[] copyValues() {
            return new TextAlignment[]{LEFT, RIGHT, CENTER, JUSTIFY};
        }
    }


    /**
     * Follows the same rules as TextAlignment, a case-insensitive name match with null or unknown
     * input giving CENTER, e.g. "bottom" gives BOTTOM and "middle" gives CENTER.
     */
    public enum VerticalAlignment {
        TOP, CENTER, BOTTOM;

        public static VerticalAlignment parse(String verticalAlignment) {
            for (VerticalAlignment t : VerticalAlignment.values()) {
                if (t.name().equalsIgnoreCase(verticalAlignment)) {
                    return t;
                }
            }
            return CENTER;
        }

        /**
         * Builds a new array on each call, in declaration order.
         */
        public static VerticalAlignment[] copyValues() {
            return new VerticalAlignment[]{TOP, CENTER, BOTTOM};
        }
    }
}
