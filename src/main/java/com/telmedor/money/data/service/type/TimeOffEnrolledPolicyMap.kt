/*
 * Read-only view over enrolled-policy fields; every lookup goes to the wrapped map.
 */
package com.telmedor.money.data.service.type

class TimeOffEnrolledPolicyMap(
  private val `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
