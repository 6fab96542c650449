/*
 * Holds the schema metadata and builder factory for the date dispute question; the private
 * constructor leaves only the companion usable.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A question that provides an input for a Date field.
 */
@Suppress("CLASS_NAME_INCORRECT")
public class ConsumerBankingCardDisputeDateQuestion private constructor() {
    public companion object : BuilderFactory<ConsumerBankingCardDisputeDateQuestionBuilder> {
        /**
         * Registers this object type as an implementation of the
         * ConsumerBankingCardDisputeQuestion interface type.
         */
        public val type: ObjectType = ObjectType.Builder("ConsumerBankingCardDisputeDateQuestion")
            .interfaces(listOf(ConsumerBankingCardDisputeQuestion.type))
            .build()

        /**
         * Each call yields a new builder carrying the supplied scalar adapters.
         */
        public override fun newBuilder(customScalarAdapters: CustomScalarAdapters)
            : ConsumerBankingCardDisputeDateQuestionBuilder =
            ConsumerBankingCardDisputeDateQuestionBuilder(customScalarAdapters)
    }
}
