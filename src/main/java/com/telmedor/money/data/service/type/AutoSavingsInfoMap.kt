/*
 * Wraps a field map and delegates every Map call to it.
 */
package com.telmedor.money.data.service.type

class AutoSavingsInfoMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
