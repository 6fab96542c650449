/*
 * Wraps a field map so a dropdown question meets both question-map interfaces.
 */
package com.telmedor.money.data.service.type

public class ConsumerBankingCardDisputeDropdownQuestionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields,
    ConsumerBankingCardDisputeQuestionMap,
    ConsumerBankingCardDisputeQuestionFormBlockMap
