package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lightweight Flow wrapper that maps an upstream flow of RepoResource<ContactDetailsQuery.Data>
 * into a downstream flow of List<String> by applying the same error handling used by
 * ProfileViewModel.requestPreChatOptions.
 */
internal class PreChatOptionsFlow(
    private val upstream: Flow<Any?>,
    private val model: ProfileViewModel
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Each downstream collect wraps its own collector and collects upstream again, so the
        // mapping runs separately for every collector.
        upstream.collect(PreChatOptionsMapCollector(collector, model))
    }
}
