package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class DigitalWalletTokenStatus(
  val rawValue: String
) {
  ACTIVE_FOR_PAYMENT("ACTIVE_FOR_PAYMENT"),
  DEACTIVATED_PERMANENTLY("DEACTIVATED_PERMANENTLY"),
  INITIATED("INITIATED"),
  SUSPENDED_TEMPORARILY("SUSPENDED_TEMPORARILY"),

  /**
   * Safely decodes a String value that does not match any of the enum values to this value by default.
   * This can be used as an "unknown" value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
	val type: EnumType = EnumType(
	  name = "DigitalWalletTokenStatus",
	  values = listOf(
		"ACTIVE_FOR_PAYMENT",
		"DEACTIVATED_PERMANENTLY",
		"INITIATED",
		"SUSPENDED_TEMPORARILY",
	  )
	)

	@Deprecated(
	  message = "Use knownEntries instead",
	  replaceWith = ReplaceWith("this.knownEntries")
	)
	fun knownValues(): Array<DigitalWalletTokenStatus> = knownEntries.toTypedArray()

	/**
	 * Omits UNKNOWN__, and a new list is built on each access.
	 */
	val knownEntries: List<DigitalWalletTokenStatus>
	  get() = listOf(
		ACTIVE_FOR_PAYMENT,
		DEACTIVATED_PERMANENTLY,
		INITIATED,
		SUSPENDED_TEMPORARILY,
	  )

	/**
	 * Exact, case-sensitive match. Any unmatched string, such as one differing only in case,
	 * yields UNKNOWN__ rather than an exception.
	 */
	fun safeValueOf(rawValue: String): DigitalWalletTokenStatus = entries.firstOrNull {
	  it.rawValue == rawValue
	} ?: UNKNOWN__
  }
}
