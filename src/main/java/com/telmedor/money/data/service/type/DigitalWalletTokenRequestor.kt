package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class DigitalWalletTokenRequestor(
  val rawValue: String
) {
  APPLE_PAY("APPLE_PAY"),
  FACEBOOK("FACEBOOK"),
  GOOGLE_PAY("GOOGLE_PAY"),
  NETFLIX("NETFLIX"),
  SAMSUNG_PAY("SAMSUNG_PAY"),
  /**
   * A real schema value, distinct from UNKNOWN__, which only marks unmatched input.
   */
  UNKNOWN("UNKNOWN"),
  VISA_CHECKOUT("VISA_CHECKOUT"),
  VISA_DIGITAL_COMMERCE("VISA_DIGITAL_COMMERCE"),

  /**
   * Safely decodes a String value that does not match any of the enum values to this value by default.
   * This can be used as an "unknown" value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
	val type: EnumType = EnumType(
	  name = "DigitalWalletTokenRequestor",
	  values = listOf(
		"APPLE_PAY",
		"FACEBOOK",
		"GOOGLE_PAY",
		"NETFLIX",
		"SAMSUNG_PAY",
		"UNKNOWN",
		"VISA_CHECKOUT",
		"VISA_DIGITAL_COMMERCE",
	  )
	)

	@Deprecated(
	  message = "Use knownEntries instead",
	  replaceWith = ReplaceWith("this.knownEntries")
	)
	fun knownValues(): Array<DigitalWalletTokenRequestor> = knownEntries.toTypedArray()

	/**
	 * Omits UNKNOWN__, and a new list is built on each access.
	 */
	val knownEntries: List<DigitalWalletTokenRequestor>
	  get() = listOf(
		APPLE_PAY,
		FACEBOOK,
		GOOGLE_PAY,
		NETFLIX,
		SAMSUNG_PAY,
		UNKNOWN,
		VISA_CHECKOUT,
		VISA_DIGITAL_COMMERCE,
	  )

	/**
	 * Matching is exact and case-sensitive. Any unmatched string, including an empty one, becomes
	 * UNKNOWN__ instead of throwing like valueOf.
	 */
	fun safeValueOf(rawValue: String): DigitalWalletTokenRequestor = entries.firstOrNull {
	  it.rawValue == rawValue
	} ?: UNKNOWN__
  }
}
