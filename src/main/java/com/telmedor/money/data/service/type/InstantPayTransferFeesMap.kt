/*
 * Read-only fee object that answers every lookup from the wrapped field map.
 */
package com.telmedor.money.data.service.type

class InstantPayTransferFeesMap(
  __fields: kotlin.collections.Map<kotlin.String, kotlin.Any?>
) : kotlin.collections.Map<kotlin.String, kotlin.Any?> by __fields
