/*
 * Wraps a built field map so it can be read as a plain map.
 */
package com.telmedor.money.data.service.type

class PayrollFundingConfidenceMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
