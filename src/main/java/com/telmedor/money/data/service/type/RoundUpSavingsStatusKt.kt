/*
 * Lets a BuilderScope build a RoundUpSavingsStatusMap: a new builder that uses the scope's
 * adapters runs block, then build returns the map.
 */
@file:JvmName("RoundUpSavingsStatusKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildRoundUpSavingsStatus(block: RoundUpSavingsStatusBuilder.() -> Unit):
    RoundUpSavingsStatusMap {
        return RoundUpSavingsStatusBuilder(customScalarAdapters).apply(block).build()
    }
