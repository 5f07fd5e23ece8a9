/*
 * Computes scroll positions over time in two modes. startScroll moves by a fixed delta over a
 * fixed duration, shaped by an interpolator. fling derives distance and duration from a start
 * velocity using precomputed spline tables, and clamps the end point to the given bounds. The
 * caller starts a motion, then calls computeScrollOffset once per frame and reads
 * getCurrX/getCurrY until it returns false. All motion state lives in mutable fields, so one
 * instance drives one motion at a time.
 */
package app.resources;

import android.content.Context;
import android.os.Build;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/** @noinspection all*/
public class PickerScroller {
  public final float ppi;

  public int mode;

  public int startX;

  public int startY;

  public int finalX;

  public int finalY;

  public int minX;

  public int maxX;

  public int minY;

  public int maxY;

  public int currX;

  public int currY;

  public long startTime;

  public int duration;

  /**
   * Holds 1/duration so that SCROLL_MODE multiplies per frame; startScroll and extendDuration
   * refresh it whenever duration changes.
   */
  public float durationReciprocal;

  public float deltaX;

  public float deltaY;

  public float velocity;

  public float currVelocity;

  public int signedDistance;

  public float friction;

  public float deceleration;

  public float flingDeceleration;

  public final Interpolator interpolator;

  public boolean flywheel;

  public boolean finished;

  public static final int SCROLL_MODE = 0;

  public static final int FLING_MODE = 1;

  public static final int DEFAULT_DURATION = 250;

  public static final int NB_SAMPLES = 100;

  public static final float INFLEXION = 0.35F;

  public static final float START_TENSION = 0.5F;

  public static final float END_TENSION = 1.0F;

  /**
   * P1 = 0.35 * 0.5 = 0.175 and P2 = 1 - 1 * 0.65 = 0.35 are the inner control values of the cubic
   * curve sampled in the static block.
   */
  public static final float P1 = INFLEXION * START_TENSION;

  public static final float P2 = 1.0F - END_TENSION * (1.0F - INFLEXION);

  /**
   * About 2.358. The fling formulas divide by splineExponent - 1 (about 1.358), so duration grows
   * roughly as velocity^0.736 and distance as velocity^1.736.
   */
  public static float splineExponent = (float) (Math.log(0.78) / Math.log(0.9));

  public static final float[] splinePosition = new float[NB_SAMPLES + 1];

  public static final float[] splineTime = new float[NB_SAMPLES + 1];

