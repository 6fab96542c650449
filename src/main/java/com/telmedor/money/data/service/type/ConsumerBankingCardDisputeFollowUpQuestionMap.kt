/*
 * Exposes the built follow-up question fields as a read-only map.
 */
package com.telmedor.money.data.service.type

public class ConsumerBankingCardDisputeFollowUpQuestionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
