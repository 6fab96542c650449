/*
 * Pairs the splash view model's fully qualified class name, used as a lazy class key string, with
 * a static field typed to that same class.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

public final class LifeAfterGustoSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LifeAfterGustoSplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.banking.lifeaftergusto.vm.LifeAfterGustoSplashViewModel";
}
