package com.telmedor.foundation.webview.vm;

/**
 * A generated class to help associate a key with a binding when using @Binds @LazyClassKey
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GustoWebViewScaffoldViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // This typed field keeps the view model's class referenced while the key itself is a plain
  // string.
  static GustoWebViewScaffoldViewModel keepFieldType;

  /**
   * Key to use with @Binds @LazyClassKey when binding com.telmedor.foundation.webview.vm.GustoWebViewScaffoldViewModel
   */
  public static String lazyClassKeyName = "com.telmedor.foundation.webview.vm.GustoWebViewScaffoldViewModel";
}
