/*
 * Wraps a field map and passes every Map read straight to it.
 */
package com.telmedor.money.data.service.type

public class InstantPayDebitCardMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
