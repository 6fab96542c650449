/*
 * Declares one void method that takes a ConfirmWorkAddressFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface ConfirmWorkAddressFragment_GeneratedInjector {
  void injectConfirmWorkAddressFragment(ConfirmWorkAddressFragment confirmWorkAddressFragment);
}
