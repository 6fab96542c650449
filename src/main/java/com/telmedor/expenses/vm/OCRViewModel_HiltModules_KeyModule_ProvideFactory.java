/*
 * Exposes OCRViewModel's key marker through one shared factory; get and provide both forward to
 * KeyModule.provide.
 */
package com.telmedor.expenses.vm;

import dagger.internal.Factory;

public final class OCRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OCRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OCRViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE only when create first touches this class.
   */
  private static final class InstanceHolder {
    static final OCRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OCRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
