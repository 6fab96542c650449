/*
 * Declares one method that takes a GusBottomSheetActivity so that its members can be injected.
 */
package com.telmedor.guschat.view.bottomsheet;

public interface GusBottomSheetActivity_GeneratedInjector {
  void injectGusBottomSheetActivity(GusBottomSheetActivity gusBottomSheetActivity);
}
