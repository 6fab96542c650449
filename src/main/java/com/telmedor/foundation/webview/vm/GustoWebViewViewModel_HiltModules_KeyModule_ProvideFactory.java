/*
 * Dagger factory for KeyModule's boolean entry keyed by GustoWebViewViewModel. It has no
 * dependencies, so one shared instance is handed out.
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
public final class GustoWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GustoWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide, which always returns true; get boxes the result.
  public static boolean provide() {
    return GustoWebViewViewModel_HiltModules.KeyModule.provide();
  }

  @SuppressWarnings("unused")
  private static final class InstanceHolder {
    static final GustoWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GustoWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
