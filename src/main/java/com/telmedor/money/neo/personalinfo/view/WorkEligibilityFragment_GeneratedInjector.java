/*
 * Declares one void method that takes a WorkEligibilityFragment and injects its dependencies.
 */
package com.telmedor.money.neo.personalinfo.view;

public interface WorkEligibilityFragment_GeneratedInjector {
  void injectWorkEligibilityFragment(WorkEligibilityFragment workEligibilityFragment);
}
