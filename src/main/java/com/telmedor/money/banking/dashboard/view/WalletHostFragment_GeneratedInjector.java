/*
 * Lets a component fill the injected fields of a WalletHostFragment.
 */
package com.telmedor.money.banking.dashboard.view;

public interface WalletHostFragment_GeneratedInjector {
  void injectWalletHostFragment(WalletHostFragment walletHostFragment);
}
