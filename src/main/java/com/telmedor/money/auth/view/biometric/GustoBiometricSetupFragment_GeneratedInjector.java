/*
 * Contract with one method that injects dependencies into the GustoBiometricSetupFragment instance
 * passed to it.
 */
package com.telmedor.money.auth.view.biometric;

public interface GustoBiometricSetupFragment_GeneratedInjector {
  void injectGustoBiometricSetupFragment(GustoBiometricSetupFragment gustoBiometricSetupFragment);
}
