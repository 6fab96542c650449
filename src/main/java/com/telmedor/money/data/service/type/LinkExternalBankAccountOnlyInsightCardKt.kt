/*
 * Provides a BuilderScope extension that creates a builder with the scope's custom scalar
 * adapters, runs the block on it, then builds the card map.
 */
@file:JvmName("LinkExternalBankAccountOnlyInsightCardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

public fun BuilderScope.buildLinkExternalBankAccountOnlyInsightCard(block: LinkExternalBankAccountOnlyInsightCardBuilder.() -> Unit):
    LinkExternalBankAccountOnlyInsightCardMap = LinkExternalBankAccountOnlyInsightCardBuilder(this.customScalarAdapters).apply(block).build()
