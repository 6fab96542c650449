/*
 * Maps raw OCR provider strings to enum constants, with UNKNOWN__ standing for any value not
 * declared here, while the Apollo EnumType lists only the known raw values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

enum class OcrProvider(val rawValue: String) {
  TORTAVIK("TORTAVIK"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "OcrProvider",
      listOf(
        "TORTAVIK"
      )
    )

    /**
     * Unrecognized strings, such as newly added server values, yield UNKNOWN__ instead of throwing
     * as valueOf would.
     */
    fun safeValueOf(rawValue: String): OcrProvider = OcrProvider.entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<OcrProvider> = knownEntries.toTypedArray()
    val knownEntries: List<OcrProvider>
      get() = listOf(TORTAVIK)
  }
}
