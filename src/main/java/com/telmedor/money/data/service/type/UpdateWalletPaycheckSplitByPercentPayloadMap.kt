/*
 * Exposes a built field map as a read-only Map by delegating every call to it.
 */
package com.telmedor.money.data.service.type

class UpdateWalletPaycheckSplitByPercentPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
