/*
 * Pairs a StrokeStyle with a segment count, parceled as fields 2 and 3 and rebuilt by
 * StyleSpanCreator. Constructors take either a style or a colour; a colour is turned into a
 * single-colour style through StrokeStyle.builderWithColor. The count defaults to 1 when none is
 * given.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

@L3.c_2.a_2(creator = "StyleSpanCreator")
@L3.c_2.g_2(1)
public final class StyleSpan2 extends L3.a_2 {

    @k.O_2
    public static final Parcelable.Creator<StyleSpan2> CREATOR = new StyleSpanCreator();

    @L3.c_2.c_3(getter = "getStyle", id = 2)
    public final StrokeStyle style;

    /**
     * The two constructors that accept a count throw IllegalArgumentException for 0 or any
     * negative value; the others fix it at 1.
     */
    @L3.c_2.c_3(getter = "getSegments", id = 3)
    public final double segments;

    public StyleSpan2(int color) {
        // The built style has the colour at both ends, width 0 and visible false, because
        // builderWithColor sets nothing else.
        this.style = StrokeStyle.builderWithColor(color).build();
        this.segments = 1.0d;
    }

    public double getSegments() {
        return this.segments;
    }

    @k.O_2
    public StrokeStyle getStyle() {
        return this.style;
    }

    public StyleSpan2(@k.O_2 StrokeStyle strokeStyle) {
        this.style = strokeStyle;
        this.segments = 1.0d;
    }

    @L3.c_2.b_2
    public StyleSpan2(@L3.c_2.e_2(id = 2) @k.O_2 StrokeStyle strokeStyle, @L3.c_2.e_2(id = 3) double segments) {
        // The creator also calls this constructor, so a parcel with segments 0, or with no field 3
        // (left at 0), throws IllegalArgumentException when read.
        if (segments <= 0.0d) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.style = strokeStyle;
        this.segments = segments;
    }

    public StyleSpan2(int color, double segments) {
        if (segments <= 0.0d) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.style = StrokeStyle.builderWithColor(color).build();
        this.segments = segments;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        int start = L3.b_2.a(parcel);
        L3.b_2.S(parcel, 2, getStyle(), flags, false);
        L3.b_2.r(parcel, 3, getSegments());
        L3.b_2.b(parcel, start);
    }
}
