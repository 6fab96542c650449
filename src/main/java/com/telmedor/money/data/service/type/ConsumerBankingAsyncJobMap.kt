/*
 * Sealed marker for async-job results, each read as a String-keyed field map.
 */
package com.telmedor.money.data.service.type

public sealed interface ConsumerBankingAsyncJobMap : Map<String, Any?>
