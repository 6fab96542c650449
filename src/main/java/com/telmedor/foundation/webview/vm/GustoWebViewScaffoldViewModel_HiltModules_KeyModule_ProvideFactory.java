/*
 * Dagger factory for KeyModule's boolean entry keyed by GustoWebViewScaffoldViewModel. It needs no
 * dependencies, so one shared instance serves every request.
 */
package com.telmedor.foundation.webview.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GustoWebViewScaffoldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result of provide into a Boolean for the Factory interface.
  @Override
  public Boolean get() {
    return provide();
  }

  public static GustoWebViewScaffoldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide, which always returns true.
  public static boolean provide() {
    return GustoWebViewScaffoldViewModel_HiltModules.KeyModule.provide();
  }

  @SuppressWarnings("unused")
  private static final class InstanceHolder {
    static final GustoWebViewScaffoldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GustoWebViewScaffoldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
