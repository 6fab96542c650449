package com.telmedor.money.timetracking.payperiod.view

import com.telmedor.money.timetracking.domain.models.PayPeriod

/**
 * Interface for providing common pay period information and tracker ID.
 */
interface PayPeriodOverviewInfoProvider {
  /**
   * The unique identifier for the tracker, or null if not available.
   */
  var trackerId: String?

  /**
   * The pay period information or null if not available.
   */
  var payPeriod: PayPeriod?

  /**
   * True if the user is a contractor, false otherwise.
   */
  var isContractor: Boolean
}
