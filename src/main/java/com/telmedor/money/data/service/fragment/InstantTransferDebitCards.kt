/*
 * Holds a list of debit cards, each a DebitCard with the same five required string fields as
 * InstantPayDebitCardFields.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class InstantTransferDebitCards(
    val debitCards: List<DebitCard>,
) : Fragment.Data {

    data class DebitCard(
        val id: String,
        val cardNumberLast4: String,
        val expirationDate: String,
        val institutionName: String,
        val nickname: String,
    )
}
