/*
 * Declares one void method that takes an EnterDOBFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface EnterDOBFragment_GeneratedInjector {
  void injectEnterDOBFragment(EnterDOBFragment enterDOBFragment);
}
