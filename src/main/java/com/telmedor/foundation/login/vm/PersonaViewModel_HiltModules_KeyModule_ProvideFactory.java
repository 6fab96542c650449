/*
 * Wraps KeyModule.provide as a Factory of Boolean. create returns the one shared instance from the
 * holder, and get() returns provide's true, boxed.
 */
package com.telmedor.foundation.login.vm;

import dagger.internal.Factory;

public final class PersonaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once by the JVM, on the first create() call, so every caller gets the same
   * factory.
   */
  private static final class InstanceHolder {
    static final PersonaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
