/*
 * Read-only map view of built LinkExternalBankAccountOnlyInsightCard fields, typed as
 * BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

public class LinkExternalBankAccountOnlyInsightCardMap(
  __fields: Map<String, Any?>
) : BaseInsightCardMap, Map<String, Any?> by __fields
