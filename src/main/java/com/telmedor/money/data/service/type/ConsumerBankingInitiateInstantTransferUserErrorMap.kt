/*
 * Common type for built union values, adding nothing beyond Map.
 */
package com.telmedor.money.data.service.type

interface ConsumerBankingInitiateInstantTransferUserErrorMap : Map<String, Any?>
