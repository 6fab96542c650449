/*
 * Declares one method for injecting dependencies into a BenefitsHostFragment.
 */
package com.telmedor.benefits.view;

public interface BenefitsHostFragment_GeneratedInjector {
  void injectBenefitsHostFragment(BenefitsHostFragment benefitsHostFragment);
}
