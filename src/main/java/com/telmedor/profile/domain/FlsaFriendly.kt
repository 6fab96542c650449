/*
 * Maps an employee-type string to a fixed FLSA category paired with the string resource used to
 * display it.
 */
package com.telmedor.profile.domain

import androidx.annotation.StringRes
import com.telmedor.profile.R

enum class FlsaFriendly(val flsa: String, @StringRes val friendly: Int) {
  NONEXEMPT("Nonexempt", R.string.flsa_friendly_nonexempt),
  EXEMPT("Exempt", R.string.flsa_friendly_exempt),
  SALARIED_NONEXEMPT("Salaried Nonexempt", R.string.flsa_friendly_salaried_nonexempt),
  COMMISSION_ONLY_EXEMPT("Commission Only Exempt", R.string.flsa_friendly_commission_only_exempt),
  COMMISSION_ONLY_NONEXEMPT(
    "Commission Only Nonexempt",
    R.string.flsa_friendly_commission_only_nonexempt,
  ),
  OWNER("Owner", R.string.flsa_friendly_owner),
  UNKNOWN("Unknown", R.string.flsa_friendly_unknown),
  ;

  companion object {
    /**
     * Matching ignores case, so "salaried nonexempt" yields SALARIED_NONEXEMPT, while null or
     * unmatched text, including text with extra spaces, falls back to UNKNOWN.
     */
    fun fromEmployeeType(employeeType: String?): FlsaFriendly =
      entries.firstOrNull { it.flsa.equals(employeeType, ignoreCase = true) } ?: UNKNOWN
  }
}
