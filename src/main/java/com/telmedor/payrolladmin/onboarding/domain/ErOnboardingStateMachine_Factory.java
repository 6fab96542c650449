/*
 * Creates ErOnboardingStateMachine objects with its no-argument constructor. The factory has no
 * providers, so create reuses a single shared instance, while each get() still builds a new state
 * machine.
 */
package com.telmedor.payrolladmin.onboarding.domain;

import dagger.internal.Factory;

public final class ErOnboardingStateMachine_Factory implements Factory<ErOnboardingStateMachine> {
  @Override
  public ErOnboardingStateMachine get() {
    return newInstance();
  }

  public static ErOnboardingStateMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErOnboardingStateMachine newInstance() {
    return new ErOnboardingStateMachine();
  }

  private static final class InstanceHolder {
    static final ErOnboardingStateMachine_Factory INSTANCE = new ErOnboardingStateMachine_Factory();
  }
}
