/*
 * Declares one void method that takes a VerifyContactPhoneNumberFragment and injects its
 * dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface VerifyContactPhoneNumberFragment_GeneratedInjector {
  void injectVerifyContactPhoneNumberFragment(
      VerifyContactPhoneNumberFragment verifyContactPhoneNumberFragment);
}