  static {
    float x_min = 0.0f;
    float y_min = 0.0f;

    // Fills samples 0 to 99; entry 100 is set to exactly 1 after the loop. x_min and y_min carry
    // over between samples, so each bisection starts from the previous root, which relies on the
    // roots growing with alpha.
    for(int i = 0;i < NB_SAMPLES;i++) {
      final float alpha = (float) i / NB_SAMPLES;
      float x_max = 1.0f;
      float x, tx, coef;
      // Bisects for the curve parameter whose time coordinate matches alpha within 1e-5, then
      // takes the position coordinate there. The second loop does the inverse, giving time as a
      // function of position.
      while(true) {
        x = x_min + (x_max - x_min) / 2.0f;
        coef = 3.0f * x * (1.0f - x);
        tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
        if(Math.abs(tx - alpha) < 1E-5) {
          break;
        }
        if(tx > alpha) {
          x_max = x;
        } else {
          x_min = x;
        }
      }
      splinePosition[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
      float y_max = 1.0f;
      float y, dy;
      while(true) {
        y = y_min + (y_max - y_min) / 2.0f;
        coef = 3.0f * y * (1.0f - y);
        dy = coef * ((1.0f - y) * START_TENSION + y) + y * y * y;
        if(Math.abs(dy - alpha) < 1E-5) {
          break;
        }
        if(dy > alpha) {
          y_max = y;
        } else {
          y_min = y;
        }
      }
      splineTime[i] = coef * ((1.0f - y) * P1 + y * P2) + y * y * y;
    }
    splineTime[NB_SAMPLES] = splinePosition[NB_SAMPLES] = 1.0f;
  }

  public PickerScroller(Context context) {
    this(context, null);
  }

  public PickerScroller(Context context, Interpolator interpolator) {
    this(context, interpolator, context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.HONEYCOMB);
  }

  public PickerScroller(Context context, Interpolator interpolator, boolean flywheel) {
    finished = true;
    friction = ViewConfiguration.getScrollFriction();
    if(interpolator == null) {
      this.interpolator = new ViscousInterpolator();
    } else {
      this.interpolator = interpolator;
    }
    ppi = context.getResources().getDisplayMetrics().density * 160.0f;
    deceleration = computeDeceleration(ViewConfiguration.getScrollFriction());
    this.flywheel = flywheel;
    flingDeceleration = computeDeceleration(0.84f);
  }

  public void abortAnimation() {
    currX = finalX;
    currY = finalY;
    finished = true;
  }

  public final float computeDeceleration(float friction) {
    // gravity (m/s^2) times inches per meter
    return ppi * 386.0878F * friction;
  }

  public boolean computeScrollOffset() {
    // Returns false only when no motion is running. The call that reaches the end still returns
    // true after snapping to the target, so callers draw that last frame.
    if(finished) {
      return false;
    }

    int elapsedTime = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

    if(elapsedTime < duration) {
      switch(mode) {
        case SCROLL_MODE:
          final float x = interpolator.getInterpolation(elapsedTime * durationReciprocal);
          currX = startX + Math.round(x * deltaX);
          currY = startY + Math.round(x * deltaY);
          break;
        case FLING_MODE:
          // Interpolates linearly in the position table. For t = 0.423: index 42, velocityCoef =
          // (splinePosition[43] - splinePosition[42]) / 0.01, and distanceCoef =
          // splinePosition[42] + 0.003 * velocityCoef. If index reaches 100, the defaults give
          // full distance and zero velocity.
          final float t = (float) elapsedTime / duration;
          final int index = (int) (NB_SAMPLES * t);
          float distanceCoef = 1.f;
          float velocityCoef = 0.f;
          if(index < NB_SAMPLES) {
            final float t_inf = (float) index / NB_SAMPLES;
            final float t_sup = (float) (index + 1) / NB_SAMPLES;
            final float d_inf = splinePosition[index];
            final float d_sup = splinePosition[index + 1];
            velocityCoef = (d_sup - d_inf) / (t_sup - t_inf);
            distanceCoef = d_inf + (t - t_inf) * velocityCoef;
          }
          currVelocity = velocityCoef * signedDistance / duration * 1000.0f;
          currX = startX + Math.round(distanceCoef * (finalX - startX));
          currX = Math.min(currX, maxX);
          currX = Math.max(currX, minX);
          currY = startY + Math.round(distanceCoef * (finalY - startY));
          currY = Math.min(currY, maxY);
          currY = Math.max(currY, minY);
          if(currX == finalX && currY == finalY) {
            finished = true;
          }
          break;
      }
    }

    else {
      // Once the elapsed time reaches the duration, either mode snaps to the target; with duration
      // 0 this happens on the first call.
      currX = finalX;
      currY = finalY;
      finished = true;
    }

    return true;
  }

  public void extendDuration(int extend) {
    final int passed = timePassed();
    duration = passed + extend;
    durationReciprocal = 1.0f / duration;
    finished = false;
  }

  public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
    // Continue a scroll or fling in progress
    if(flywheel && !finished) {
      float oldVel = getCurrVelocity();
      float dx = (float) (finalX - this.startX);
      float dy = (float) (finalY - this.startY);
      float hyp = (float) Math.hypot(dx, dy);
      float ndx = dx / hyp;
      float ndy = dy / hyp;
      float oldVelocityX = ndx * oldVel;
      float oldVelocityY = ndy * oldVel;
      if(Math.signum(velocityX) == Math.signum(oldVelocityX)
              && Math.signum(velocityY) == Math.signum(oldVelocityY)) {
        velocityX += oldVelocityX;
        velocityY += oldVelocityY;
      }
    }

    mode = FLING_MODE;
    finished = false;

    float velocity = (float) Math.hypot(velocityX, velocityY);

    this.velocity = velocity;
    // Zero velocity makes the log in getSplineDeceleration minus infinity, so duration and
    // distance are both 0 and the next computeScrollOffset ends the fling at its start.
    duration = getSplineFlingDuration(velocity);
    startTime = AnimationUtils.currentAnimationTimeMillis();
    this.startX = startX;
    this.startY = startY;

    // When velocity is 0 the distance is 0 anyway, so the 1.0 here only avoids dividing by zero.
    float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
    float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

    double totalDistance = getSplineFlingDistance(velocity);
    signedDistance = (int) (totalDistance * Math.signum(velocity));

    this.minX = minX;
    this.maxX = maxX;
    this.minY = minY;
    this.maxY = maxY;

    finalX = startX + (int) Math.round(totalDistance * coeffX);
    // Pin to minX <= finalX <= maxX
    finalX = Math.min(finalX, this.maxX);
    finalX = Math.max(finalX, this.minX);

    finalY = startY + (int) Math.round(totalDistance * coeffY);
    // Pin to minY <= finalY <= maxY
    finalY = Math.min(finalY, this.maxY);
    finalY = Math.max(finalY, this.minY);
  }

