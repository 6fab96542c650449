/*
 * Marks any field map that may appear as a form block entry.
 */
package com.telmedor.money.data.service.type

interface ConsumerBankingCardDisputeQuestionFormBlockMap :
    Map<String, Any?>
