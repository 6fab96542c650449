/*
 * Map type for dispute questions, with field values looked up by key.
 */
package com.telmedor.money.data.service.type

interface ConsumerBankingCardDisputeQuestionMap : Map<String, Any?>
