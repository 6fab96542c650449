/*
 * Declares one void method that takes a PermanentResidentFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface PermanentResidentFragment_GeneratedInjector {
  void injectPermanentResidentFragment(PermanentResidentFragment permanentResidentFragment);
}
