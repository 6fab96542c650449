/*
 * Supplies the KeyModule boolean through a single shared factory instance. get delegates to
 * provide, which calls KeyModule.provide.
 */
package com.telmedor.paychecksplitter.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaycheckSplitterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance every time, since the factory has no state.
  public static PaycheckSplitterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaycheckSplitterViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until create first touches it; class initialization
  // makes that creation happen once.
  private static final class InstanceHolder {
    static final PaycheckSplitterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaycheckSplitterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
