/*
 * Exposes a field map as MoneyAccountUnionMap; every Map read is delegated to it.
 */
package com.telmedor.money.data.service.type

public class OtherMoneyAccountUnionMap(
  __fields: Map<String, Any?>,
) : MoneyAccountUnionMap, Map<String, Any?> by __fields
