package com.telmedor.money.insights.model

/** Where the insight will be placed in the UI. */
enum class InsightPlacement {
  /**
   * Each entry names one dashboard screen that can show insights.
   */
  EMPLOYEE_DASHBOARD,
  WALLET_DASHBOARD,
  TIME_DASHBOARD,
  PAY_DASHBOARD,
  PAYCHECK_DASHBOARD,
}
