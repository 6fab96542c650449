/*
 * Maps each FAQ section to the relative web path its page is opened at.
 */
package com.telmedor.android.authwebview

enum class FAQEntryPoint(
  val path: String
) {
  ALL("/wallet/faqs"),
  SAVINGS("/wallet/faqs/savings_goals"),
  DEBIT("/wallet/faqs/spend"),
  PAY_TOOLS("/wallet/faqs/paycheck_tools"),
  SECURITY("/wallet/faqs/security"),
  REFUND_ESTIMATOR("/wallet/faqs/refund_estimator")
}
