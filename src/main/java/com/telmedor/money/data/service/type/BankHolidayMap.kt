/*
 * Wraps BankHoliday field values as a read-only Map, delegating every lookup to the wrapped map.
 */
package com.telmedor.money.data.service.type

@Suppress("FoldInitializerAndIfToElvis", "NestedLambdaShadowedImplicitParameter", "RedundantExplicitType", "UncheckedCast", "RemoveRedundantQualifierName")
class BankHolidayMap(
  private val __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
