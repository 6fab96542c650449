/*
 * Mirrors the MobilePushAuthAction GraphQL enum: raw strings from the server become entries
 * through safeValueOf, and the companion exposes the schema type and the list of known values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class MobilePushAuthAction(val rawValue: String) {
  CHANGE_COMPANY_BANK_ACCOUNT("CHANGE_COMPANY_BANK_ACCOUNT"),
  CHANGE_PAYEE_BANK_ACCOUNT("CHANGE_PAYEE_BANK_ACCOUNT"),
  COWORK_ACTION("COWORK_ACTION"),
  CREATE_CONTRACTOR_PAYMENTS("CREATE_CONTRACTOR_PAYMENTS"),
  CREATE_INTERNATIONAL_CONTRACTOR_PAYMENTS("CREATE_INTERNATIONAL_CONTRACTOR_PAYMENTS"),
  SUBMIT_PAYROLL("SUBMIT_PAYROLL"),
  UPDATE_PAYCHECK_SPLIT_AMOUNT("UPDATE_PAYCHECK_SPLIT_AMOUNT"),
  VERIFY_CALLER_IDENTITY("VERIFY_CALLER_IDENTITY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the eight server values; UNKNOWN__ is a client-side entry
     * and is left out here.
     */
    val type: EnumType = EnumType(
        "MobilePushAuthAction",
        listOf(
          "CHANGE_COMPANY_BANK_ACCOUNT",
          "CHANGE_PAYEE_BANK_ACCOUNT",
          "COWORK_ACTION",
          "CREATE_CONTRACTOR_PAYMENTS",
          "CREATE_INTERNATIONAL_CONTRACTOR_PAYMENTS",
          "SUBMIT_PAYROLL",
          "UPDATE_PAYCHECK_SPLIT_AMOUNT",
          "VERIFY_CALLER_IDENTITY"
        )
    )

    /**
     * Searches all nine entries, so the raw string "UNKNOWN__" also maps to UNKNOWN__, the same
     * result an unrecognised action gets.
     */
    fun safeValueOf(rawValue: String): MobilePushAuthAction = MobilePushAuthAction.entries.firstOrNull() { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Returns knownEntries as an array, so it holds the same eight values in the same order.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MobilePushAuthAction> = knownEntries.toTypedArray()

    val knownEntries: List<MobilePushAuthAction>
      get() =
        listOf(CHANGE_COMPANY_BANK_ACCOUNT,CHANGE_PAYEE_BANK_ACCOUNT,COWORK_ACTION,CREATE_CONTRACTOR_PAYMENTS,CREATE_INTERNATIONAL_CONTRACTOR_PAYMENTS,SUBMIT_PAYROLL,UPDATE_PAYCHECK_SPLIT_AMOUNT,VERIFY_CALLER_IDENTITY)
  }
}
