/*
 * The block runs first and the typename is applied afterwards, so the argument overrides any
 * __typename the block sets.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherAggregatedTodosInterface(typename: kotlin.String, block: OtherAggregatedTodosInterfaceBuilder.() -> Unit): OtherAggregatedTodosInterfaceMap
    = OtherAggregatedTodosInterfaceBuilder(this.customScalarAdapters).apply(block).apply{__typename = typename}.build()
