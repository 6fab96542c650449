/*
 * Maps debit card status strings from the API onto enum constants, with UNKNOWN__ catching any
 * string not listed. The companion's EnumType and knownEntries both list the fourteen named
 * statuses and leave out UNKNOWN__. safeValueOf matches by rawValue against all entries, so an
 * unlisted value yields UNKNOWN__ rather than an exception.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * DebitCardStatusTypeStatus Types for Debit Cards
 */
enum class DebitCardStatusType(
  val rawValue: String
) {
  /**
   * Each rawValue equals its constant's name, and safeValueOf compares against it exactly, case
   * included.
   */
  ARCHIVED("ARCHIVED"),

  AUTO_REISSUED_PENDING_VERIFICATION("AUTO_REISSUED_PENDING_VERIFICATION"),

  /**
   * Differs from the line above only by spelling (REISSUE versus REISSUED); lookup matches the
   * exact string, so each string maps to its own constant.
   */
  AUTO_REISSUE_INITIATED("AUTO_REISSUE_INITIATED"),

  DENIED("DENIED"),

  DIGITAL_ACTIVE_PHYSICAL_INITIATED("DIGITAL_ACTIVE_PHYSICAL_INITIATED"),

  DIGITAL_ACTIVE_PHYSICAL_PENDING("DIGITAL_ACTIVE_PHYSICAL_PENDING"),

  EXPIRED("EXPIRED"),

  HOTLISTED("HOTLISTED"),

  INITIATED("INITIATED"),

  PENDING("PENDING"),

  PENDING_VERIFICATION("PENDING_VERIFICATION"),

  REISSUED("REISSUED"),

  REISSUED_PENDING_VERIFICATION("REISSUED_PENDING_VERIFICATION"),

  VERIFIED("VERIFIED"),

  /**
   * Fallback for unlisted raw values; safeValueOf("UNKNOWN__") also returns it, since its own
   * rawValue matches.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Type for DebitCardStatusType
     */
    val type: EnumType = EnumType(
      "DebitCardStatusType",
      listOf("ARCHIVED", "AUTO_REISSUED_PENDING_VERIFICATION", "AUTO_REISSUE_INITIATED", "DENIED", "DIGITAL_ACTIVE_PHYSICAL_INITIATED", "DIGITAL_ACTIVE_PHYSICAL_PENDING", "EXPIRED", "HOTLISTED", "INITIATED", "PENDING", "PENDING_VERIFICATION", "REISSUED", "REISSUED_PENDING_VERIFICATION", "VERIFIED")
    )

    /**
     * All known values
     */
    val knownEntries: List<DebitCardStatusType>
      get() = listOf(
            ARCHIVED,
            AUTO_REISSUED_PENDING_VERIFICATION,
            AUTO_REISSUE_INITIATED,
            DENIED,
            DIGITAL_ACTIVE_PHYSICAL_INITIATED,
            DIGITAL_ACTIVE_PHYSICAL_PENDING,
            EXPIRED,
            HOTLISTED,
            INITIATED,
            PENDING,
            PENDING_VERIFICATION,
            REISSUED,
            REISSUED_PENDING_VERIFICATION,
            VERIFIED,
          )

    /**
     * safeValueOf returns the enum constant with the specified [rawValue] or [DebitCardStatusType.UNKNOWN__] if not found
     */
    fun safeValueOf(rawValue: String): DebitCardStatusType = DebitCardStatusType.entries.firstOrNull { it.rawValue == rawValue }
      ?: DebitCardStatusType.UNKNOWN__

    /**
     * DebitCardStatusType.UNKNOWN__ can't be used with this function since it is not a known value. Use
     * DebitCardStatusType.knownEntries instead.
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    /**
     * Copies knownEntries into an array, so it holds the same fourteen constants without
     * UNKNOWN__.
     */
    fun knownValues(): Array<DebitCardStatusType> = knownEntries.toTypedArray()
  }
}
