/*
 * Mirrors the GraphQL TagName enum, keeping each constant's raw server string, plus a catch-all
 * UNKNOWN__ for values this client does not recognise.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class TagName(
  val rawValue: String,
) {
  ComplianceDashboard("ComplianceDashboard"),
  EndOfYear("EndOfYear"),
  MobileCompatible("MobileCompatible"),
  PayrollBlocker("PayrollBlocker"),
  PlaidReconnectAccount("PlaidReconnectAccount"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema's enum type lists only the five real values and leaves out UNKNOWN__.
     */
    public val type: EnumType = EnumType(
      name = "TagName", values = listOf(
      "ComplianceDashboard",
      "EndOfYear",
      "MobileCompatible",
      "PayrollBlocker",
      "PlaidReconnectAccount",
      )
    )

    /**
     * All values except UNKNOWN__
     */
    public val knownEntries: List<TagName>
      get() = listOf(
        ComplianceDashboard,
        EndOfYear,
        MobileCompatible,
        PayrollBlocker,
        PlaidReconnectAccount,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    public fun knownValues(): Array<TagName> = knownEntries.toTypedArray()

    /**
     * Matches on the exact rawValue, so an unrecognised or differently cased string such as
     * "endofyear" yields UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): TagName = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
