/*
 * Declares one void method that takes an EnterYourFullNameFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface EnterYourFullNameFragment_GeneratedInjector {
  void injectEnterYourFullNameFragment(EnterYourFullNameFragment enterYourFullNameFragment);
}
