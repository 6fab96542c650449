/*
 * Wraps a field map as a PaycheckSplitMap, and Kotlin delegation forwards every Map member to it.
 */
package com.telmedor.money.data.service.type

class OtherPaycheckSplitMap(
  __fields: Map<String, Any?>
) : PaycheckSplitMap, Map<String, Any?> by __fields
