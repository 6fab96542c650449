/*
 * Read-only Map whose lookups all delegate to the supplied field map.
 */
package com.telmedor.money.data.service.type

class UpdateWalletPaycheckSplitByAmountPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
