/*
 * Read-only map view of built fields, typed as a PaycheckSplitMap.
 */
package com.telmedor.money.data.service.type

class DollarAmountPaycheckSplitMap(
  __fields: Map<String, Any?>
) : PaycheckSplitMap, Map<String, Any?> by __fields
