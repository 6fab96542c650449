/*
 * Read-only map view whose every lookup delegates to the wrapped field map.
 */
package com.telmedor.money.data.service.type

public class PayrollStatusPayrollBlockerMap(
  private val `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
