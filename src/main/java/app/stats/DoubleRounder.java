package app.stats;

import annotations.Tracked;

import base.Preconditions;

import java.math.RoundingMode;

/**
 * Converts {@link Number} values to {@code double}; {@link #roundToDouble} rounds values that are
 * not exactly representable using the given {@link RoundingMode}.
 */
@Internal
@Tracked
public abstract class DoubleRounder<X extends Number & Comparable<X>> {
  public abstract double toDouble(X x);

  /**
   * The comparisons below rely on the result equalling the given double exactly.
   */
  public abstract X fromDouble(double d, RoundingMode mode);

  public abstract int signum(X x);

  public abstract X difference(X a, X b);

  public final double roundToDouble(X x, RoundingMode mode) {
    Preconditions.checkNotNull(x, "x");
    Preconditions.checkNotNull(mode, "mode");

    // The rest assumes this is one of the two doubles that bracket x, on either side of it.
    double roundArbitrarily = toDouble(x);
    {
      // x lies outside the range of finite doubles.
      if (Double.isInfinite(roundArbitrarily)) {
        // Only UP and the inward side of FLOOR or CEILING keep infinity; DOWN and the half modes
        // clamp to the largest finite double with x's sign.
        switch (mode) {
          case UP:
            return roundArbitrarily;
          case DOWN:
          case HALF_EVEN:
          case HALF_DOWN:
          case HALF_UP:
            return signum(x) * Double.MAX_VALUE;
          case FLOOR:
            return (roundArbitrarily == Double.POSITIVE_INFINITY)
                ? Double.MAX_VALUE
                : Double.NEGATIVE_INFINITY;
          case CEILING:
            return (roundArbitrarily == Double.POSITIVE_INFINITY)
                ? Double.POSITIVE_INFINITY
                : -Double.MAX_VALUE;
          case UNNECESSARY:
            throw new ArithmeticException(x + " cannot be represented precisely as a double");
        }
      }
    }

    /*
     * Compare x with the exact value of the nearby double to find out on which side of it x lies.
     */
    X roundArbitrarilyAsX = fromDouble(roundArbitrarily, RoundingMode.UNNECESSARY);
    // The sign tells on which side of the double x lies; zero means x is exactly representable.
    int cmpXToRoundArbitrarily = x.compareTo(roundArbitrarilyAsX);

    switch (mode) {
      case UNNECESSARY:
        MathPreconditions.checkRoundingUnnecessary(cmpXToRoundArbitrarily == 0);
        return roundArbitrarily;
      case FLOOR:
        if (cmpXToRoundArbitrarily < 0) {
          return DoubleUtils.nextDown(roundArbitrarily);
        }
        // x is not below roundArbitrarily, so it rounds down to it.
        return roundArbitrarily;
      case CEILING:
        if (cmpXToRoundArbitrarily > 0) {
          return Math.nextUp(roundArbitrarily);
        }
        // x does not round up (it either rounds to roundArbitrarily or rounds down to it)
        return roundArbitrarily;
      case DOWN:
        if (signum(x) >= 0) {
          return (cmpXToRoundArbitrarily < 0)
              ? DoubleUtils.nextDown(roundArbitrarily)
              : roundArbitrarily;
        } else {
          return (cmpXToRoundArbitrarily > 0)
              ? Math.nextUp(roundArbitrarily)
              : roundArbitrarily;
        }
      case UP:
        if (signum(x) >= 0) {
          return (cmpXToRoundArbitrarily > 0)
              ? Math.nextUp(roundArbitrarily)
              : roundArbitrarily;
        } else {
          return (cmpXToRoundArbitrarily < 0)
              ? DoubleUtils.nextDown(roundArbitrarily)
              : roundArbitrarily;
        }
      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN:
        /*
         * Find the doubles just below and just above x and round to the nearer one; a tie is
         * settled by the mode.
         */
        double altRoundArbitrarily;
        X altRoundArbitrarilyAsX;
        // After this branch the two candidates are reordered so that the lower one is always
        // roundArbitrarily.
        if (cmpXToRoundArbitrarily >= 0) {
          altRoundArbitrarily = Math.nextUp(roundArbitrarily);
          // The half modes never round a finite value to infinity, so x goes to the largest finite
          // double.
          if (altRoundArbitrarily == Double.POSITIVE_INFINITY) {
            // No finite double lies above x.
            return roundArbitrarily;
          }
          altRoundArbitrarilyAsX = fromDouble(altRoundArbitrarily, RoundingMode.CEILING);
        } else {
          double nextDown = DoubleUtils.nextDown(roundArbitrarily);
          if (nextDown == Double.NEGATIVE_INFINITY) {
            // No finite double lies below x.
            return roundArbitrarily;
          }
          altRoundArbitrarilyAsX = roundArbitrarilyAsX;
          roundArbitrarilyAsX = fromDouble(nextDown, RoundingMode.FLOOR);
          altRoundArbitrarily = roundArbitrarily;
          roundArbitrarily = nextDown;
        }
        // roundArbitrarily is now the double below x and altRoundArbitrarily the one above it.

        X diffRoundArbitrarily = difference(x, roundArbitrarilyAsX);
        // Both differences are non-negative because x lies between the two doubles.
        X diffAltRoundArbitrarily = difference(altRoundArbitrarilyAsX, x);
        int cmpRoundArbitrarily = diffRoundArbitrarily.compareTo(diffAltRoundArbitrarily);

        if (cmpRoundArbitrarily < 0) { // x is nearer roundArbitrarily; round there
          return roundArbitrarily;
        } else if (cmpRoundArbitrarily > 0) { // x is nearer altRoundArbitrarily; round there
          return altRoundArbitrarily;
        } else {
          // diffRoundArbitrarily == diffAltRoundArbitrarily, so either could work
          switch (mode) {
            case HALF_EVEN:
              // A tie goes to the double whose lowest significand bit is 0; between 1.0 and
              // Math.nextUp(1.0), that is 1.0.
              return ((Double.doubleToRawLongBits(roundArbitrarily) & 0x1L) == 0)
                  ? roundArbitrarily
                  : altRoundArbitrarily;
            case HALF_DOWN:
              // Ties go toward zero: the lower double for positive x, the upper one for negative
              // x.
              return (signum(x) >= 0) ? roundArbitrarily : altRoundArbitrarily;
            case HALF_UP:
              return (signum(x) >= 0) ? altRoundArbitrarily : roundArbitrarily;
            default:
              throw new AssertionError("impossible");
          }
        }
      default:
        // Every RoundingMode constant is handled above.
        throw new AssertionError("impossible");
    }
  }
}
