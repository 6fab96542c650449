package com.telmedor.money.pay.memberized.view

import androidx.annotation.VisibleForTesting

/**
 * Test tags for the payment history UI elements.
 */
@VisibleForTesting
internal enum class PaymentHistoryTestTags {
  /** Root content container */
  Content,

  /** "All pay" section header */
  AllPayHeader,

  /** Month section header */
  MonthHeader,

  /** Payment row */
  PaymentRow,

  /** Payment date text */
  PaymentDate,

  /** Payment amount text */
  PaymentAmount,

  /** Empty state container */
  EmptyState,

  /** Empty state message text */
  EmptyStateMessage,

  /** Load more indicator */
  LoadingMore,

  /** Divider between sections */
  Divider,
}
