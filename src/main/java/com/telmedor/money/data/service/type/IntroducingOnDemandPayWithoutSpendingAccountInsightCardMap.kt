/*
 * Read-only map view of a built insight card, typed as BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

class IntroducingOnDemandPayWithoutSpendingAccountInsightCardMap(
  __fields: Map<String, Any?>,
) : BaseInsightCardMap,
    Map<String, Any?> by __fields
