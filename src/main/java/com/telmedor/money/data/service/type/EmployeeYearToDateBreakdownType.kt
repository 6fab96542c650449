package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmployeeYearToDateBreakdownType(rawValue: String) {
  /**
   * Breakdown by distribution type
   */
  DISTRIBUTION_TYPE_BASED("DISTRIBUTION_TYPE_BASED"),
  /**
   * Breakdown by type
   */
  TYPE_BASED("TYPE_BASED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    /**
     * A type in the Gusto GraphQL schema representing one of the enumerated values that can be assigned to the
     * EmployeeYearToDateBreakdownType enum or for representing the enum in a object response bodies.
     */
    val type: EnumType = EnumType("EmployeeYearToDateBreakdownType", listOf("DISTRIBUTION_TYPE_BASED", "TYPE_BASED"))

    /**
     * Leaves out UNKNOWN__, matching the schema values listed in type; builds a new list on each
     * access.
     */
    val knownEntries: List<EmployeeYearToDateBreakdownType>
      get() = buildList {
        	add(DISTRIBUTION_TYPE_BASED)
        	add(TYPE_BASED)
        }

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = []))
    fun knownValues(): Array<EmployeeYearToDateBreakdownType> = knownEntries.toTypedArray()

    /**
     * Any raw value with no matching constant maps to UNKNOWN__ instead of throwing, unlike
     * valueOf.
     */
    fun safeValueOf(rawValue: String): EmployeeYearToDateBreakdownType {
      // entries includes UNKNOWN__, so the raw string "UNKNOWN__" itself matches.
      with(EmployeeYearToDateBreakdownType.entries) {
        return find { it.rawValue == rawValue } ?: UNKNOWN__
      }
    }
  }
}
