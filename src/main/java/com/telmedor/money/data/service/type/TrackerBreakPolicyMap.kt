/*
 * Read-only Map view delegating each lookup to the built break policy fields.
 */
package com.telmedor.money.data.service.type

class TrackerBreakPolicyMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
