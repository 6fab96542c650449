/*
 * Declares one void method that takes a LegalSexFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface LegalSexFragment_GeneratedInjector {
  void injectLegalSexFragment(LegalSexFragment legalSexFragment);
}
