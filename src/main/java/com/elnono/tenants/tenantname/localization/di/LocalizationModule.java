package com.elnono.tenants.tenantname.localization.di;

import android.content.Context;

import app.inject.factory.ConfigDataManager;
import app.localization.LocalizableStringsManager;
import app.pepper.helper.PepperSdkHelper;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/** Hands out the localized strings manager once its storage is set up. */
@Module
@InstallIn(SingletonComponent.class)
public final class LocalizationModule {
  private LocalizationModule() {
  }

  @Provides
  @Singleton
  static LocalizableStringsManager provideLocalizableStringsManager(@ApplicationContext Context context,
      PepperSdkHelper sdkHelper, ConfigDataManager configDataManager) {
    LocalizableStringsManager.INSTANCE.init(context, sdkHelper, configDataManager);
    return LocalizableStringsManager.INSTANCE;
  }
}
