/*
 * Base for indicator animations built around one Animator supplied by createAnimator. Callers set
 * a duration, then either start the animator or seek it with progress; cancel ends a started
 * animator, jumping it to its final values.
 */
package app.indicator.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.indicator.Indicator;

public abstract class AbstractIndicatorAnimator<T extends Animator> {
    public static final int DEFAULT_DURATION = 350;

    public T animator;
    public Indicator.Listener listener;
    public long duration = DEFAULT_DURATION;

    public AbstractIndicatorAnimator(@k.Q_2 Indicator.Listener listener) {
        this.listener = listener;
        // createAnimator runs inside this constructor, before any subclass field initializers, so
        // an implementation must not depend on subclass fields.
        this.animator = createAnimator();
    }

    public AbstractIndicatorAnimator setDuration(long duration) {
        this.duration = duration;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }

        return this;
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void cancel() {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }

    public abstract AbstractIndicatorAnimator progress(float progress);

    @k.O_2
    public abstract T createAnimator();
}
