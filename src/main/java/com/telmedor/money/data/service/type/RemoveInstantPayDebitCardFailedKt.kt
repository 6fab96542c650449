/*
 * Creates a failure builder from the scope's scalar adapters, runs the caller's block to assign
 * message and suggestion, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRemoveInstantPayDebitCardFailed(block: RemoveInstantPayDebitCardFailedBuilder.() ->
    Unit): RemoveInstantPayDebitCardFailedMap = RemoveInstantPayDebitCardFailedBuilder(this.customScalarAdapters).apply(block).build()
