/*
 * Runs block on a new DisableRoundUpSavingsSuccessBuilder that uses the scope's custom scalar
 * adapters, and returns the finished map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDisableRoundUpSavingsSuccess(block: DisableRoundUpSavingsSuccessBuilder.() -> Unit): DisableRoundUpSavingsSuccessMap =
    DisableRoundUpSavingsSuccessBuilder(this.customScalarAdapters).apply(block).build()
