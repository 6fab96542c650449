/*
 * Lists the kinds of product, plus a fallback entry for raw strings that match none of the named
 * kinds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Type of product.
 */
enum class StrideHealthProduct(
  val rawValue: String,
) {
  /**
   * Represents dental product
   */
  DENTAL("DENTAL"),
  /**
   * Represents medical product
   */
  HEALTH("HEALTH"),
  /**
   * Represents vision product
   */
  VISION("VISION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only the three named values and leaves UNKNOWN__ out.
     */
    val type: EnumType = EnumType("StrideHealthProduct", listOf("DENTAL", "HEALTH", "VISION"))

    val knownEntries: List<StrideHealthProduct>
      get() = listOf(
        DENTAL,
        HEALTH,
        VISION)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<StrideHealthProduct> = knownEntries.toTypedArray()

    /**
     * Searches all entries, including UNKNOWN__, by raw string. An unmatched value such as "LIFE"
     * returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): StrideHealthProduct = entries.firstOrNull { it.rawValue ==
        rawValue } ?:
    UNKNOWN__
  }
}
