/*
 * Dagger factory for KeyModule's Boolean entry. It delegates to KeyModule.provide(), so the
 * key-set value for MobileTodoViewModel always comes back as true.
 */
package com.telmedor.todo.vm;

import dagger.internal.Factory;

public final class MobileTodoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MobileTodoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobileTodoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One lazily created instance is enough, because the factory holds no state.
   */
  private static final class InstanceHolder {
    static final MobileTodoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileTodoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
