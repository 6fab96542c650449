/*
 * Maps call-to-action type strings to enum entries, with UNKNOWN__ returned for any string other
 * than the three listed ones. The companion object exposes the schema enum and a lookup that does
 * not throw.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class TileChinstrapCtaType(
  val rawValue: String,
) {
  ACTION_REQUIRED("ACTION_REQUIRED"),
  ERROR("ERROR"),
  LEARN_MORE("LEARN_MORE"),

  /**
   * Returned by safeValueOf for raw values that match no known entry.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TileChinstrapCtaType", listOf("ACTION_REQUIRED", "ERROR", "LEARN_MORE"))

    val knownEntries: List<TileChinstrapCtaType>
      get() = listOf(
        ACTION_REQUIRED,
        ERROR,
        LEARN_MORE)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Each call returns a new array of the three known entries.
     */
    fun knownValues(): Array<TileChinstrapCtaType> = knownEntries.toTypedArray()

    /**
     * For example, "ERROR" gives ERROR, while "error" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TileChinstrapCtaType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
