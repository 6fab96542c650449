package com.telmedor.money.pay.memberized.domain.model

/**
 * Paginated result of payment history.
 *
 * @property payments The domain payment models
 * @property hasNextPage Whether more pages are available
 * @property endCursor Cursor for the next page request
 */
data class MemberPaymentHistoryPage(
    val payments: List<MemberPayment>,
    val hasNextPage: Boolean,
    val endCursor: String?,
)
