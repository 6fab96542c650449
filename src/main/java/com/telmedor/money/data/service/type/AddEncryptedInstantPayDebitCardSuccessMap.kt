/*
 * Exposes the built fields as a read-only map and as one variant of the add result.
 */
package com.telmedor.money.data.service.type

public class AddEncryptedInstantPayDebitCardSuccessMap(__fields: Map<String, Any?>) : ConsumerBankingAddEncryptedInstantPayDebitCardResultMap,
    Map<String, Any?> by __fields
