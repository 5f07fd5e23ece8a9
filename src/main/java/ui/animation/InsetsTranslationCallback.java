package ui.animation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;
import com.google.android.material.animation.AnimationUtils;

/**
 * A {@link WindowInsetsAnimationCompat.Callback} that animates the translation Y of a particular
 * {@link View} while a matching insets animation runs.
 *
 * <p>When the animation starts, the {@code View} is translated back to the on-screen position it
 * had before the insets change, and it then moves towards its new position as the animation
 * progresses.</p>
 *
 * @see #InsetsTranslationCallback(View)
 */
public class InsetsTranslationCallback extends WindowInsetsAnimationCompat.Callback {

    public final int[] screenLocation = new int[2];
    public final View view;

    public int startScreenY;
    public int translationOffset;

    /**
     * Creates a callback that animates the translation y of the specified {@link View}.
     *
     * @param view the view to translate
     */
    public InsetsTranslationCallback(
            final View view) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so this callback does not pass insets animations
        // down to the view's children.
        super(0);
        this.view = view;

    }

    @Override
    public void onEnd(@NonNull final WindowInsetsAnimationCompat animation) {
        // Clears the offset so the view rests at its laid-out position once the animation ends.
        view.setTranslationY(0);
    }

    @Override
    public void onPrepare(@NonNull final WindowInsetsAnimationCompat animation) {
        // Runs before the new insets are laid out, so this is the view's old on-screen Y.
        view.getLocationOnScreen(screenLocation);
        startScreenY = screenLocation[1];
    }

    @NonNull
    @Override
    public WindowInsetsCompat onProgress(
            @NonNull final WindowInsetsCompat insets,
            @NonNull final List<WindowInsetsAnimationCompat> runningAnimations) {

        // Only the first running animation that matches the type mask drives the translation.
        // Animations of other types leave the view untouched.
        for (WindowInsetsAnimationCompat runningAnimation : runningAnimations) {
            if ((runningAnimation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {

                // A single fraction is directly applied to the translation y.

                int min = translationOffset;
                int max =
                        0;
                float fraction = runningAnimation.getInterpolatedFraction();
                float y = AnimationUtils.lerp(min, max, fraction);
                view.setTranslationY(y);
                break;
            }
        }
        return insets;
    }

    @NonNull
    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(
            @NonNull final WindowInsetsAnimationCompat animation,
            @NonNull final WindowInsetsAnimationCompat.BoundsCompat bounds) {

        view.getLocationOnScreen(screenLocation);
        int endScreenY = screenLocation[1];
        // onStart runs after layout, so the view already sits at its new Y. For example, 1200
        // before and 900 after gives an offset of 300, which draws the view back where it was.
        translationOffset = startScreenY - endScreenY;

        view.setTranslationY(translationOffset);

        return bounds;
    }
}
