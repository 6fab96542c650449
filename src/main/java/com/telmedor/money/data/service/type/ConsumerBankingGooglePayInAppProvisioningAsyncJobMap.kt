/*
 * Read-only map of a job's fields, usable wherever ConsumerBankingAsyncJobMap is expected.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingGooglePayInAppProvisioningAsyncJobMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingAsyncJobMap, Map<String, Any?> by __fields
