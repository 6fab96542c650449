/*
 * Enumerates the modal kinds the server may send as GraphQL enum strings, and maps each raw string
 * to a constant. Any unrecognized string falls back to UNKNOWN__. The schema type, knownEntries
 * and knownValues all list the same twelve known constants and leave UNKNOWN__ out.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmployeeDashboardModalType(
  val rawValue: String,
) {
  CARD_ACTIVATION("CARD_ACTIVATION"),
  CASHOUT("CASHOUT"),
  CASHOUT_PRE_FEE_ANNOUNCEMENT_NO_SPENDING_UPSELL("CASHOUT_PRE_FEE_ANNOUNCEMENT_NO_SPENDING_UPSELL"),
  CASHOUT_PRE_FEE_ANNOUNCEMENT_SHOW_SPENDING_UPSELL("CASHOUT_PRE_FEE_ANNOUNCEMENT_SHOW_SPENDING_UPSELL"),
  /**
   * First payday education modal.
   */
  FIRST_PAYDAY_EDUCATION("FIRST_PAYDAY_EDUCATION"),
  NONE("NONE"),
  ROUND_UP_SAVINGS_UPSELL("ROUND_UP_SAVINGS_UPSELL"),
  /**
   * Savings enrollment up sell.
   */
  SAVINGS_ENROLLMENT_UPSELL("SAVINGS_ENROLLMENT_UPSELL"),
  /**
   * Dalratix Documentary Verification (DocV) required.
   */
  DALRATIX_DOCV_REQUIRED("DALRATIX_DOCV_REQUIRED"),
  SPENDING_ACCOUNT_AUTO_FUND_UPSELL("SPENDING_ACCOUNT_AUTO_FUND_UPSELL"),
  /**
   * Spending account enrollment up sell.
   */
  SPENDING_ENROLLMENT_UPSELL("SPENDING_ENROLLMENT_UPSELL"),
  WELCOME_TO_WALLET_PREMIUM("WELCOME_TO_WALLET_PREMIUM"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Does an exact, case-sensitive match on rawValue; for example "CASHOUT" gives CASHOUT, while
     * "cashout" or an unlisted value gives UNKNOWN__. The string "UNKNOWN__" also matches and
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EmployeeDashboardModalType {
      return EmployeeDashboardModalType.entries
          .firstOrNull { it.rawValue == rawValue }
          ?: UNKNOWN__
    }

    /**
     * Schema descriptor listing only the server-defined values, so UNKNOWN__ is not in it; any new
     * constant has to be added here and in knownEntries too.
     */
    public val type: EnumType = EnumType(
      "EmployeeDashboardModalType",
      listOf("CARD_ACTIVATION", "CASHOUT", "CASHOUT_PRE_FEE_ANNOUNCEMENT_NO_SPENDING_UPSELL", "CASHOUT_PRE_FEE_ANNOUNCEMENT_SHOW_SPENDING_UPSELL", "FIRST_PAYDAY_EDUCATION", "NONE", "ROUND_UP_SAVINGS_UPSELL", "SAVINGS_ENROLLMENT_UPSELL", "DALRATIX_DOCV_REQUIRED", "SPENDING_ACCOUNT_AUTO_FUND_UPSELL", "SPENDING_ENROLLMENT_UPSELL", "WELCOME_TO_WALLET_PREMIUM")
      )

    /**
     * all known values of this enum
     */
    public val knownEntries: List<EmployeeDashboardModalType>
      get() = listOf(
        CARD_ACTIVATION,
        CASHOUT,
        CASHOUT_PRE_FEE_ANNOUNCEMENT_NO_SPENDING_UPSELL,
        CASHOUT_PRE_FEE_ANNOUNCEMENT_SHOW_SPENDING_UPSELL,
        FIRST_PAYDAY_EDUCATION,
        NONE,
        ROUND_UP_SAVINGS_UPSELL,
        SAVINGS_ENROLLMENT_UPSELL,
        DALRATIX_DOCV_REQUIRED,
        SPENDING_ACCOUNT_AUTO_FUND_UPSELL,
        SPENDING_ENROLLMENT_UPSELL,
        WELCOME_TO_WALLET_PREMIUM)

    /**
     * all known values of this enum
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Copies knownEntries into a fresh array, so changes to the array do not touch the enum's
     * list.
     */
    fun knownValues(): Array<EmployeeDashboardModalType> {
      return knownEntries.toTypedArray()
    }
  }
}
