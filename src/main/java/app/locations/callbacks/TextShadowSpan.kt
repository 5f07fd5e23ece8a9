package app.locations.callbacks

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle

/** Draws its text with a soft dark shadow, so that it stays readable over a tile's image. */
class TextShadowSpan : CharacterStyle() {
    override fun updateDrawState(paint: TextPaint) {
        paint.setShadowLayer(4f, 1f, 1f, Color.argb(160, 0, 0, 0))
    }
}
