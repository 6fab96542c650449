/*
 * Declares one void method that takes a SelectOccupationFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface SelectOccupationFragment_GeneratedInjector {
  void injectSelectOccupationFragment(SelectOccupationFragment selectOccupationFragment);
}
