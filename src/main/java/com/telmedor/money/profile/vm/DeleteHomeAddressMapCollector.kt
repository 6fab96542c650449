/*
 * Casts each upstream element to a Boolean resource, unwraps it with the view model's
 * handleResource and forwards the result downstream.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each delete response and forwards its data, logging failures.
 */
internal class DeleteHomeAddressMapCollector(
    private val collector: FlowCollector<Boolean?>,
    private val model: ProfileViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val resource = value as RepoResource<Boolean>

        val next: Boolean? = with(model) {
            // Unlike the bank documents path, this call passes no pending flag, only the error
            // logger.
            resource.handleResource { error: Throwable? ->
                error?.let { Log.notifyException(it, Log.Severity.ERROR, "Failed to delete home address") }
            }
        }

        // A null result is also emitted.
        collector.emit(next)
    }
}
