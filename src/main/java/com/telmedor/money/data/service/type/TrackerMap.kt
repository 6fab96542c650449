/*
 * Exposes the built Tracker fields as a read-only map over the given entries.
 */
package com.telmedor.money.data.service.type

class TrackerMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
