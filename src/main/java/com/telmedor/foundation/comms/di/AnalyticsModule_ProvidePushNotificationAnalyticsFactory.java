/*
 * Supplies the push-notification catalog by calling the single AnalyticsModule instance and
 * rejecting a null result. The factory holds no state, so one shared instance serves every
 * request.
 */
package com.telmedor.foundation.comms.di;

import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidePushNotificationAnalyticsFactory implements Factory<PushNotificationsCatalog> {
  @Override
  public PushNotificationsCatalog get() {
    return providePushNotificationAnalytics();
  }

  public static AnalyticsModule_ProvidePushNotificationAnalyticsFactory create() {
    // Returns the shared instance that InstanceHolder creates the first time create() is called.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationsCatalog providePushNotificationAnalytics() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePushNotificationAnalytics());
  }

  /**
   * The JVM initialises this holder class only on first access and does so once across threads.
   */
  private static final class InstanceHolder {
    static final AnalyticsModule_ProvidePushNotificationAnalyticsFactory INSTANCE = new AnalyticsModule_ProvidePushNotificationAnalyticsFactory();
  }
}
