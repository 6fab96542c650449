/*
 * Lists the transaction category names the schema defines, plus UNKNOWN__ as a fallback for raw
 * values this client does not recognise. The safeValueOf function turns raw strings into
 * constants, and knownEntries lists only the schema-defined names.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class TransactionCategoryName(
  val rawValue: String,
) {
  EDUCATION("EDUCATION"),
  FOOD("FOOD"),
  FUN("FUN"),
  HOUSING("HOUSING"),
  INSURANCE("INSURANCE"),
  MEDICAL("MEDICAL"),
  OTHER("OTHER"),
  SHOPPING("SHOPPING"),
  TAXES("TAXES"),
  TRANSFER("TRANSFER"),
  TRANSPORTATION("TRANSPORTATION"),
  TRAVEL("TRAVEL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This schema description lists the twelve known values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "TransactionCategoryName",
      values = listOf("EDUCATION",
          "FOOD",
          "FUN",
          "HOUSING",
          "INSURANCE",
          "MEDICAL",
          "OTHER",
          "SHOPPING",
          "TAXES",
          "TRANSFER",
          "TRANSPORTATION",
          "TRAVEL"
      )
    )

    /**
     * The getter builds a new list on every access, and the list excludes UNKNOWN__.
     */
    val knownEntries: List<TransactionCategoryName>
      get() = listOf(EDUCATION, FOOD, FUN, HOUSING,
        INSURANCE, MEDICAL, OTHER, SHOPPING, TAXES, TRANSFER, TRANSPORTATION, TRAVEL)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TransactionCategoryName> = knownEntries.toTypedArray()

    /**
     * The match on rawValue is exact and case-sensitive, so "FOOD" gives FOOD, while "food" or a
     * value added to the server later gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): TransactionCategoryName = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
