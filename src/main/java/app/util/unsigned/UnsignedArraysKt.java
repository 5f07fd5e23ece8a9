/*
 * Static Java-facing wrappers for Kotlin unsigned arrays, whose values are stored in signed
 * primitive arrays of matching width. Each method forwards its arguments unchanged to the
 * UnsignedArraysBase method of the same name, with one equality check and one string form per
 * element width. Null arrays are passed straight through, so how null is handled is decided
 * entirely by the base.
 */
package app.util.unsigned;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * These statics hide the base-class methods of the same signature, so each body names
 * UnsignedArraysBase explicitly; an unqualified call would call the method itself and never end.
 */
public final class UnsignedArraysKt extends UnsignedArraysBase {
   /**
    * Kotlin callers must opt in to the experimental unsigned types to use these methods.
    */
   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalUnsignedTypes
   public static boolean contentEqualsUBytes(@Nullable byte[] $receiver, @Nullable byte[] other) {
      // A UByteArray is backed by a byte array, so callers pass that backing array here.
      return UnsignedArraysBase.contentEqualsUBytes($receiver, other);
   }

   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalUnsignedTypes
   public static boolean contentEqualsUInts(@Nullable int[] $receiver, @Nullable int[] other) {
      return UnsignedArraysBase.contentEqualsUInts($receiver, other);
   }

   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalUnsignedTypes
   public static boolean contentEqualsULongs(@Nullable long[] $receiver, @Nullable long[] other) {
      // Both arrays hold unsigned longs in signed storage; the comparison is done by the base
      // method.
      return UnsignedArraysBase.contentEqualsULongs($receiver, other);
   }

   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalUnsignedTypes
   public static boolean contentEqualsUShorts(@Nullable short[] $receiver, @Nullable short[] other) {
      return UnsignedArraysBase.contentEqualsUShorts($receiver, other);
   }

   @NotNull
   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalUnsignedTypes
   public static String contentToStringUBytes(@Nullable byte[] $receiver) {
      // Declared non-null although the argument may be null, so the base must return a string even
      // for a null array.
      return UnsignedArraysBase.contentToStringUBytes($receiver);
   }

   @NotNull
   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalUnsignedTypes
   public static String contentToStringUInts(@Nullable int[] $receiver) {
      return UnsignedArraysBase.contentToStringUInts($receiver);
   }

   @NotNull
   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalUnsignedTypes
   public static String contentToStringULongs(@Nullable long[] $receiver) {
      return UnsignedArraysBase.contentToStringULongs($receiver);
   }

   @NotNull
   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalUnsignedTypes
   public static String contentToStringUShorts(@Nullable short[] $receiver) {
      // Same forwarding as the other string forms, for unsigned shorts held in a short array.
      return UnsignedArraysBase.contentToStringUShorts($receiver);
   }
}
