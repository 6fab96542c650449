/*
 * Exposes the given field map as a Map by delegation and adds no behavior.
 */
package com.telmedor.money.data.service.type

class EditAccountMetadataPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
