/*
 * Map of text-area question fields, typed as both a question map and a form-block map.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingCardDisputeTextAreaQuestionMap(
  __fields: Map<String, Any?>
) : ConsumerBankingCardDisputeQuestionMap, ConsumerBankingCardDisputeQuestionFormBlockMap, Map<String, Any?> by __fields
