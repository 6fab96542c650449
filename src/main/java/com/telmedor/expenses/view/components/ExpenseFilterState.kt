package com.telmedor.expenses.view.components

/**
 * The set of currently-active expense filters.
 *
 * - [statuses]: status names to include.
 * - [receiptIncluded]: whether expenses with a receipt are selected.
 * - [receiptMissing]: whether expenses without a receipt are selected.
 * - [categoryNames]: category names to include.
 */
data class ExpenseFilterState(
    val statuses: Set<String> = emptySet(),
    val receiptIncluded: Boolean = false,
    val receiptMissing: Boolean = false,
    val categoryNames: Set<String> = emptySet(),
) {
    /** Total active filter count. */
    val activeCount: Int
        get() = statuses.size +
                (if (receiptIncluded) 1 else 0) +
                (if (receiptMissing) 1 else 0) +
                categoryNames.size
}
