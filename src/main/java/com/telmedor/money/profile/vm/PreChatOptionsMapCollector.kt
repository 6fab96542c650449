/*
 * Maps each upstream contact-details resource to its wallet chat subjects and forwards that list
 * to the wrapped collector.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ContactDetailsQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Simple FlowCollector that maps RepoResource<ContactDetailsQuery.Data> -> List<String>
 * and re-emits downstream.
 */
internal class PreChatOptionsMapCollector<T>(
    private val collector: FlowCollector<List<String>>,
    private val model: ProfileViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream values must be RepoResource instances, or this cast throws.
        val res = value as RepoResource<ContactDetailsQuery.Data>
        val data = with(model) { res.handleResource(errorCallback = PreChatOptionsErrorLogger) }
        // Null data, wallet or subjects all yield an empty list rather than skipping the emission.
        val chatSubject: List<String> = data?.wallet?.chatCxSubjects ?: emptyList()
        collector.emit(chatSubject)
    }
}
