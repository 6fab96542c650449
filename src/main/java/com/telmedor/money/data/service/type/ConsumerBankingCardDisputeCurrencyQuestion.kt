/*
 * Holds the schema metadata and builder factory for the currency dispute question; the private
 * constructor means only the companion is ever used.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A question that provides an input for a currency field.
 */
@Suppress("CLASS_NAME_INCORRECT")
public class ConsumerBankingCardDisputeCurrencyQuestion private constructor() {
    public companion object : BuilderFactory<ConsumerBankingCardDisputeCurrencyQuestionBuilder> {
        /**
         * Records that this object type implements the ConsumerBankingCardDisputeQuestion
         * interface type.
         */
        public val type: ObjectType = ObjectType.Builder("ConsumerBankingCardDisputeCurrencyQuestion")
            .interfaces(listOf(ConsumerBankingCardDisputeQuestion.type))
            .build()

        /**
         * Returns a new builder bound to the given scalar adapters on every call.
         */
        public override fun newBuilder(customScalarAdapters: CustomScalarAdapters)
            : ConsumerBankingCardDisputeCurrencyQuestionBuilder =
            ConsumerBankingCardDisputeCurrencyQuestionBuilder(customScalarAdapters)
    }
}
