/*
 * Declares the one method through which PaycheckSplitterActivity receives its injected members.
 */
package com.telmedor.paychecksplitter.view;

public interface PaycheckSplitterActivity_GeneratedInjector {
  void injectPaycheckSplitterActivity(PaycheckSplitterActivity paycheckSplitterActivity);
}
