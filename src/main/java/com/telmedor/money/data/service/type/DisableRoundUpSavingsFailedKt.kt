/*
 * Runs block on a new DisableRoundUpSavingsFailedBuilder that uses the scope's custom scalar
 * adapters, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDisableRoundUpSavingsFailed(block: DisableRoundUpSavingsFailedBuilder.() -> Unit): DisableRoundUpSavingsFailedMap =
    DisableRoundUpSavingsFailedBuilder(this.customScalarAdapters).apply(block).build()
