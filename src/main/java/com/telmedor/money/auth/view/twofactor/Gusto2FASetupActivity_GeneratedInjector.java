/*
 * Contract with one method that injects dependencies into the Gusto2FASetupActivity instance
 * passed to it.
 */
package com.telmedor.money.auth.view.twofactor;

public interface Gusto2FASetupActivity_GeneratedInjector {
  void injectGusto2FASetupActivity(Gusto2FASetupActivity gusto2FASetupActivity);
}
