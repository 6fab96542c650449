/*
 * Enum of status values, each keyed by its raw string. safeValueOf turns an incoming string into
 * an entry and falls back to UNKNOWN__ for anything it does not recognize.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CompanyMemberEmploymentSetupStatus(
  val rawValue: String,
) {
  COMPLETED("COMPLETED"),
  WAITING_ON_ADMIN("WAITING_ON_ADMIN"),
  WAITING_ON_ADMIN_APPROVAL("WAITING_ON_ADMIN_APPROVAL"),
  WAITING_ON_COMPANY_MEMBER("WAITING_ON_COMPANY_MEMBER"),
  WAITING_ON_PARTNER("WAITING_ON_PARTNER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema type description listing five values; UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType(
      name = "CompanyMemberEmploymentSetupStatus",
      values = listOf("COMPLETED", "WAITING_ON_ADMIN", "WAITING_ON_ADMIN_APPROVAL",
          "WAITING_ON_COMPANY_MEMBER", "WAITING_ON_PARTNER"),
    )

    val knownEntries: List<CompanyMemberEmploymentSetupStatus>
      get() = entries.filter { it != UNKNOWN__ }

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues():
        Array<com.telmedor.money.data.service.type.CompanyMemberEmploymentSetupStatus> =
        knownEntries.toTypedArray()

    /**
     * Scans every entry by rawValue. An unmatched string such as "PENDING" returns UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): CompanyMemberEmploymentSetupStatus = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
