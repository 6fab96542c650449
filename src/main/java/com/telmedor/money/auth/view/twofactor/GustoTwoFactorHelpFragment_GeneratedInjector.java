/*
 * Contract with one method that injects dependencies into the GustoTwoFactorHelpFragment instance
 * passed to it.
 */
package com.telmedor.money.auth.view.twofactor;

public interface GustoTwoFactorHelpFragment_GeneratedInjector {
  void injectGustoTwoFactorHelpFragment(GustoTwoFactorHelpFragment gustoTwoFactorHelpFragment);
}
