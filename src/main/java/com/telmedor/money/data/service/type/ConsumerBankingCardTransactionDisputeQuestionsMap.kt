/*
 * A read-only map whose every lookup goes to the given field map.
 */
package com.telmedor.money.data.service.type

public class ConsumerBankingCardTransactionDisputeQuestionsMap(__fields: Map<String,
    Any?>) : Map<String, Any?> by __fields
