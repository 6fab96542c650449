/*
 * Declares one void method that takes an EnterSSNFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface EnterSSNFragment_GeneratedInjector {
  void injectEnterSSNFragment(EnterSSNFragment enterSSNFragment);
}
