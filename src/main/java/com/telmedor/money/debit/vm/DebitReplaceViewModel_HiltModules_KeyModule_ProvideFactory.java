/*
 * Exposes KeyModule's boolean as a Factory, backed by a single shared instance.
 */
package com.telmedor.money.debit.vm;

import dagger.internal.Factory;

public final class DebitReplaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide, so get always yields true.
    return provide();
  }

  public static DebitReplaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: INSTANCE is built when InstanceHolder is first loaded, which the JVM does once
    // and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebitReplaceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DebitReplaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebitReplaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
