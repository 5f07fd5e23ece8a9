// Stand-in for uCrop (com.yalantis:ucrop), the image cropper the avatar manager launches: the
// registry serves no build of it. It is a host: the intent names the picture, where the crop goes
// and the crop's options; the cropping screen that answers it is the host's part.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/** Builds the crop request for a source picture and reads the cropped picture from the answer. */
public class UCrop {
    public static final String ACTION = "crop";
    public static final String EXTRA_INPUT_URI = "source";
    public static final String EXTRA_OUTPUT_URI = "destination";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(ACTION).putExtras(extras);
    }

    /** The cropped picture's location in a crop's answer, or null when it names none. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The crop's options, carried in the request as extras. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            bundle.putFloat("aspectRatioX", x);
            bundle.putFloat("aspectRatioY", y);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("freeStyle", enabled);
        }

        public void withMaxResultSize(int width, int height) {
            bundle.putInt("maxWidth", width);
            bundle.putInt("maxHeight", height);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString("format", format.name());
        }
    }
}
