/*
 * Gives a BuilderScope a one-call way to make this card: it constructs the builder with the
 * scope's customScalarAdapters, applies the block, then builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildIntroducingOnDemandPayWithoutSpendingAccountInsightCard(
  block: IntroducingOnDemandPayWithoutSpendingAccountInsightCardBuilder.() -> Unit,
) = IntroducingOnDemandPayWithoutSpendingAccountInsightCardBuilder(customScalarAdapters).apply(block).build()
