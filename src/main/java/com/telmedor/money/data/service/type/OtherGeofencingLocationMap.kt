/*
 * Wraps a field map as a GeofencingLocationMap, delegating every lookup.
 */
package com.telmedor.money.data.service.type

class OtherGeofencingLocationMap(
  __fields: Map<String, Any?>
) : GeofencingLocationMap, Map<String, Any?> by __fields
