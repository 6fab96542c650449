package com.telmedor.money.data.service.type

// Read-only view over the fields collected by the builder.
public class ConsumerBankingCardDisputeDateQuestionMap(
  __fields: Map<String, Any?>,
) :
    ConsumerBankingCardDisputeQuestionMap, ConsumerBankingCardDisputeQuestionFormBlockMap,
    Map<String, Any?> by __fields
