/*
 * Exposes built fields as a read-only Map that delegates to the given map.
 */
package com.telmedor.money.data.service.type

public class BankingPartnerCacheMetadataMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
