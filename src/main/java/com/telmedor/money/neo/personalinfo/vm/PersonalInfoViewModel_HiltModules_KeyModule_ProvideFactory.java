/*
 * Supplies the boxed KeySet flag by delegating to KeyModule.provide(), through a single shared
 * factory instance.
 */
package com.telmedor.money.neo.personalinfo.vm;

import dagger.internal.Factory;

public final class PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized only when create() first reads INSTANCE, so the one factory
   * is built lazily and the JVM's class initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    static final PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
