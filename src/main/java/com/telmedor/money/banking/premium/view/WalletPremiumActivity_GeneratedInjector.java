/*
 * Declares one injection method taking a WalletPremiumActivity instance.
 */
package com.telmedor.money.banking.premium.view;

public interface WalletPremiumActivity_GeneratedInjector {
  void injectWalletPremiumActivity(WalletPremiumActivity walletPremiumActivity);
}
