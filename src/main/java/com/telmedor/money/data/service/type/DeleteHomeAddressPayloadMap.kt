/*
 * Read-only map whose every call is forwarded to the given field map.
 */
package com.telmedor.money.data.service.type

class DeleteHomeAddressPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
