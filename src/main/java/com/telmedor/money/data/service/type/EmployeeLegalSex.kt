/*
 * Maps the raw strings of the EmployeeLegalSex enum to Kotlin values, with UNKNOWN__ catching any
 * value the client does not recognise.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmployeeLegalSex(
  val rawValue: String,
) {
  FEMALE("FEMALE"),
  MALE("MALE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(name = "EmployeeLegalSex", values = listOf("FEMALE", "MALE"))

    val knownEntries: List<EmployeeLegalSex>
      get() = listOf(FEMALE, MALE)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<EmployeeLegalSex> = knownEntries.toTypedArray()

    /**
     * Any unmatched string, such as "OTHER", yields UNKNOWN__, and both type and knownEntries
     * leave UNKNOWN__ out.
     */
    fun safeValueOf(rawValue: String): EmployeeLegalSex = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
