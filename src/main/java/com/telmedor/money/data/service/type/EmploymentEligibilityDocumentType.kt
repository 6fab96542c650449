/*
 * Lists the document types an EmploymentEligibility can carry, with a lookup from raw strings that
 * never fails.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmploymentEligibilityDocumentType(
  public val rawValue: String
) {
  FOREIGN_PASSPORT("FOREIGN_PASSPORT"),
  FORM_I94("FORM_I94"),
  USCIS_ALIEN_REGISTRATION_NUMBER("USCIS_ALIEN_REGISTRATION_NUMBER"),
  /**
   * Returned for any raw value that matches no other entry.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Leaves out UNKNOWN__, unlike entries.
     */
    public inline val knownEntries: List<EmploymentEligibilityDocumentType>
      get() = listOf(FOREIGN_PASSPORT,FORM_I94,USCIS_ALIEN_REGISTRATION_NUMBER)

    /**
     * @deprecated Use knownEntries instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<EmploymentEligibilityDocumentType> =
        EmploymentEligibilityDocumentType.knownEntries.toTypedArray()

    /**
     * Scans all entries in order, so "FORM_I94" gives FORM_I94 and "OTHER" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): EmploymentEligibilityDocumentType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Names only the three known values and leaves out UNKNOWN__.
     */
    public val type: EnumType = EnumType("EmploymentEligibilityDocumentType", listOf("FOREIGN_PASSPORT",
        "FORM_I94", "USCIS_ALIEN_REGISTRATION_NUMBER"))
  }
}
