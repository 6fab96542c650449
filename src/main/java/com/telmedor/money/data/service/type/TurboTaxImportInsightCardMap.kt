/*
 * Read-only card data that is typed as a BaseInsightCardMap by handing every Map call to __fields.
 */
package com.telmedor.money.data.service.type

public class TurboTaxImportInsightCardMap(
  __fields: Map<String, Any?>,
) : BaseInsightCardMap,
    Map<String, Any?> by __fields
