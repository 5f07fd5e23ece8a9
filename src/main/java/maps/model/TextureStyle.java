/*
 * A StampStyle made from a bitmap image alone. newBuilder passes the image to the inherited b on a
 * fresh Builder, and build hands the inherited field a to the constructor.
 */
package maps.model;

import A4.W_2;
import A4.X_2;
import com.google.android.gms.maps.model.BitmapDescriptor;

public class TextureStyle extends StampStyle {
    @k.O_2
    public static Builder newBuilder(@k.O_2 BitmapDescriptor image) {
        // The cast needs b to return a TextureStyle.Builder, or a ClassCastException follows.
        return (Builder) new Builder(null).b(image);
    }

    public TextureStyle(BitmapDescriptor image, X_2 unused) {
        super(image);
    }

    public static final class Builder extends StampStyle.Builder {
        public Builder() {
        }

        /**
         * Returns this unchanged, so calling it adds nothing to the style.
         */
        @Override // maps.model.StampStyle.Builder
        @k.O_2
        public final StampStyle.Builder withBase() {
            return this;
        }

        @k.O_2
        public TextureStyle build() {
            return new TextureStyle(this.a, null);
        }

        public Builder(W_2 unused) {
            this();
        }

        @k.O_2
        public TextureStyle.Builder withDefaults() {
            return this;
        }
    }
}
