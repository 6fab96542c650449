/*
 * Exposes built field values as a map that counts both as a dispute question and as a form block.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingCardDisputeMultipleChoiceQuestionMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingCardDisputeQuestionMap,
    ConsumerBankingCardDisputeQuestionFormBlockMap,
    Map<String, Any?> by __fields
