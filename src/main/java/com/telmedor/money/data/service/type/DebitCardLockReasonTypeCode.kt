/*
 * Maps schema lock reason codes to entries, and UNKNOWN__ covers any raw value the client does not
 * recognise.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class DebitCardLockReasonTypeCode(
  val rawValue: String,
) {
  ADM("ADM"),
  DMG("DMG"),
  FALCON_FRAUD("FALCON_FRAUD"),
  FRD("FRD"),
  LST("LST"),
  PIN("PIN"),
  STL("STL"),
  TMP("TMP"),
  UNK("UNK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only schema values, because UNKNOWN__ exists only on the client side.
     */
    val type: EnumType = EnumType("DebitCardLockReasonTypeCode", listOf("ADM", "DMG", "FALCON_FRAUD", "FRD", "LST", "PIN", "STL", "TMP", "UNK"))

    /**
     * All entries except UNKNOWN__
     */
    val knownEntries: List<DebitCardLockReasonTypeCode>
      get() = listOf(ADM, DMG, FALCON_FRAUD, FRD, LST, PIN, STL, TMP, UNK)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Builds a new array from knownEntries on each call, so the array never contains UNKNOWN__.
     */
    fun knownValues(): Array<DebitCardLockReasonTypeCode> = knownEntries.toTypedArray()

    /**
     * Returns the entry with the given raw value, or UNKNOWN__ if there is none.
     */
    fun safeValueOf(rawValue: String): DebitCardLockReasonTypeCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
