/*
 * Supplies ODPExternalAccountOnboardingAnalyticsImpl objects through one shared factory; each call
 * to get or newInstance builds a new instance.
 */
package com.telmedor.money.banking.earnedWageAccess.analytics;

import dagger.internal.Factory;

public final class ODPExternalAccountOnboardingAnalyticsImpl_Factory implements Factory<ODPExternalAccountOnboardingAnalyticsImpl> {
  @Override
  public ODPExternalAccountOnboardingAnalyticsImpl get() {
    return newInstance();
  }

  public static ODPExternalAccountOnboardingAnalyticsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ODPExternalAccountOnboardingAnalyticsImpl newInstance() {
    return new ODPExternalAccountOnboardingAnalyticsImpl();
  }

  /**
   * The holder class is loaded on the first create call, which builds INSTANCE exactly once, even
   * when several threads call create at the same time.
   */
  private static final class InstanceHolder {
    static final ODPExternalAccountOnboardingAnalyticsImpl_Factory INSTANCE = new ODPExternalAccountOnboardingAnalyticsImpl_Factory();
  }
}
