/*
 * Cubic easing curves. Each divides time by duration and maps it to a value that moves from start
 * at time 0 to start + change at time duration.
 */
package app.graphics;

public final class Easing {

    public static float easeInCubic(float time, float start, float change, float duration) {
        time /= duration;
        return change * time * time * time + start;
    }

    public static float easeInOutCubic(float time, float start, float change, float duration) {
        time /= duration / 2;
        change /= 2;

        // The curve is split at the midpoint; at time = duration / 2 the scaled time is 1, so the
        // second branch gives start + change / 2.
        return (time < 1 ? change * time * time * time :
                change * (((time -= 2) * time * time) + 2)
        ) + start;
    }

    public static float easeOutCubic(float time, float start, float change, float duration) {
        time = time / duration - 1;
        return change * ((time * time * time) + 1) + start;
    }

}
