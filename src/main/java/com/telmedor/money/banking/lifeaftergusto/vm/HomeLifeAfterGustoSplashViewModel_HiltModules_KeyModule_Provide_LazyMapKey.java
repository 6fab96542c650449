/*
 * Holds the class-name key for the KeyModule set entry. It must match
 * HomeLifeAfterGustoSplashViewModel's fully qualified name exactly.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

public final class HomeLifeAfterGustoSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeLifeAfterGustoSplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.banking.lifeaftergusto.vm.HomeLifeAfterGustoSplashViewModel";
}
