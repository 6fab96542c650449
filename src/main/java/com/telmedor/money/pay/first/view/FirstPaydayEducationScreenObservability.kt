/*
 * Two fixed strings: the screen's fully qualified name and the key for its paid-by-check
 * attribute.
 */
package com.telmedor.money.pay.first.view

/** Tracker identity for [FirstPaydayEducationScreen]. */
internal object FirstPaydayEducationScreenObservability {
  const val SCREEN_NAME: String = "com.telmedor.money.pay.first.view.FirstPaydayEducationScreen"
  const val ATTR_IS_PAID_BY_CHECK: String = "isPaidByCheck"
}
