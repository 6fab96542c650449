package com.telmedor.money.data.service.type

/**
 * Exposes the given fields through Map, and every lookup delegates to them.
 */
class RemapTransactionCategoryPayloadMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
