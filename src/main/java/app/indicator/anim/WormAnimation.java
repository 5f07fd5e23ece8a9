/*
 * Drives a worm-shaped indicator by animating three ints and reporting them to the listener as the
 * red, green and blue of one Rgb. with() rebuilds the AnimatorSet only when its five inputs differ
 * from the cached previous fields, and each child ValueAnimator's updates go through updateValue
 * to write one channel. The set can run via start, or progress can seek every child directly from
 * a fraction of the duration.
 */
package app.indicator.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.geometry.Rgb;
import app.indicator.Indicator;

public class WormAnimation extends AbstractIndicatorAnimator<AnimatorSet> {

    /**
     * One Rgb reused for every update: red holds the Width value, green Height and blue Radius,
     * and the listener gets this same object each time.
     */
    public Rgb valueController = new Rgb();
    public int previousX = 0;
    public int previousY = 0;
    public int previousWidth = 0;
    public int previousHeight = 0;
    /**
     * The cache starts at zero, so a first with(0, 0, 0, 0, 0) builds nothing and the empty set
     * from the constructor stays in place.
     */
    public int previousRadius = 0;

    public WormAnimation(@k.O_2 Indicator.Listener listener) {
        super(listener);
    }

    @Override
    @k.O_2
    public AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());

        return set;
    }

    @Override
    public WormAnimation setDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    public WormAnimation with(int x, int y, int width, int height, int radius) {
        if (isValueChanged(x, y, width, height, radius)) {
            // A fresh set is needed because the builder calls below add children, and reusing the
            // old set would keep the previous children alongside the new ones.
            animator = createAnimator();

            this.previousX = x;
            this.previousY = y;
            this.previousWidth = width;
            this.previousHeight = height;
            this.previousRadius = radius;

            // Radius shrinks to two thirds and back: radius 15 gives (int)(15 / 1.5) = 10, and a
            // 350 ms duration gives 175 ms halves.
            int reverseRadius = (int) ((double) radius / 1.5);
            long halfDuration = duration / 2;

            ValueAnimator widthAnimator1 = createValueAnimator(x, y, duration, AnimatedValueType.Width);
            ValueAnimator heightAnimator1 = createValueAnimator(width, height, halfDuration, AnimatedValueType.Height);
            ValueAnimator radiusAnimator1 = createValueAnimator(radius, reverseRadius, halfDuration, AnimatedValueType.Radius);

            ValueAnimator heightAnimator2 = createValueAnimator(height, width, halfDuration, AnimatedValueType.Height);
            ValueAnimator radiusAnimator2 = createValueAnimator(reverseRadius, radius, halfDuration, AnimatedValueType.Radius);

            // The first height and radius animators run their halves alongside the full-length
            // width animator; before() starts the second height and radius animators once the
            // first height animator ends, at the halfway point.
            animator
                    .play(heightAnimator1)
                    .with(radiusAnimator1)
                    .with(widthAnimator1)
                    .before(heightAnimator2)
                    .before(radiusAnimator2);
        }
        return this;
    }

    @Override
    public WormAnimation progress(float progress) {
        if (animator != null) {
            // Duration 350 and progress 0.6 give playTime 210: a 175 ms child before the
            // full-length one is clamped to 175, the full-length child gets 210, and a 175 ms
            // child after it gets 210 - 175 = 35; at progress 0.4 that later child gets -35 and is
            // skipped.
            long playTime = (long) (progress * this.duration);
            // Once a full-length child has been reached, later children are offset by their own duration.
            boolean isReverse = false;

            for (Animator anim : animator.getChildAnimations()) {
                ValueAnimator valueAnimator = (ValueAnimator) anim;

                long duration = valueAnimator.getDuration();
                long currentTime;

                if (isReverse) {
                    currentTime = playTime - duration;
                } else {
                    currentTime = playTime;
                }

                if (currentTime < 0) {
                    continue;
                }

                if (currentTime >= duration) {
                    currentTime = duration;
                }

                if (valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                    valueAnimator.setCurrentPlayTime(currentTime);
                }

                if (!isReverse && duration >= this.duration) {
                    isReverse = true;
                }
            }
        }

        return this;
    }

    public final ValueAnimator createValueAnimator(int fromValue, int toValue, long duration, final AnimatedValueType type) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromValue, toValue);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateValue(animation, type);
            }
        });
        return valueAnimator;
    }

    public final boolean isValueChanged(int x, int y, int width, int height, int radius) {
        if (previousX != x) {
            return true;
        } else if (previousY != y) {
            return true;
        } else if (previousWidth != width) {
            return true;
        } else if (previousHeight != height) {
            return true;
        } else if (previousRadius != radius) {
            return true;
        }

        return false;
    }

    public final void updateValue(@k.O_2 ValueAnimator valueAnimator, @k.O_2 AnimatedValueType type) {
        int valueInt = (int) valueAnimator.getAnimatedValue();
        switch (type) {
            case Width:
                valueController.setRed(valueInt);
                break;
            case Height:
                valueController.setGreen(valueInt);
                break;
            case Radius:
                valueController.setBlue(valueInt);
                break;
        }

        if (listener != null) {
            listener.onValueChanged(valueController);
        }
    }

    public enum AnimatedValueType {
        Width,
        Height,
        Radius
    }
}
