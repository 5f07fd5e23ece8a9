package app.stats;

import annotations.Excluded;
import annotations.Tracked;

import base.Preconditions;

import java.util.Iterator;

import primitives.Doubles;

/**
 * A running calculator of summary statistics for a sequence of {@code double} values.
 *
 * <p>It keeps the count, the arithmetic mean ({@link #mean()}), the sum ({@link #sum()}), the
 * minimum and maximum ({@link #min()} and {@link #max()}), and the sum of squared deviations from
 * the mean, from which the population and sample variance and standard deviation are derived.
 *
 * <p>The values can be added one at a time, in bulk, or merged from a {@link StatsSnapshot} or
 * another {@code RunningStats} instance.
 *
 * <h3>Non-finite values</h3>
 *
 * <p>Once a non-finite value is added, the sum of squared deviations, and with it the variance and
 * the standard deviation, become {@code NaN}.
 */
@Internal
@Tracked
@Excluded
public final class RunningStats {
  /** The count of the values. */
  public long count = 0;

  /** The running arithmetic mean of the values. */
  public double mean = 0.0;

  /**
   * The sum of squares of the values' deviations from {@code mean}. This means:
   *
   * <pre>(v_1 - mean)^2 + (v_2 - mean)^2 + ... + (v_n - mean)^2</pre>
   *
   * <p>This way, it can be updated with the addition of a single value.
   */
  public double sumOfSquaresOfDeltas = 0.0;

  /**
   * The min of the values. If {@code count == 0} then {@code min} is NaN. If the dataset
   * contains a NaN then {@code min} is also NaN.
   */
  public double min = Double.NaN;

  /**
   * The max of the values. If {@code count == 0} then {@code max} is NaN. If the dataset
   * contains a NaN then {@code max} is also NaN.
   */
  public double max = Double.NaN;

  // Combines two means when at least one of them is not finite: a finite left mean gives way to the
  // right one; a non-finite left mean stays unless the right one is a different non-finite value.
  public static double mergeMean(double leftMean, double rightMean) {
    // Callers reach this only when at least one mean is non-finite, so a finite left mean means
    // the right one is the non-finite one and decides the result.
    if (Doubles.isFinite(leftMean)) {
      return rightMean;
    }
    // Opposite infinities or any NaN give NaN; the same infinity on both sides keeps that
    // infinity.
    if (!Doubles.isFinite(rightMean) && leftMean != rightMean) {
      return Double.NaN;
    }
    return leftMean;
  }

  public void add(double value) {
    // The first value sets min and max directly, because Math.min and Math.max with the initial
    // NaN would stay NaN.
    if (count == 0) {
      count = 1;
      mean = value;
      min = value;
      max = value;
      // Once the sum of squares is NaN, later updates only add to it or overwrite it with NaN, so
      // it stays NaN for good.
      if (!Doubles.isFinite(value)) {
        sumOfSquaresOfDeltas = Double.NaN;
      }
    } else {
      count++;
      if (Doubles.isFinite(value) && Doubles.isFinite(mean)) {
        // Incremental update of the mean and of the sum of squared deviations.
        double delta = value - mean;
        // The next line needs this updated mean; the product of the old and new deltas adds one
        // value's share. Values 2 then 4: mean 2 to 3, sum of squares += 2 * (4 - 3) = 2.
        mean += delta / count;
        sumOfSquaresOfDeltas += delta * (value - mean);
      } else {
        // After the mean becomes non-finite, every later add takes this branch.
        mean = mergeMean(mean, value);
        sumOfSquaresOfDeltas = Double.NaN;
      }
      // Math.min and Math.max return NaN if either side is NaN, so one NaN value makes min and max
      // NaN permanently.
      min = Math.min(min, value);
      max = Math.max(max, value);
    }
  }

  public void addIterable(Iterable<? extends Number> values) {
    for (Number value : values) {
      add(value.doubleValue());
    }
  }

  public void addIterator(Iterator<? extends Number> values) {
    while (values.hasNext()) {
      add(values.next().doubleValue());
    }
  }

  /**
   * An empty source is skipped because its NaN min and max would turn this instance's min and max
   * into NaN.
   */
  public void addSnapshot(StatsSnapshot stats) {
    if (stats.count() == 0) {
      return;
    }
    merge(stats.count(), stats.mean(), stats.sumOfSquaresOfDeltas(), stats.min(), stats.max());
  }

  /** Adds the values summarized by another {@code RunningStats} instance to this one. */
  public void addStats(RunningStats values) {
    if (values.count() == 0) {
      return;
    }
    merge(
        values.count(), values.mean(), values.sumOfSquaresOfDeltas(), values.min(), values.max());
  }

