/*
 * Names test tags for a recent pay card's header, rows, empty state and chinstrap.
 */
package com.telmedor.money.pay.memberized.view

public enum class RecentPayCardTestTags {
  Card,
  Header,
  PaymentRow,
  PaymentLabel,
  PaymentDate,
  PaymentAmount,
  EmptyState,
  Chinstrap,
  ChinstrapLabel,
}
