package com.telmedor.money.data.service.type

/**
 * Plain read-only map of the payload fields, implementing no extra marker interface.
 */
public class RemapTransactionCategoryPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
