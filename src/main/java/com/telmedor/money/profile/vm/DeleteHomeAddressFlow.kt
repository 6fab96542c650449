/*
 * Adapts an untyped upstream flow into a flow of nullable delete results. Each collection wraps
 * the downstream collector in a delete map collector.
 */
package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream delete responses through [DeleteHomeAddressMapCollector].
 */
internal class DeleteHomeAddressFlow(
    private val upstream: Flow<Any?>,
    private val model: ProfileViewModel
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(
            DeleteHomeAddressMapCollector(
                collector = collector,
                model = model
            )
        )
    }
}
