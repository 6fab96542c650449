/*
 * Models the server's document-reason enum: each constant holds its exact wire string in rawValue,
 * and the companion holds the schema type, lists the known values and turns incoming strings into
 * constants. UNKNOWN__ is a catch-all left out of both the schema list and knownEntries, so it
 * appears only when safeValueOf meets a string no other constant matches.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class DocumentReasonType(
  val rawValue: String
) {
  ADDRESS_CHANGE("ADDRESS_CHANGE"),
  ADDRESS_VERIFICATION("ADDRESS_VERIFICATION"),
  AUTOMATED_REVIEW("AUTOMATED_REVIEW"),
  MANUAL_REVIEW("MANUAL_REVIEW"),
  NAME_CHANGE("NAME_CHANGE"),
  REQUEST_FOR_ADDITIONAL_DOCUMENT("REQUEST_FOR_ADDITIONAL_DOCUMENT"),
  REQUEST_FOR_NEW_EXTERNAL_ACCOUNT("REQUEST_FOR_NEW_EXTERNAL_ACCOUNT"),
  RETURN_ON_TRANSACTION("RETURN_ON_TRANSACTION"),
  SSN_VERIFICATION("SSN_VERIFICATION"),
  UNSPECIFIED("UNSPECIFIED"),
  VERIFICATION_SUMMARY("VERIFICATION_SUMMARY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list names every constant except UNKNOWN__, so a new value has to be added here,
     * to the enum and to knownEntries together.
     */
    val type: EnumType = EnumType("DocumentReasonType", listOf("ADDRESS_CHANGE", "ADDRESS_VERIFICATION", "AUTOMATED_REVIEW", "MANUAL_REVIEW", "NAME_CHANGE", "REQUEST_FOR_ADDITIONAL_DOCUMENT", "REQUEST_FOR_NEW_EXTERNAL_ACCOUNT", "RETURN_ON_TRANSACTION", "SSN_VERIFICATION", "UNSPECIFIED", "VERIFICATION_SUMMARY"))

    /**
     * The getter builds a new list on each read and never includes UNKNOWN__.
     */
    val knownEntries: List<DocumentReasonType>
      get() = listOf(
        DocumentReasonType.ADDRESS_CHANGE,
        DocumentReasonType.ADDRESS_VERIFICATION,
        DocumentReasonType.AUTOMATED_REVIEW,
        DocumentReasonType.MANUAL_REVIEW,
        DocumentReasonType.NAME_CHANGE,
        DocumentReasonType.REQUEST_FOR_ADDITIONAL_DOCUMENT,
        DocumentReasonType.REQUEST_FOR_NEW_EXTERNAL_ACCOUNT,
        DocumentReasonType.RETURN_ON_TRANSACTION,
        DocumentReasonType.SSN_VERIFICATION,
        DocumentReasonType.UNSPECIFIED,
        DocumentReasonType.VERIFICATION_SUMMARY
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith=ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<DocumentReasonType> = knownEntries.toTypedArray()

    /**
     * Case-sensitive search over all constants, UNKNOWN__ included: "MANUAL_REVIEW" gives
     * MANUAL_REVIEW, while "manual_review" or "SOMETHING_NEW" gives UNKNOWN__ instead of throwing
     * as valueOf would.
     */
    fun safeValueOf(rawValue: String): DocumentReasonType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
