/*
 * Read-only view of a connection's collected fields that passes every Map call through to them.
 */
package com.telmedor.money.data.service.type

public class HourlyPayPeriodConnectionMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
