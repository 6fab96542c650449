/*
 * Lists the card statuses the server sends, each keeping its raw string, with UNKNOWN__ standing
 * for any value that is not recognized.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class OEPCardStatus(
  public val rawValue: String,
) {
  COUNTING_DOWN("COUNTING_DOWN"),
  ENDED("ENDED"),
  ENDING_SOON("ENDING_SOON"),
  INELIGIBLE("INELIGIBLE"),
  STARTED("STARTED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema type names only the five server values, because UNKNOWN__ exists only on the
     * client.
     */
    public val type: EnumType = EnumType("OEPCardStatus", listOf("COUNTING_DOWN", "ENDED", "ENDING_SOON", "INELIGIBLE", "STARTED"))

    /**
     * Leaves out UNKNOWN__ and builds a new list on each access.
     */
    public val knownEntries: List<OEPCardStatus>
      get() = listOf(COUNTING_DOWN, ENDED, ENDING_SOON, INELIGIBLE, STARTED)

    /**
     * Array form of knownEntries, so it also leaves out UNKNOWN__.
     */
    @Suppress("DEPRECATION")
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    public fun knownValues(): kotlin.Array<OEPCardStatus> = knownEntries.toTypedArray()

    /**
     * Returns the entry with the given raw value, or [UNKNOWN__] if none matches.
     */
    public fun safeValueOf(rawValue: String): OEPCardStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
