/*
 * Supplies OnboardingStatusNavigationUseCase objects, which need no inputs. One shared factory
 * comes from create, and every get() call on it builds a separate use case.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class OnboardingStatusNavigationUseCase_Factory implements Factory<OnboardingStatusNavigationUseCase> {
  @Override
  public OnboardingStatusNavigationUseCase get() {
    return newInstance();
  }

  public static OnboardingStatusNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingStatusNavigationUseCase newInstance() {
    return new OnboardingStatusNavigationUseCase();
  }

  /**
   * Class initialization of this holder happens once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final OnboardingStatusNavigationUseCase_Factory INSTANCE = new OnboardingStatusNavigationUseCase_Factory();
  }
}
