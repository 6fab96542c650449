package com.telmedor.foundation.webview.tester.vm;

/**
 * A generated class to help associate a key with a binding when using @Provides @LazyClassKey
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewScaffoldTesterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // This typed field keeps the view model's class referenced while the key itself is a plain
  // string.
  static WebViewScaffoldTesterViewModel keepFieldType;

  /**
   * Key to use with @Provides @LazyClassKey when providing com.telmedor.foundation.webview.tester.vm.WebViewScaffoldTesterViewModel
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.webview.tester.vm.WebViewScaffoldTesterViewModel";
}
