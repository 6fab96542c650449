/*
 * Fetches one page of member payment history from the repository and converts it into a domain
 * page. The page carries the payments plus the cursor data a caller needs to request the next
 * page.
 */
package com.telmedor.money.pay.memberized.domain

import com.telmedor.money.pay.memberized.domain.model.MemberPaymentHistoryPage
import com.telmedor.money.pay.memberized.domain.model.toMemberPayment
import com.telmedor.money.pay.memberized.model.ContractorPaymentsRepository
import javax.inject.Inject

class GetMemberPaymentHistoryUseCaseImpl @Inject constructor(
    private val repository: ContractorPaymentsRepository,
) : GetMemberPaymentHistoryUseCase {

    /**
     * Both arguments go to the repository unchanged; a caller continues by passing a page's
     * endCursor as after.
     */
    override suspend fun invoke(
        first: Int,
        after: String?,
    ): Result<MemberPaymentHistoryPage> =
        repository.getPaymentHistory(first, after).mapCatching { response ->
            val connection = response.contractorPayments
            // Nodes keep their order. If any single node fails conversion, mapCatching turns the
            // whole page into a failure rather than dropping that payment.
            MemberPaymentHistoryPage(
                payments = connection.nodes.map { node ->
                    node.contractorPaymentDetail.toMemberPayment()
                },
                hasNextPage = connection.pageInfo.hasNextPage,
                endCursor = connection.pageInfo.endCursor,
            )
        }
}
