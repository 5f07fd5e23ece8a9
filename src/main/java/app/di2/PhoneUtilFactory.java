/*
 * Each get calls the module method again, so handing one PhoneNumberUtil to every caller relies on
 * the component's Singleton scope rather than on this class.
 */
package app.di2;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides PhoneNumberUtil from AppModule.providePhoneNumberUtil. It takes no inputs, so a single shared
 * factory serves all callers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PhoneUtilFactory implements Factory<PhoneNumberUtil> {
  @Override
  public PhoneNumberUtil get() {
    return providePhoneUtil();
  }

  public static PhoneUtilFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static PhoneNumberUtil providePhoneUtil() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePhoneNumberUtil());
  }

  /**
   * Lazy holder: the JVM initializes this nested class, and with it INSTANCE, only when
   * getInstance is first called.
   */
  public static final class InstanceHolder {
    public static final PhoneUtilFactory INSTANCE = new PhoneUtilFactory();

    public static PhoneUtilFactory getInstance() {
      return INSTANCE;
    }
  }
}
