package com.telmedor.money.data.service.type

/**
 * Read-only field map, usable wherever a PaycheckSplitMap is expected.
 */
public class RemainderPaycheckSplitMap(
  __fields: Map<String, Any?>,
) : PaycheckSplitMap, Map<String, Any?> by __fields
