/*
 * Carries one drawable resource id, thirteen packed ARGB colour ints and a rounded-corners flag
 * that customise the UI, all fixed at construction and read back through getters. It can be passed
 * between Android components as a Parcelable. writeToParcel writes the fourteen ints in field
 * order and then one byte for the flag. The Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order. Adding, removing or reordering a field means changing both
 * methods together, or every later value shifts into the wrong field.
 */
package com.elnono.secretdj.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * Image and colour settings used to customise the UI.
 */
public class UiSettings implements Parcelable {

    /**
     * The no-argument constructor leaves this at 0, which Android never assigns as a real resource
     * id.
     */
    @DrawableRes private final int imageResId;
    /**
     * Each colour is a packed ARGB int; 0, which the no-argument constructor gives every colour,
     * is fully transparent black (0x00000000).
     */
    @ColorInt private final int tintColour;
    @ColorInt private final int anchorBackgroundColour;
    @ColorInt private final int anchorBackgroundAlphaColour;
    @ColorInt private final int anchorTextColor;
    @ColorInt private final int anchorTextColorLight;
    @ColorInt private final int primaryActionTextColour;
    @ColorInt private final int primaryActionBackgroundColour;
    @ColorInt private final int primaryActionBackgroundColourDisabled;
    @ColorInt private final int primaryActionBackgroundColourPressed;
    @ColorInt private final int primaryActionTextColourDisabled;
    @ColorInt private final int secondaryActionBackgroundColour;
    @ColorInt private final int secondaryActionBackgroundColourDisabled;
    @ColorInt private final int secondaryActionBackgroundColourPressed;
    /**
     * Not an int like the others, so it travels through the parcel as a single byte rather than a
     * fourth-byte-aligned int.
     */
    private final boolean roundCorners;

    /**
     * Every resource and colour value becomes 0 and roundCorners false, so nothing is customised
     * until a caller supplies real values.
     */
    public UiSettings() {
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
    }

    /**
     * The parameters follow field order, and so parcel order. They are all ints except the last,
     * so swapping two arguments still compiles and silently mixes up colours.
     */
    public UiSettings(@DrawableRes int imageResId,
                      @ColorInt int tintColour,
                      @ColorInt int anchorBackgroundColour,
                      @ColorInt int anchorBackgroundAlphaColour,
                      @ColorInt int anchorTextColor,
                      @ColorInt int anchorTextColorLight,
                      @ColorInt int primaryActionTextColour,
                      @ColorInt int primaryActionBackgroundColour,
                      @ColorInt int primaryActionBackgroundColourDisabled,
                      @ColorInt int primaryActionBackgroundColourPressed,
                      @ColorInt int primaryActionTextColourDisabled,
                      @ColorInt int secondaryActionBackgroundColour,
                      @ColorInt int secondaryActionBackgroundColourDisabled,
                      @ColorInt int secondaryActionBackgroundColourPressed,
                      boolean roundCorners) {
        this.imageResId = imageResId;
        this.tintColour = tintColour;
        this.anchorBackgroundColour = anchorBackgroundColour;
        this.anchorBackgroundAlphaColour = anchorBackgroundAlphaColour;
        this.anchorTextColor = anchorTextColor;
        this.anchorTextColorLight = anchorTextColorLight;
        this.primaryActionTextColour = primaryActionTextColour;
        this.primaryActionBackgroundColour = primaryActionBackgroundColour;
        this.primaryActionBackgroundColourDisabled = primaryActionBackgroundColourDisabled;
        this.primaryActionBackgroundColourPressed = primaryActionBackgroundColourPressed;
        this.primaryActionTextColourDisabled = primaryActionTextColourDisabled;
        this.secondaryActionBackgroundColour = secondaryActionBackgroundColour;
        this.secondaryActionBackgroundColourDisabled = secondaryActionBackgroundColourDisabled;
        this.secondaryActionBackgroundColourPressed = secondaryActionBackgroundColourPressed;
        this.roundCorners = roundCorners;
    }

