/*
 * Same pattern as UserRoleType but with six known roles, since CONTRACTOR is absent. The companion
 * gives the known list, the schema enum and a lookup that never throws.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class UserRoleTypeThatMaps(val rawValue: String) {
  /**
   * Accountant role
   */
  ACCOUNTANT("ACCOUNTANT"),
  /**
   * Company member role
   */
  COMPANY_MEMBER("COMPANY_MEMBER"),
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
    fun knownValues(): Array<UserRoleTypeThatMaps> = knownEntries.toTypedArray()

    /**
     * Does not include UNKNOWN__, and builds a new list on each read.
     */
    val knownEntries: List<UserRoleTypeThatMaps>
      get() = listOf(
        ACCOUNTANT,
        COMPANY_MEMBER,
        EMPLOYEE,
        INTERNATIONAL_EMPLOYEE,
        PAYROLL_ADMIN,
        SIGNATORY)

    val type = EnumType(
      "UserRoleTypeThatMaps",
      listOf(
        "ACCOUNTANT",
        "COMPANY_MEMBER",
        "EMPLOYEE",
        "INTERNATIONAL_EMPLOYEE",
        "PAYROLL_ADMIN",
        "SIGNATORY"
      )
    )

    /**
     * Because CONTRACTOR is missing from this enum, the string "CONTRACTOR" maps to UNKNOWN__
     * here.
     */
    fun safeValueOf(rawValue: String): UserRoleTypeThatMaps {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
