/*
 * Wraps a nullable boolean flow so each collect starts a fresh upstream collection, routing every
 * value through UpsellRoutingCollector to gate it on the upsell flag.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellRoutingFlow(private val upstream: Flow<Boolean?>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(UpsellRoutingCollector(collector))
    }
}
