/*
 * Builds a dispute-questions map inside a builder scope: a new builder gets the scope's adapters,
 * the block fills its fields, then build runs.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildConsumerBankingCardTransactionDisputeQuestions(block:
    ConsumerBankingCardTransactionDisputeQuestionsBuilder.() -> Unit):
    ConsumerBankingCardTransactionDisputeQuestionsMap =
        ConsumerBankingCardTransactionDisputeQuestionsBuilder(customScalarAdapters).apply(block).build()
