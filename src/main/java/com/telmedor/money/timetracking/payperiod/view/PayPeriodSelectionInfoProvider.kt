package com.telmedor.money.timetracking.payperiod.view

/**
 * Interface for providing the tracker ID.
 */
interface PayPeriodSelectionInfoProvider {
  /**
   * The unique identifier for the tracker.
   */
  var trackerId: String
}