  public void addAllDoubles(double... values) {
    for (double value : values) {
      add(value);
    }
  }

  public void addAllInts(int... values) {
    for (int value : values) {
      add(value);
    }
  }

  /**
   * Longs beyond 2^53 in magnitude are rounded when widened to double.
   */
  public void addAllLongs(long... values) {
    for (long value : values) {
      add(value);
    }
  }

  public long count() {
    return count;
  }

  /**
   * Returns the maximum value.
   *
   * <p>Requires at least one added value.
   */
  public double max() {
    Preconditions.checkState(count != 0);
    return max;
  }

  /**
   * Returns the mean of all the added values.
   *
   * <p>Requires at least one added value.
   */
  public double mean() {
    Preconditions.checkState(count != 0);
    return mean;
  }

  /**
   * All five arguments describe the group being folded into this one, whatever their names say.
   */
  public final void merge(long leftCount, double leftMean, double leftSSdelta, double rightMin, double rightMax) {
    // An empty target takes the other group's state as is.
    if (count == 0) {
      count = leftCount;
      mean = leftMean;
      sumOfSquaresOfDeltas = leftSSdelta;
      min = rightMin;
      max = rightMax;
      return;
    }
    count += leftCount;
    if (Doubles.isFinite(mean) && Doubles.isFinite(leftMean)) {
      // Combines the means and the sums of squared deviations of both groups.
      double delta = leftMean - mean;
      // Values {2, 4} (count 2, mean 3, sum of squares 2) merged with {6}: count 3, delta 3, mean
      // 3 + 3 * 1 / 3 = 4, sum of squares 2 + 0 + 3 * (6 - 4) * 1 = 8.
      mean += delta * leftCount / count;
      sumOfSquaresOfDeltas += leftSSdelta + delta * (leftMean - mean) * leftCount;
    } else {
      mean = mergeMean(mean, leftMean);
      sumOfSquaresOfDeltas = Double.NaN;
    }
    min = Math.min(min, rightMin);
    max = Math.max(max, rightMax);
  }

  /**
   * Returns the minimum value.
   *
   * <p>Requires at least one added value.
   */
  public double min() {
    Preconditions.checkState(count != 0);
    return min;
  }

  /**
   * Returns the population standard deviation of the values. The count must be non-zero.
   *
   * <p>This is not Bessel's corrected standard deviation (see {@link #sampleStandardDeviation()} if
   * you want that instead).
   */
  public final double populationStandardDeviation() {
    return Math.sqrt(populationVariance());
  }

  /**
   * Returns the population variance of the values. The count must be non-zero.
   *
   * <p>This is not Bessel's corrected variance (see {@link #sampleVariance()} if you want that
   * instead). Returns NaN if a non-finite value was added.
   */
  public final double populationVariance() {
    Preconditions.checkState(count != 0);
    // Checked before the count of one, so a single non-finite value gives NaN rather than 0.
    if (Double.isNaN(sumOfSquaresOfDeltas)) {
      return Double.NaN;
    }
    if (count == 1) {
      return 0.0;
    }
    return DoubleUtils.ensureNonNegative(sumOfSquaresOfDeltas) / count;
  }

  /**
   * Returns the sample standard deviation of the values. The count must be greater than one.
   *
   * <p>This is Bessel's corrected standard deviation; for the standard deviation of the values
   * themselves use {@link #populationStandardDeviation()}.
   */
  public final double sampleStandardDeviation() {
    return Math.sqrt(sampleVariance());
  }

  public final double sampleVariance() {
    // At least two values are needed because the divisor is count - 1.
    Preconditions.checkState(count > 1);
    if (Double.isNaN(sumOfSquaresOfDeltas)) {
      return Double.NaN;
    }
    return DoubleUtils.ensureNonNegative(sumOfSquaresOfDeltas) / (count - 1);
  }

  public StatsSnapshot snapshot() {
    // No count check: an empty instance gives a snapshot with count 0 and NaN min and max.
    return new StatsSnapshot(count, mean, sumOfSquaresOfDeltas, min, max);
  }

  /** Returns the sum of the values, computed as the mean times the count. */
  public final double sum() {
    // No count check: an empty instance returns 0.0. The result can differ from a directly summed
    // total by rounding.
    return mean * count;
  }

  /** Returns the sum of square deltas which is used to compute the standard deviation and variance. */
  public double sumOfSquaresOfDeltas() {
    return sumOfSquaresOfDeltas;
  }
}
