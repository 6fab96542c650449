package com.telmedor.money.debitCard.model

/**
 * Types of Auto Fund Selection
 */
enum class AutoFundType {
  /**
   * Declaration order sets ordinals; reordering changes ordinal and compareTo results.
   */
  ENTIRE_PAYCHECK,
  SUGGESTED_AMOUNT,
  OTHER,
  UNKNOWN
}
