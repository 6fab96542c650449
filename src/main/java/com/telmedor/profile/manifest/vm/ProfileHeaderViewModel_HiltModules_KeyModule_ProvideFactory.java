/*
 * Wraps KeyModule.provide() as a Dagger factory of Boolean. create() returns one shared instance,
 * built when the nested holder class is first initialized. get() boxes the true value that
 * provide() forwards.
 */
package com.telmedor.profile.manifest.vm;

import dagger.internal.Factory;

public final class ProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileHeaderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
