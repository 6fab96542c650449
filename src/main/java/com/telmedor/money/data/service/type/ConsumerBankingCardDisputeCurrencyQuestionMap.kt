package com.telmedor.money.data.service.type

/**
 * A question that provides an input for a currency field.
 */
public class ConsumerBankingCardDisputeCurrencyQuestionMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields, ConsumerBankingCardDisputeQuestionMap,
    ConsumerBankingCardDisputeQuestionFormBlockMap
