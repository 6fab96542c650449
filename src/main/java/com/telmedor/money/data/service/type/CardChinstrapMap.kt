/*
 * Read-only map view whose every lookup goes straight to the given field map.
 */
package com.telmedor.money.data.service.type

public class CardChinstrapMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
