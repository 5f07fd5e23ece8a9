package com.dorvono.peppersdk.model.awards;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;

import k.Q_2;
import k.x_2;

/**
 * Serializable so an Award holding it can be serialized. The alignment strings are kept raw and
 * parsed again on every getter call.
 */
public class Visualisation implements Serializable {

    @c_2("titleText") @a_2 @Q_2
    private final String titleText;

    @c_2("subtitleText") @a_2 @Q_2
    private final String subtitleText;

    @c_2("subtitleTwoText") @a_2 @Q_2
    private final String subtitleTwoText;

    @c_2("randomiseStampPositions") @a_2
    private final boolean randomiseStampPositions;

    /**
     * The keys use "Colour" while the Java names and getters use "Color"; renaming a field must
     * keep its key string.
     */
    @c_2("stampColour") @a_2
    private final String stampColor;

    @c_2("textColour") @a_2
    private final String textColor;

    @c_2("stampImageUrl") @a_2
    private final String stampImageUrl;

    @c_2("textAlignment") @a_2
    private final String textAlignment;

    @c_2("verticalAlignment") @a_2
    private final String verticalAlignment;

    @c_2("description") @a_2
    private final String description;

    @c_2("nextCardProgressCopy") @a_2
    private final String nextCardProgressCopy;

    @c_2("availableCardCopy") @a_2
    private final String availableCardCopy;

    /**
     * The 0 to 1 bounds appear on both the field and its getter. The constructor does not clamp,
     * so any float passed in is stored.
     */
    @c_2("backgroundOverlayOpacity") @a_2
    @x_2(from = 0, to = 1)
    private final float backgroundOverlayOpacity;

    @c_2("backgroundOverlayColour") @a_2
    private final String backgroundOverlayColor;

    @c_2("backgroundImageUrl") @a_2 @Q_2
    private final String backgroundImageUrl;

    @c_2("terms") @a_2 @Q_2
    private final String terms;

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

    @x_2(from = 0, to = 1)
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


    public enum TextAlignment {
        LEFT, RIGHT, CENTER, JUSTIFY;

        /**
         * Matches constant names ignoring case. Null, empty or unknown input falls back to CENTER.
         */
        public static TextAlignment parse(String textAlignment) {
            for (TextAlignment t : TextAlignment.values()) {
                if (t.name().equalsIgnoreCase(textAlignment)) {
                    return t;
                }
            }
            return CENTER;
        }
        /**
         * Hand-written list in declaration order; add new constants here too. Each call returns a
         * new array.
         */
        public static TextAlignment[] copyValues() {
            return new TextAlignment[]{LEFT, RIGHT, CENTER, JUSTIFY};
        }
    }


    public enum VerticalAlignment {
        TOP, CENTER, BOTTOM;

        /**
         * Same rule as TextAlignment: a case-insensitive name match, with CENTER for null or
         * unknown input.
         */
        public static VerticalAlignment parse(String verticalAlignment) {
            for (VerticalAlignment t : VerticalAlignment.values()) {
                if (t.name().equalsIgnoreCase(verticalAlignment)) {
                    return t;
                }
            }
            return CENTER;
        }

        public static VerticalAlignment[] copyValues() {
            return new VerticalAlignment[]{TOP, CENTER, BOTTOM};
        }
    }
}
