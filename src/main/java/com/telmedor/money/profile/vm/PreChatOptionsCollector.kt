/*
 * Forwards each list of pre-chat issue options, null included, into the view model's
 * _preChatIssueOptions through its collect helper.
 */
package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the fetched pre-chat issue options.
 */
internal class PreChatOptionsCollector(
    private val model: ProfileViewModel
) : FlowCollector<List<String>?> {
    override suspend fun emit(value: List<String>?) {
        with(model) {
            _preChatIssueOptions.collect(value)
        }
    }
}
