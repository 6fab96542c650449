package com.telmedor.guschat.view

import com.telmedor.guschat.vm.CxChannelSelection

/**
 * Platform hook to prepare a CX escalation payload for the selected channel.
 */
fun interface CxEscalationPreparer {
    /**
     * Suspends, so callers need a coroutine; it always returns a non-null escalation.
     */
    suspend fun prepare(
        selection: CxChannelSelection,
        conversationId: String?,
        lastUserIntent: String?,
        firstUserMessage: String?
    ): GusNavigation.CxEscalation
}
