/*
 * Models the server's document-type enum: each constant keeps its wire string in rawValue, and the
 * companion holds the schema type, the known values and a lenient string lookup. UNKNOWN__ stands
 * for any string the client does not know and is kept out of the schema list and knownEntries.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class DocumentType(
  val rawValue: String
) {
  ADDRESS_VERIFICATION("ADDRESS_VERIFICATION"),
  BANK_STATEMENT("BANK_STATEMENT"),
  DRIVERS_LICENSE("DRIVERS_LICENSE"),
  NAME_CHANGE_AFFIDAVIT("NAME_CHANGE_AFFIDAVIT"),
  SELF_PORTRAIT("SELF_PORTRAIT"),
  SSN_VERIFICATION("SSN_VERIFICATION"),
  UNSPECIFIED("UNSPECIFIED"),
  UTILITY_BILL("UTILITY_BILL"),
  VERIFICATION_SUMMARY("VERIFICATION_SUMMARY"),
  WRITTEN_STATEMENT_OF_UNAUTHORIZED_DEBIT("WRITTEN_STATEMENT_OF_UNAUTHORIZED_DEBIT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Ten names, one per constant except UNKNOWN__; this list, the enum and knownEntries must stay
     * in step.
     */
    val type: EnumType = EnumType("DocumentType", listOf("ADDRESS_VERIFICATION", "BANK_STATEMENT", "DRIVERS_LICENSE", "NAME_CHANGE_AFFIDAVIT", "SELF_PORTRAIT", "SSN_VERIFICATION", "UNSPECIFIED", "UTILITY_BILL", "VERIFICATION_SUMMARY", "WRITTEN_STATEMENT_OF_UNAUTHORIZED_DEBIT"))

    val knownEntries: List<DocumentType>
      get() = listOf(
        DocumentType.ADDRESS_VERIFICATION,
        DocumentType.BANK_STATEMENT,
        DocumentType.DRIVERS_LICENSE,
        DocumentType.NAME_CHANGE_AFFIDAVIT,
        DocumentType.SELF_PORTRAIT,
        DocumentType.SSN_VERIFICATION,
        DocumentType.UNSPECIFIED,
        DocumentType.UTILITY_BILL,
        DocumentType.VERIFICATION_SUMMARY,
        DocumentType.WRITTEN_STATEMENT_OF_UNAUTHORIZED_DEBIT
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith=ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<DocumentType> = knownEntries.toTypedArray()

    /**
     * Compares against rawValue exactly: "UTILITY_BILL" gives UTILITY_BILL, while "utility_bill"
     * or an unlisted name gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DocumentType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
