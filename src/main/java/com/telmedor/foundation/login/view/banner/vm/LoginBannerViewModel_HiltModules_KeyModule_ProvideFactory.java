/*
 * Supplies the boxed true flag from KeyModule.provide() to Dagger through one shared factory
 * instance.
 */
package com.telmedor.foundation.login.view.banner.vm;

import dagger.internal.Factory;

public final class LoginBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginBannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create() first runs; the JVM runs that
   * initialisation once even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final LoginBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
