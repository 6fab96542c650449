/*
 * Creates ErOnboardingUrlRulesManager objects with its no-argument constructor. The factory holds
 * no providers, so create reuses one shared instance, but each get() call still constructs a new
 * rules manager.
 */
package com.telmedor.payrolladmin.onboarding.domain;

import dagger.internal.Factory;

public final class ErOnboardingUrlRulesManager_Factory implements Factory<ErOnboardingUrlRulesManager> {
  @Override
  public ErOnboardingUrlRulesManager get() {
    return newInstance();
  }

  public static ErOnboardingUrlRulesManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErOnboardingUrlRulesManager newInstance() {
    return new ErOnboardingUrlRulesManager();
  }

  private static final class InstanceHolder {
    static final ErOnboardingUrlRulesManager_Factory INSTANCE = new ErOnboardingUrlRulesManager_Factory();
  }
}
