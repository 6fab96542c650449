/*
 * Pairs a question key with its potential answer keys, compared by value.
 */
package com.telmedor.money.debit.dispute.model

data class MultipleTransactionsScreenTrigger(
    val questionKey: String,
    val potentialAnswerKeys: List<String>
)
