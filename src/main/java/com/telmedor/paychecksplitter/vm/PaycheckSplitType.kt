/*
 * Distinguishes paycheck splits given as percentages from splits given as amounts.
 */
package com.telmedor.paychecksplitter.vm

enum class PaycheckSplitType {
    PERCENT,
    AMOUNT,
}
