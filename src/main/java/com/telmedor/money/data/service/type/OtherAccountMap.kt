package com.telmedor.money.data.service.type

/**
 * Read-only map view over the fields of an "other" account.
 */
public class OtherAccountMap(
  __fields: Map<String, Any?>,
) : AccountMap, Map<String, Any?> by __fields
