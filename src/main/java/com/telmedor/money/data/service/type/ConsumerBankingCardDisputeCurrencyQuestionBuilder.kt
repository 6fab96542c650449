package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder class for [ConsumerBankingCardDisputeCurrencyQuestionMap].
 *
 * Objects of this type should be instantiated by calling [build] function on [ConsumerBankingCardDisputeCurrencyQuestionBuilder].
 * Obtain instances of this builder by calling [ConsumerBankingCardDisputeCurrencyQuestion.newBuilder] or its convenience overloads.
 */
@DataBuilderDsl
public class ConsumerBankingCardDisputeCurrencyQuestionBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingCardDisputeCurrencyQuestionMap>(customScalarAdapters) {

    /**
     * The helper text for the question.
     */
    public var helperText: String? by __fields

    /**
     * The hint text for the question.
     */
    public var hintText: String? by __fields

    /**
     * The key of the question.
     */
    public var key: String by __fields

    /**
     * The label of the question.
     */
    public var label: String by __fields

    /**
     * Whether the question is optional.
     */
    public var optional: Boolean by __fields

    /**
     * Runs at construction, before any DSL block, so every built map carries __typename unless a
     * later assignment replaces it.
     */
    init {
        // Must match the name given to ConsumerBankingCardDisputeCurrencyQuestion.type.
        this.__typename = "ConsumerBankingCardDisputeCurrencyQuestion"
    }

    /**
     * Builds [ConsumerBankingCardDisputeCurrencyQuestionMap] instance initialized with
     * values specified for this builder instance.
     *
     * @return initialized [ConsumerBankingCardDisputeCurrencyQuestionMap]
     */
    public override fun build(): ConsumerBankingCardDisputeCurrencyQuestionMap =
        ConsumerBankingCardDisputeCurrencyQuestionMap(__fields)
}
