package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * The roles of users.
 * */
enum class UserRoleType(
  val rawValue: String
) {
  /**
   * An Accountant
   * */
  ACCOUNTANT("ACCOUNTANT"),
  /**
   * A Company Member
   * */
  COMPANY_MEMBER("COMPANY_MEMBER"),
  /**
   * A Contractor
   * */
  CONTRACTOR("CONTRACTOR"),
  /**
   * An Employee
   * */
  EMPLOYEE("EMPLOYEE"),
  /**
   * An International Employee
   * */
  INTERNATIONAL_EMPLOYEE("INTERNATIONAL_EMPLOYEE"),
  /**
   * A Payroll Admin
   * */
  PAYROLL_ADMIN("PAYROLL_ADMIN"),
  /**
   * A Signatory
   * */
  SIGNATORY("SIGNATORY"),
  /**
   * Auto generated constant for unknown enum values
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out because it is a fallback constant, not a value in the schema.
     */
    val type: EnumType = EnumType(
      name = "UserRoleType",
      values = listOf("ACCOUNTANT", "COMPANY_MEMBER", "CONTRACTOR", "EMPLOYEE",
          "INTERNATIONAL_EMPLOYEE", "PAYROLL_ADMIN", "SIGNATORY")
    )

    /**
     * The list of all the values except the [UNKNOWN__] value
     */
    val knownEntries: List<UserRoleType>
      get() = listOf(ACCOUNTANT, COMPANY_MEMBER, CONTRACTOR, EMPLOYEE,
          INTERNATIONAL_EMPLOYEE, PAYROLL_ADMIN, SIGNATORY)
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<UserRoleType> = knownEntries.toTypedArray()

    /**
     * An unrecognized raw value maps to UNKNOWN__ instead of throwing. Matching is exact and
     * case-sensitive, so "employee" also yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserRoleType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
