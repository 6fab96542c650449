/*
 * Contract with one method that injects dependencies into the GustoBiometricSetupActivity instance
 * passed to it.
 */
package com.telmedor.money.auth.view.biometric;

public interface GustoBiometricSetupActivity_GeneratedInjector {
  void injectGustoBiometricSetupActivity(GustoBiometricSetupActivity gustoBiometricSetupActivity);
}
