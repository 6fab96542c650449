/*
 * String key for the BindsModule map entry, the view model's full class name; keepFieldType refers
 * to that class by type.
 */
package com.telmedor.money.banking.connectedAccounts.vm;

public final class ConnectedAccountsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConnectedAccountsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModelImpl";
}
