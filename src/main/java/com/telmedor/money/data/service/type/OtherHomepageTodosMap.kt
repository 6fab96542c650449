/*
 * Wraps a field map as a HomepageTodosMap, delegating all lookups.
 */
package com.telmedor.money.data.service.type

class OtherHomepageTodosMap(
  __fields: Map<String, Any?>
) : HomepageTodosMap, Map<String, Any?> by __fields