  public final void setFinished(boolean finished) {
    this.finished = finished;
  }

  public float getCurrVelocity() {
    return mode == FLING_MODE ? currVelocity : velocity - deceleration * timePassed() / 2000.0f;
  }

  public final int getCurrX() {
    return currX;
  }

  public final int getCurrY() {
    return currY;
  }

  public final int getDuration() {
    return duration;
  }

  public final int getFinalX() {
    return finalX;
  }

  public final int getFinalY() {
    return finalY;
  }

  public final double getSplineDeceleration(float velocity) {
    // With density 2.0 (ppi 320) and friction 0.015, friction * flingDeceleration is about 1557. A
    // 4000 px/s fling then gives ln(1400 / 1557), about -0.106.
    return Math.log(INFLEXION * Math.abs(velocity) / (friction * flingDeceleration));
  }

  public final double getSplineFlingDistance(float velocity) {
    final double l = getSplineDeceleration(velocity);
    final double decelMinusOne = splineExponent - 1.0;
    // Continuing that example: 1557 * exp(1.736 * -0.106), about 1295 px.
    return friction * flingDeceleration * Math.exp(splineExponent / decelMinusOne * l);
  }

  public final int getSplineFlingDuration(float velocity) {
    final double l = getSplineDeceleration(velocity);
    final double decelMinusOne = splineExponent - 1.0;
    // Same example: 1000 * exp(-0.106 / 1.358) truncates to about 924 ms.
    return (int) (1000.0 * Math.exp(l / decelMinusOne));
  }

  public final int getStartX() {
    return startX;
  }

  public final int getStartY() {
    return startY;
  }

  public final boolean isFinished() {
    return finished;
  }

  public boolean isScrollingInDirection(float xvel, float yvel) {
    // A zero velocity component matches only an axis with no travel, because Math.signum(0) is 0.
    return !finished && Math.signum(xvel) == Math.signum(finalX - startX) && Math.signum(yvel) == Math.signum(finalY - startY);
  }

  public void setFinalX(int newX) {
    finalX = newX;
    deltaX = finalX - startX;
    finished = false;
  }

  public void setFinalY(int newY) {
    finalY = newY;
    deltaY = finalY - startY;
    finished = false;
  }

  public final void setFriction(float friction) {
    deceleration = computeDeceleration(friction);
    this.friction = friction;
  }

  public void startScroll(int startX, int startY, int dx, int dy) {
    startScroll(startX, startY, dx, dy, DEFAULT_DURATION);
  }

  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    mode = SCROLL_MODE;
    finished = false;
    this.duration = duration;
    startTime = AnimationUtils.currentAnimationTimeMillis();
    this.startX = startX;
    this.startY = startY;
    finalX = startX + dx;
    finalY = startY + dy;
    deltaX = dx;
    deltaY = dy;
    durationReciprocal = 1.0f / this.duration;
  }

  public int timePassed() {
    return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
  }

  public static class ViscousInterpolator implements Interpolator {

    public static final float VISCOUS_SCALE = 8.0f;
    /**
     * NORMALIZER scales viscousFluid so that input 1 maps to 1 (viscousFluid(1) is about 0.99942).
     * OFFSET is 1 minus that product, which is zero apart from float rounding.
     */
    public static final float NORMALIZER = 1.0f / viscousFluid(1.0f);
    public static final float OFFSET = 1 - NORMALIZER * viscousFluid(1.0f);

    public static float viscousFluid(float x) {
      x = x * VISCOUS_SCALE;
      if(x < 1.0f) {
        x -= (1.0f - (float) Math.exp(-x));
      } else {
        float start = 0.36787944117f;  // 1/e == exp(-1)
        x = 1.0f - (float) Math.exp(1.0f - x);
        x = start + x * (1.0f - start);
      }
      return x;
    }

    @Override
    public float getInterpolation(float t) {
      // Example: t = 0.1 scales to 0.8, viscousFluid gives about 0.2493, and the normalized result
      // is about 0.2494. t = 0 gives 0, which is returned without OFFSET.
      final float interpolated = NORMALIZER * viscousFluid(t);
      if(interpolated > 0) {
        return interpolated + OFFSET;
      } else {
        return interpolated;
      }
    }
  }
}
