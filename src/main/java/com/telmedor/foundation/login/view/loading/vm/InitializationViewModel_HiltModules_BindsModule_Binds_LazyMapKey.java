/*
 * Gives the BindsModule map entry its string class key and keeps a typed reference to
 * InitializationViewModel.
 */
package com.telmedor.foundation.login.view.loading.vm;

public final class InitializationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InitializationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.foundation.login.view.loading.vm.InitializationViewModel";
}
