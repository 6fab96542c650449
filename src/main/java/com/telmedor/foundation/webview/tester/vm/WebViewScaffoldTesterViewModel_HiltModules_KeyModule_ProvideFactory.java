/*
 * Dagger factory for KeyModule's boolean entry keyed by WebViewScaffoldTesterViewModel. It has no
 * dependencies, so one shared instance is handed out.
 */
package com.telmedor.foundation.webview.tester.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewScaffoldTesterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result of provide into a Boolean for the Factory interface.
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebViewScaffoldTesterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide, which always returns true.
  public static boolean provide() {
    return WebViewScaffoldTesterViewModel_HiltModules.KeyModule.provide();
  }

  @SuppressWarnings("unused")
  private static final class InstanceHolder {
    static final WebViewScaffoldTesterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewScaffoldTesterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
