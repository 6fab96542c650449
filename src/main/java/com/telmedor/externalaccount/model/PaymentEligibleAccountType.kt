/*
 * Kinds of payment-eligible account: two internal kinds, one manually entered.
 */
package com.telmedor.externalaccount.model

enum class PaymentEligibleAccountType {
  INTERNAL_DEBIT,
  INTERNAL_GOAL,
  MANUAL_ENTRY,
  ;
}
