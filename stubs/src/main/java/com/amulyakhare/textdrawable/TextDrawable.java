// Stand-in for the TextDrawable library (not served by the registry): a filled circle with a border and
// a short text (a user's initials) centred in it, built through its builder.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/** A round drawable that shows a text. */
public class TextDrawable extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int borderWidth;

    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderWidth = builder.borderWidth;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(builder.borderColor);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        if (borderWidth > 0) {
            float inset = borderWidth / 2f;
            canvas.drawOval(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, borderPaint);
        }
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    /** Sets the text's colour and the border. */
    public interface IConfigBuilder {
        /**
         * The library's config builder also sets width, height, font, font size, bold and upper
         * case; this stub offers only text colour and border settings.
         */
        IConfigBuilder textColor(int color);

        IConfigBuilder withBorder(int width);

        IConfigBuilder borderColor(int color);

        IShapeBuilder endConfig();
    }

    /** Starts the configuration and builds the round drawable. */
    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRound(String text, int color);
    }

    private static final class Builder implements IConfigBuilder, IShapeBuilder {
        int textColor = 0xFFFFFFFF;
        int borderWidth = 0;
        int borderColor = 0;

        @Override public IConfigBuilder textColor(int color) { textColor = color; return this; }
        @Override public IConfigBuilder withBorder(int width) { borderWidth = width; return this; }
        @Override public IConfigBuilder borderColor(int color) { borderColor = color; return this; }
        @Override public IShapeBuilder endConfig() { return this; }
        @Override public IConfigBuilder beginConfig() { return this; }
        @Override public TextDrawable buildRound(String text, int color) { return new TextDrawable(this, text, color); }
    }
}
