/*
 * Declares one void method that takes an EnterPermanentAddressFragment and injects its
 * dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface EnterPermanentAddressFragment_GeneratedInjector {
  void injectEnterPermanentAddressFragment(
      EnterPermanentAddressFragment enterPermanentAddressFragment);
}
