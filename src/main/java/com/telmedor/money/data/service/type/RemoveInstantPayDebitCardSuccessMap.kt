/*
 * Read-only map of field values that also counts as a debit-card removal result map.
 */
package com.telmedor.money.data.service.type

class RemoveInstantPayDebitCardSuccessMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields,
  ConsumerBankingRemoveInstantPayDebitCardResultMap
