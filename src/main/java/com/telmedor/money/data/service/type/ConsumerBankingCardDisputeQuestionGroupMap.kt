/*
 * Read-only map over the given fields, also usable as a question form block.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingCardDisputeQuestionGroupMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields,
    ConsumerBankingCardDisputeQuestionFormBlockMap
