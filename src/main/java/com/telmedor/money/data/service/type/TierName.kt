/*
 * Maps tier name strings to enum entries, with UNKNOWN__ returned for any string that none of the
 * fifteen listed names matches. The companion object pairs the schema enum description with a
 * known-entries list and a lookup that does not throw. Entries are compared only by their exact
 * raw value, so suffixed names such as PLUS_52D9019D are distinct from PLUS.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class TierName(
  val rawValue: String,
) {
  COMPLETE("COMPLETE"),
  CONCIERGE("CONCIERGE"),
  CONTRACTOR_ONLY("CONTRACTOR_ONLY"),
  CORE("CORE"),
  PLUS("PLUS"),
  PLUS_52D9019D("PLUS_52D9019D"),
  PLUS_8C0FB05B("PLUS_8C0FB05B"),
  PREMIUM("PREMIUM"),
  PREMIUM_CRB("PREMIUM_CRB"),
  PREMIUM_MULTI_EIN("PREMIUM_MULTI_EIN"),
  PREMIUM_V2("PREMIUM_V2"),
  SELECT("SELECT"),
  SIMPLE("SIMPLE"),
  SOLO("SOLO"),
  WHOLESALE("WHOLESALE"),

  /**
   * Returned by safeValueOf for raw values that match no known entry.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Names the same fifteen values as knownEntries and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("TierName", listOf("COMPLETE", "CONCIERGE", "CONTRACTOR_ONLY", "CORE", "PLUS",
        "PLUS_52D9019D", "PLUS_8C0FB05B", "PREMIUM", "PREMIUM_CRB", "PREMIUM_MULTI_EIN", "PREMIUM_V2", "SELECT",
        "SIMPLE", "SOLO", "WHOLESALE"))

    /**
     * The getter builds a new list on every read, in declaration order.
     */
    val knownEntries: List<TierName>
      get() = listOf(
        COMPLETE,
        CONCIERGE,
        CONTRACTOR_ONLY,
        CORE,
        PLUS,
        PLUS_52D9019D,
        PLUS_8C0FB05B,
        PREMIUM,
        PREMIUM_CRB,
        PREMIUM_MULTI_EIN,
        PREMIUM_V2,
        SELECT,
        SIMPLE,
        SOLO,
        WHOLESALE)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<TierName> = knownEntries.toTypedArray()

    /**
     * Scans all entries, so "PREMIUM_V2" yields PREMIUM_V2, and an unlisted tier or a different
     * letter case yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TierName = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
