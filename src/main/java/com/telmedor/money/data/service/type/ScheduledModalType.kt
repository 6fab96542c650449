/*
 * Maps raw schema strings to enum constants, with UNKNOWN__ as the fallback for any string not
 * listed. knownEntries and the EnumType name list hold the same nine values in the same order, and
 * both omit UNKNOWN__, so a new constant must be added to the enum and both lists.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class ScheduledModalType(val rawValue: String) {
  BENEFITS_INTRO("BENEFITS_INTRO"),
  DEBIT_CARD_ACTIVATION("DEBIT_CARD_ACTIVATION"),
  FIRST_PAYDAY_EDUCATION("FIRST_PAYDAY_EDUCATION"),
  NO_MODAL("NO_MODAL"),
  ROUND_UP_SAVINGS_UPSELL("ROUND_UP_SAVINGS_UPSELL"),
  SAVINGS_ENROLLMENT_UPSELL("SAVINGS_ENROLLMENT_UPSELL"),
  SPENDING_ACCOUNT_AUTO_FUND_UPSELL("SPENDING_ACCOUNT_AUTO_FUND_UPSELL"),
  SPENDING_ENROLLMENT_UPSELL("SPENDING_ENROLLMENT_UPSELL"),
  WELCOME_TO_WALLET_PREMIUM("WELCOME_TO_WALLET_PREMIUM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Builds a new list on every access.
     */
    val knownEntries: List<ScheduledModalType>
      get() = listOf(
        BENEFITS_INTRO,
        DEBIT_CARD_ACTIVATION,
        FIRST_PAYDAY_EDUCATION,
        NO_MODAL,
        ROUND_UP_SAVINGS_UPSELL,
        SAVINGS_ENROLLMENT_UPSELL,
        SPENDING_ACCOUNT_AUTO_FUND_UPSELL,
        SPENDING_ENROLLMENT_UPSELL,
        WELCOME_TO_WALLET_PREMIUM
      )

    @Deprecated(message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"))
    /**
     * Copies knownEntries into a fresh array on each call.
     */
    fun knownValues(): Array<ScheduledModalType> = knownEntries.toTypedArray()

    val type: EnumType = EnumType("ScheduledModalType", listOf(
      "BENEFITS_INTRO",
      "DEBIT_CARD_ACTIVATION",
      "FIRST_PAYDAY_EDUCATION",
      "NO_MODAL",
      "ROUND_UP_SAVINGS_UPSELL",
      "SAVINGS_ENROLLMENT_UPSELL",
      "SPENDING_ACCOUNT_AUTO_FUND_UPSELL",
      "SPENDING_ENROLLMENT_UPSELL",
      "WELCOME_TO_WALLET_PREMIUM"))

    /**
     * Linear, exact, case-sensitive search over all entries, including UNKNOWN__: "NO_MODAL" gives
     * NO_MODAL, "no_modal" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ScheduledModalType = ScheduledModalType.entries.firstOrNull {
        it.rawValue == rawValue } ?: ScheduledModalType.UNKNOWN__
  }
}
