/*
 * Declares a single method that takes an EarnedWageAccessNavGraphWrapperFragment so its
 * dependencies can be injected.
 */
package com.telmedor.money.debitCard.view.fragment;

public interface EarnedWageAccessNavGraphWrapperFragment_GeneratedInjector {
  void injectEarnedWageAccessNavGraphWrapperFragment(
      EarnedWageAccessNavGraphWrapperFragment earnedWageAccessNavGraphWrapperFragment);
}
