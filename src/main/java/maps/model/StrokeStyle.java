/*
 * Immutable stroke description: width, a start and end colour, visibility and an optional stamp.
 * It is parceled as fields 2 to 6 and rebuilt by StrokeStyleCreator. Instances are usually made
 * through the nested Builder, reached from static factories that preset colours. The Builder can
 * also copy an existing style so that one field can be changed before building a new one.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import A4.B0_2;

@L3.c_2.a_2(creator = "StrokeStyleCreator")
@L3.c_2.g_2(1)
public final class StrokeStyle extends L3.a_2 {

    @k.O_2
    public static final Parcelable.Creator<StrokeStyle> CREATOR = new StrokeStyleCreator();

    @L3.c_2.c_3(getter = "getWidth", id = 2)
    public final float width;

    @L3.c_2.c_3(getter = "getColor", id = 3)
    public final int color;

    /**
     * Builder.setColor stores the same value here as in color; only setColors or the constructor
     * can make the two differ.
     */
    @L3.c_2.c_3(getter = "getToColor", id = 4)
    public final int toColor;

    @L3.c_2.c_3(getter = "isVisible", id = 5)
    public final boolean visible;

    @L3.c_2.c_3(getter = "getStamp", id = 6)
    @k.Q_2
    public final StampStyle stamp;

    @L3.c_2.b_2
    public StrokeStyle(@L3.c_2.e_2(id = 2) float width, @L3.c_2.e_2(id = 3) int color, @L3.c_2.e_2(id = 4) int toColor, @L3.c_2.e_2(id = 5) boolean visible, @L3.c_2.e_2(id = 6) @k.Q_2 StampStyle stampStyle) {
        this.width = width;
        this.color = color;
        this.toColor = toColor;
        this.visible = visible;
        this.stamp = stampStyle;
    }

    @k.O_2
    public static Builder builderWithColors(int color, int toColor) {
        // Passing null selects the constructor that sets nothing, so width stays 0, visible false
        // and stamp null unless set later.
        Builder builder = new Builder((B0_2) null);
        builder.setColors(color, toColor);
        return builder;
    }

    @k.O_2
    public static Builder builder() {
        // Both colours start at 0, e.g. build() straight away gives color 0, toColor 0, width 0
        // and visible false.
        Builder builder = new Builder((B0_2) null);
        builder.setColor(0);
        return builder;
    }

    @k.O_2
    public static Builder builderWithColor(int color) {
        Builder builder = new Builder((B0_2) null);
        builder.setColor(color);
        return builder;
    }

    @k.Q_2
    public StampStyle getStamp() {
        return this.stamp;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public final float getWidth() {
        return this.width;
    }

    /**
     * A new pair is made on each call, with color first and toColor second; Builder's copy
     * constructor reads them back in that order.
     */
    @k.O_2
    public final Pair<Integer, Integer> getColors() {
        int toColor = this.toColor;
        return new Pair<>(Integer.valueOf(this.color), Integer.valueOf(toColor));
    }

    /**
     * Ids 2 to 6 must match the ids StrokeStyleCreator dispatches on; visible and stamp are read
     * through their getters.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        int start = L3.b_2.a(parcel);
        L3.b_2.w(parcel, 2, this.width);
        L3.b_2.F(parcel, 3, this.color);
        L3.b_2.F(parcel, 4, this.toColor);
        L3.b_2.g(parcel, 5, isVisible());
        L3.b_2.S(parcel, 6, getStamp(), flags, false);
        L3.b_2.b(parcel, start);
    }

    public static final class Builder {
        public float width;
        public int color;
        public int toColor;
        public boolean visible;
        @k.Q_2
        public StampStyle stamp;

        public Builder() {
        }

        /**
         * Copies every field, sharing the same stamp reference, so build() right after yields a
         * new StrokeStyle with identical field values.
         */
        public Builder(@k.O_2 StrokeStyle style) {
            this.width = style.getWidth();
            Pair<Integer, Integer> colors = style.getColors();
            this.color = colors.first.intValue();
            this.toColor = colors.second.intValue();
            this.visible = style.isVisible();
            this.stamp = style.getStamp();
        }

        /**
         * Leaves every field at its Java default; the static factories select it with null.
         */
        public Builder(B0_2 unused) {
        }

        @k.O_2
        public StrokeStyle build() {
            return new StrokeStyle(this.width, this.color, this.toColor, this.visible, this.stamp);
        }

        @k.O_2
        public Builder setStamp(@k.O_2 StampStyle style) {
            this.stamp = style;
            return this;
        }

        /**
         * Overwrites both ends, e.g. setColor(5) after setColors(1, 2) leaves color 5 and toColor
         * 5.
         */
        @k.O_2
        public final Builder setColor(int color) {
            this.color = color;
            this.toColor = color;
            return this;
        }

        @k.O_2
        public final Builder setColors(int color, int toColor) {
            this.color = color;
            this.toColor = toColor;
            return this;
        }

        @k.O_2
        public final Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        @k.O_2
        public final Builder setWidth(float width) {
            this.width = width;
            return this;
        }
    }
}
