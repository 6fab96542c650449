/*
 * Lets the Hilt component inject dependencies into an EditMissedBreakFragment.
 */
package com.telmedor.money.timetracking.payperiod.view;

public interface EditMissedBreakFragment_GeneratedInjector {
  void injectEditMissedBreakFragment(EditMissedBreakFragment editMissedBreakFragment);
}
