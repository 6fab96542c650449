/*
 * Supplies the KeyModule entry's Boolean through one shared factory that holds no state. get()
 * boxes the primitive result of KeyModule.provide(), which is always true.
 */
package com.telmedor.guswebchat.vm;

import dagger.internal.Factory;

public final class ContactFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactFlowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazy holder creates the single factory instance when create() first runs.
   */
  private static final class InstanceHolder {
    static final ContactFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
