/*
 * Lists the bank verification connection states by their raw string values, with UNKNOWN__ as a
 * catch-all that the schema type and knownEntries both leave out.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class BankVerificationConnectionState(
  val rawValue: String
) {
  CONNECTED("CONNECTED"),
  DISCONNECTED("DISCONNECTED"),
  FAILED("FAILED"),
  PENDING("PENDING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "BankVerificationConnectionState", listOf("CONNECTED",
        "DISCONNECTED",
        "FAILED",
        "PENDING"
        )
        )

    /**
     * Builds a new list on each access.
     */
    val knownEntries: List<BankVerificationConnectionState>
      get() = listOf(CONNECTED,
        DISCONNECTED,
        FAILED,
        PENDING
        )

    @Deprecated(
          message = "Use knownEntries instead",
          replaceWith = ReplaceWith("this.knownEntries")
        )
    fun knownValues(): Array<BankVerificationConnectionState> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): BankVerificationConnectionState {
      // A raw value with no match, such as "SUSPENDED", yields UNKNOWN__; because entries includes
      // UNKNOWN__, the string "UNKNOWN__" also maps to it.
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
