/*
 * Supplies EarnedWageAccessAnalyticsImpl objects through one shared factory; each get builds a new
 * instance with the no-argument constructor.
 */
package com.telmedor.money.banking.earnedWageAccess.analytics;

import dagger.internal.Factory;

public final class EarnedWageAccessAnalyticsImpl_Factory implements Factory<EarnedWageAccessAnalyticsImpl> {
  @Override
  public EarnedWageAccessAnalyticsImpl get() {
    return newInstance();
  }

  public static EarnedWageAccessAnalyticsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EarnedWageAccessAnalyticsImpl newInstance() {
    return new EarnedWageAccessAnalyticsImpl();
  }

  /**
   * The JVM loads the holder only when create first runs, so the shared factory is built once and
   * its creation is thread-safe.
   */
  private static final class InstanceHolder {
    static final EarnedWageAccessAnalyticsImpl_Factory INSTANCE = new EarnedWageAccessAnalyticsImpl_Factory();
  }
}
