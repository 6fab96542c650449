/*
 * Contract for fetching one page of member payment history by page size and an optional cursor.
 */
package com.telmedor.money.pay.memberized.domain

import com.telmedor.money.pay.memberized.domain.model.MemberPaymentHistoryPage

interface GetMemberPaymentHistoryUseCase {
    suspend operator fun invoke(
        first: Int,
        after: String?,
    ): Result<MemberPaymentHistoryPage>
}
