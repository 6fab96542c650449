/*
 * A read-only view of the built fields that passes every Map call to the given map.
 */
package com.telmedor.money.data.service.type

class RemoveBudgetForCategoryPayloadMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
