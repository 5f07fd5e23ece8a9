/*
 * Groups integer resource IDs for one layout, three margins and four strings into nested classes.
 * The fields are static but not final, so code can reassign them at run time.
 */
package app.presenter;

public final class ResourceIds {
   public static final class Layouts {
      public static int mainLayout = 2131492902;
   }

   public static final class Dimens {
      public static int marginSmall = 2131165338;
      public static int marginMedium = 2131165395;
      public static int marginLarge = 2131165396;
   }

   public static final class Strings {
      public static int titleText = 2131886175;
      public static int messageText = 2131886630;
      public static int buttonText = 2131886841;
      public static int errorText = 2131887126;
   }
}
