/*
 * Presents built fields as a Map by delegating every call to __fields.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
