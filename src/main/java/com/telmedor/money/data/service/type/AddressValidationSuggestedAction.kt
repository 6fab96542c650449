/*
 * Lists the suggested actions that address validation can return, plus a fallback entry for raw
 * values the client does not recognise.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class AddressValidationSuggestedAction(
  val rawValue: String,
) {
  ACCEPT("ACCEPT"),

  CONFIRM("CONFIRM"),

  FIX("FIX"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Names only the three known values; UNKNOWN__ is client-side and left out.
     */
    val type: EnumType = EnumType(
      "AddressValidationSuggestedAction",
      listOf(
        "ACCEPT",
        "CONFIRM",
        "FIX",
      ),
    )

    val knownEntries: List<AddressValidationSuggestedAction>
      get() = listOf(
        ACCEPT,
        CONFIRM,
        FIX,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries"),
    )
    fun knownValues(): Array<AddressValidationSuggestedAction> = knownEntries.toTypedArray()

    /**
     * Searches every entry by raw value, so an unmatched string such as "REJECT" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): AddressValidationSuggestedAction = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
