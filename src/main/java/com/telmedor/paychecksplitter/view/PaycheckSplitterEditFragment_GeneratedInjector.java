/*
 * Declares the one method through which PaycheckSplitterEditFragment receives its injected
 * members.
 */
package com.telmedor.paychecksplitter.view;

public interface PaycheckSplitterEditFragment_GeneratedInjector {
  void injectPaycheckSplitterEditFragment(PaycheckSplitterEditFragment paycheckSplitterEditFragment);
}
