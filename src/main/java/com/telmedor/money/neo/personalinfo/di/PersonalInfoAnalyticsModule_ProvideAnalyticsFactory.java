/*
 * Exposes the NEOAnalytics binding from PersonalInfoAnalyticsModule to Dagger, through a single
 * factory instance that holds no state and is returned by create.
 */
package com.telmedor.money.neo.personalinfo.di;

import com.telmedor.android.analytics.NEOAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoAnalyticsModule_ProvideAnalyticsFactory implements Factory<NEOAnalytics> {
  @Override
  public NEOAnalytics get() {
    return provideAnalytics();
  }

  public static PersonalInfoAnalyticsModule_ProvideAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NEOAnalytics provideAnalytics() {
    // Calls the module's shared INSTANCE and throws if it returns null, so injected analytics are
    // never null.
    return Preconditions.checkNotNullFromProvides(PersonalInfoAnalyticsModule.INSTANCE.provideAnalytics());
  }

  /**
   * Builds the factory once, when create first touches this holder class, and every later caller
   * reuses it.
   */
  private static final class InstanceHolder {
    static final PersonalInfoAnalyticsModule_ProvideAnalyticsFactory INSTANCE = new PersonalInfoAnalyticsModule_ProvideAnalyticsFactory();
  }
}
