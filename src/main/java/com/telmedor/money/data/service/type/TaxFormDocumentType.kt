package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class TaxFormDocumentType(public val rawValue: String) {
  FORM_1099("FORM_1099"),
  FORM_1099C("FORM_1099C"),
  FORM_W2("FORM_W2"),
  FORM_W2C("FORM_W2C"),
  FORM_W4("FORM_W4"),
  UNSUPPORTED("UNSUPPORTED"),
  /**
   * Fallback for raw values this client does not recognise; it is kept out of type and
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("TaxFormDocumentType", listOf(
        "FORM_1099",
        "FORM_1099C",
        "FORM_W2",
        "FORM_W2C",
        "FORM_W4",
        "UNSUPPORTED"
        )
    )

    /**
     * A list of all the values that this enum can represent, excluding the unknown value.
     */
    public val knownEntries: List<TaxFormDocumentType>
      get() = listOf(
        FORM_1099,
        FORM_1099C,
        FORM_W2,
        FORM_W2C,
        FORM_W4,
        UNSUPPORTED
        )

    /**
     * An array of all the values that this enum can represent, excluding the unknown value.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<TaxFormDocumentType> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive, so "form_w2" gives UNKNOWN__ and never throws.
     */
    public fun safeValueOf(rawValue: String): TaxFormDocumentType = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
