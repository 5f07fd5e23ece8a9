package app.wallet;

/**
 * Integer object type codes 1, 2, 4 and 5; no code 3 is defined.
 */
public interface WalletConstants {
   public interface ObjectType {
      int TYPE_ONE = 1;
      int TYPE_TWO = 2;
      int TYPE_FOUR = 4;
      int TYPE_FIVE = 5;
   }
}
