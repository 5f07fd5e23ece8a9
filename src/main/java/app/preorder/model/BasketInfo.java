/*
 * Immutable value pairing a double subtotal with an int item count, with Kotlin data-class style
 * accessors, copy support, and value-based equality and hashing over both fields.
 */
package app.preorder.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BasketInfo {
   public final double subtotalPrice;
   public final int totalItemCount;

   public BasketInfo(double subtotalPrice, int totalItemCount) {
      this.subtotalPrice = subtotalPrice;
      this.totalItemCount = totalItemCount;
   }

   /**
    * Positional accessors component1 and component2 return the fields in constructor order, which
    * destructuring relies on.
    */
   public final double component1() {
      return this.subtotalPrice;
   }

   public final int component2() {
      return this.totalItemCount;
   }

   public final double getSubtotalPrice() {
      return this.subtotalPrice;
   }

   public final int getTotalItemCount() {
      return this.totalItemCount;
   }

   @NotNull
   public final BasketInfo copy(double subtotalPrice, int totalItemCount) {
      return new BasketInfo(subtotalPrice, totalItemCount);
   }

   /**
    * Bit 0 of mask keeps the current subtotal and bit 1 keeps the current count; for example mask
    * 2 with a subtotal argument of 9.5 yields a copy priced 9.5 that keeps the original count.
    */
   public static BasketInfo copy$default(BasketInfo basketInfo, double subtotalPrice, int totalItemCount, int mask, Object marker) {
      if ((mask & 1) != 0) {
         subtotalPrice = basketInfo.subtotalPrice;
      }

      if ((mask & 2) != 0) {
         totalItemCount = basketInfo.totalItemCount;
      }

      return basketInfo.copy(subtotalPrice, totalItemCount);
   }

   @NotNull
   public String toString() {
      return "BasketInfo(subtotalPrice=" + this.subtotalPrice + ", totalItemCount=" + this.totalItemCount + ")";
   }

   public int hashCode() {
      return Double.hashCode(this.subtotalPrice) * 31 + Integer.hashCode(this.totalItemCount);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BasketInfo)) {
         return false;
      } else {
         BasketInfo that = (BasketInfo)other;
         // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
         // which keeps equals consistent with Double.hashCode.
         if (Double.compare(this.subtotalPrice, that.subtotalPrice) != 0) {
            return false;
         } else {
            return this.totalItemCount == that.totalItemCount;
         }
      }
   }
}
