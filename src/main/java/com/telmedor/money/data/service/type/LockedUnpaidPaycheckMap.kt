/*
 * Exposes a field map as a read-only Map through delegation.
 */
package com.telmedor.money.data.service.type

class LockedUnpaidPaycheckMap(
  private val `__fields`: Map<String, Any?>
) : Map<String, Any?> by `__fields`
