/*
 * Screen state for the splitter: split rows, split mode, locked unpaid paychecks and an optional
 * member id.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.paychecksplitter.vm.PaycheckSplitType

data class PaycheckSplitterUI(
    val splitItems: List<SplitItemUI>,
    val currentSplitType: PaycheckSplitType,
    val lockedUnpaidPaychecks: List<LockedUnpaidPaycheckUI> = emptyList(),
    val companyMemberId: String? = null,
)
