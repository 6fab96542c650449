/*
 * Read-only InstantTransfer result whose Map operations all delegate to the given fields.
 */
package com.telmedor.money.data.service.type

class InstantTransferMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
