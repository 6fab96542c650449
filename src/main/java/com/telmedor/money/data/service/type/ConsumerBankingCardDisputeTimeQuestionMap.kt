/*
 * Wraps built fields as a map usable as a dispute question or form block.
 */
package com.telmedor.money.data.service.type

public class ConsumerBankingCardDisputeTimeQuestionMap(__fields: Map<String, Any?>) :
    ConsumerBankingCardDisputeQuestionMap,
    ConsumerBankingCardDisputeQuestionFormBlockMap,
    Map<String, Any?> by __fields
