/*
 * Supplies ProfileAnalytics from the ProfileModule singleton. The factory needs no inputs, so a
 * single shared factory instance serves every caller.
 */
package com.telmedor.money.profile.di;

import com.telmedor.money.service.analytics.ProfileAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideProfileAnalyticsFactory implements Factory<ProfileAnalytics> {
  @Override
  public ProfileAnalytics get() {
    return provideProfileAnalytics();
  }

  public static ProfileModule_ProvideProfileAnalyticsFactory create() {
    // Returns the same holder instance on every call instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileAnalytics provideProfileAnalytics() {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileAnalytics());
  }

  /**
   * INSTANCE is created only when this holder class is first loaded, which the JVM does lazily and
   * once.
   */
  private static final class InstanceHolder {
    static final ProfileModule_ProvideProfileAnalyticsFactory INSTANCE = new ProfileModule_ProvideProfileAnalyticsFactory();
  }
}
