package com.telmedor.money.data.service.type

/**
 * An apple wallet provisioning async job.
 */
public class ConsumerBankingApplePayInAppProvisioningAsyncJobMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingAsyncJobMap, Map<String, Any?> by __fields