    /**
     * A Parcel holds no field names, only positions. Each read must line up with the matching
     * write in writeToParcel, e.g. the fourth int read is always anchorBackgroundAlphaColour.
     */
    public UiSettings(Parcel in) {
        imageResId = in.readInt();
        tintColour = in.readInt();
        anchorBackgroundColour = in.readInt();
        anchorBackgroundAlphaColour = in.readInt();
        anchorTextColor = in.readInt();
        anchorTextColorLight = in.readInt();
        primaryActionTextColour = in.readInt();
        primaryActionBackgroundColour = in.readInt();
        primaryActionBackgroundColourDisabled = in.readInt();
        primaryActionBackgroundColourPressed = in.readInt();
        primaryActionTextColourDisabled = in.readInt();
        secondaryActionBackgroundColour = in.readInt();
        secondaryActionBackgroundColourDisabled = in.readInt();
        secondaryActionBackgroundColourPressed = in.readInt();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        roundCorners = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract needs a public static field named CREATOR, which the framework
     * uses to rebuild instances from a parcel, e.g. one carried in a Bundle.
     */
    public static final Creator<UiSettings> CREATOR = new Creator<UiSettings>() {
        @Override
        public UiSettings createFromParcel(Parcel in) {
            return new UiSettings(in);
        }

        @Override
        public UiSettings[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; only
            // createFromParcel fills in instances.
            return new UiSettings[size];
        }
    };

    /**
     * The getters return the stored values unchanged, so an unset colour comes back as 0 rather
     * than a fallback.
     */
    @ColorInt
    public int getAnchorBackgroundAlphaColour() {
        return anchorBackgroundAlphaColour;
    }

    @ColorInt
    public int getAnchorBackgroundColour() {
        return anchorBackgroundColour;
    }

    @ColorInt
    public int getAnchorTextColor() {
        return anchorTextColor;
    }

    @ColorInt
    public int getAnchorTextColorLight() {
        return anchorTextColorLight;
    }

    @DrawableRes
    public int getImageResId() {
        return imageResId;
    }

    @ColorInt
    public int getPrimaryActionBackgroundColour() {
        return primaryActionBackgroundColour;
    }

    @ColorInt
    public int getPrimaryActionBackgroundColourDisabled() {
        return primaryActionBackgroundColourDisabled;
    }

    @ColorInt
    public int getPrimaryActionBackgroundColourPressed() {
        return primaryActionBackgroundColourPressed;
    }

    @ColorInt
    public int getPrimaryActionTextColour() {
        return primaryActionTextColour;
    }

    @ColorInt
    public int getPrimaryActionTextColourDisabled() {
        return primaryActionTextColourDisabled;
    }

    @ColorInt
    public int getSecondaryActionBackgroundColour() {
        return secondaryActionBackgroundColour;
    }

    @ColorInt
    public int getSecondaryActionBackgroundColourDisabled() {
        return secondaryActionBackgroundColourDisabled;
    }

    @ColorInt
    public int getSecondaryActionBackgroundColourPressed() {
        return secondaryActionBackgroundColourPressed;
    }

    @ColorInt
    public int getTintColour() {
        return tintColour;
    }

    public boolean isRoundCorners() {
        return roundCorners;
    }

    /**
     * 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the output is always fourteen ints followed by one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageResId);
        dest.writeInt(tintColour);
        dest.writeInt(anchorBackgroundColour);
        dest.writeInt(anchorBackgroundAlphaColour);
        dest.writeInt(anchorTextColor);
        dest.writeInt(anchorTextColorLight);
        dest.writeInt(primaryActionTextColour);
        dest.writeInt(primaryActionBackgroundColour);
        dest.writeInt(primaryActionBackgroundColourDisabled);
        dest.writeInt(primaryActionBackgroundColourPressed);
        dest.writeInt(primaryActionTextColourDisabled);
        dest.writeInt(secondaryActionBackgroundColour);
        dest.writeInt(secondaryActionBackgroundColourDisabled);
        dest.writeInt(secondaryActionBackgroundColourPressed);
        dest.writeByte((byte) (roundCorners ? 1 : 0));
    }
}
