/*
 * A read-only view over built fields, typed as a GeofencingLocationMap.
 */
package com.telmedor.money.data.service.type

public class ApprovedWorkLocationMap(
  __fields: Map<String, Any?>,
) : GeofencingLocationMap, Map<String, Any?> by __fields
