/*
 * Closed set of user roles, each paired with the exact string used on the wire. The companion
 * lists the known roles, describes the schema enum, and turns raw strings into constants. Any
 * string with no matching constant becomes UNKNOWN__ instead of throwing.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class UserRoleType(val rawValue: String) {
  /**
   * Accountant role
   */
  ACCOUNTANT("ACCOUNTANT"),
  /**
   * Company member role
   */
  COMPANY_MEMBER("COMPANY_MEMBER"),
  /**
   * Contractor role
   */
  CONTRACTOR("CONTRACTOR"),
  /**
   * Employee role
   */
  EMPLOYEE("EMPLOYEE"),
  /**
   * International Employee role
   */
  INTERNATIONAL_EMPLOYEE("INTERNATIONAL_EMPLOYEE"),
  /**
   * Payroll admin role
   */
  PAYROLL_ADMIN("PAYROLL_ADMIN"),
  /**
   * Signatory role
   */
  SIGNATORY("SIGNATORY"),
  /**
   * Fallback for raw values this client does not know
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<UserRoleType> = knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__ and builds a new list on each read.
     */
    val knownEntries: List<UserRoleType>
      get() = listOf(
        ACCOUNTANT,
        COMPANY_MEMBER,
        CONTRACTOR,
        EMPLOYEE,
        INTERNATIONAL_EMPLOYEE,
        PAYROLL_ADMIN,
        SIGNATORY)

    /**
     * Schema names match knownEntries in the same order, again without UNKNOWN__.
     */
    val type = EnumType(
      "UserRoleType",
      listOf(
        "ACCOUNTANT",
        "COMPANY_MEMBER",
        "CONTRACTOR",
        "EMPLOYEE",
        "INTERNATIONAL_EMPLOYEE",
        "PAYROLL_ADMIN",
        "SIGNATORY"
      )
    )

    /**
     * Compares case-sensitively and in declaration order. For example, "EMPLOYEE" gives EMPLOYEE,
     * while "employee" or "OWNER" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserRoleType {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
