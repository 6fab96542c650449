/*
 * Common type for maps holding a result of the encrypted add-card union.
 */
package com.telmedor.money.data.service.type

interface ConsumerBankingAddEncryptedInstantPayDebitCardResultMap :
    Map<String, Any?>
