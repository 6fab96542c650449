/*
 * Contract with one method that injects dependencies into the Gusto2FALoginActivity instance
 * passed to it.
 */
package com.telmedor.money.auth.view.twofactor;

public interface Gusto2FALoginActivity_GeneratedInjector {
  void injectGusto2FALoginActivity(Gusto2FALoginActivity gusto2FALoginActivity);
}
