/*
 * Names the test tags for payment detail elements. BankAccountsCard uses the five BankAccount
 * entries for its card, row, name, amount and button.
 */
package com.telmedor.money.pay.memberized.view

public enum class PaymentDetailTestTags {
  Content,
  HeaderDate,
  HeaderAmount,
  DetailsCard,
  DetailsMethod,
  StatusDot,
  StatusLabel,
  BreakdownCard,
  BreakdownWageLabel,
  BreakdownWageSubtitle,
  BreakdownWageAmount,
  BreakdownBonusRow,
  BreakdownReimbursementRow,
  BreakdownTipsRow,
  BankAccountsCard,
  BankAccountRow,
  BankAccountName,
  BankAccountAmount,
  BankAccountsChinstrap,
  StatementRow,
  ErrorState,
}
