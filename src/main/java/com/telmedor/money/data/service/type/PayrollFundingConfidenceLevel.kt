/*
 * Represents the server's payroll funding confidence levels as an enum, with UNKNOWN__ absorbing
 * any level this client does not recognise.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class PayrollFundingConfidenceLevel(val rawValue: String) {
  BLOCKED("BLOCKED"),
  HIGH("HIGH"),
  INDETERMINATE("INDETERMINATE"),
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "PayrollFundingConfidenceLevel", 
          values = listOf("BLOCKED", "HIGH", "INDETERMINATE", "LOW", "MEDIUM")
      )

    val knownEntries: List<PayrollFundingConfidenceLevel>
      get() = listOf(BLOCKED, HIGH, INDETERMINATE, LOW, MEDIUM)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Matching is exact, so "HIGH" gives HIGH while "high" or "CRITICAL" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
