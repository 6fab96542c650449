package com.telmedor.foundation.inappmessenger

import java.util.UUID

/**
 * Picks which Messaging `UIClient` flavour to build for a given open request.
 *
 * ## Routing rule
 *  * **No explicit `conversationId`** → CACHED.
 *  * **Explicit `conversationId`** → FRESH.
 */
internal fun chooseUIClient(explicitConversationId: UUID?): UIClientChoice =
    if (explicitConversationId != null) {
        UIClientChoice.FRESH
    } else {
        UIClientChoice.CACHED
    }

/**
 * Resolves which conversation to open. An explicit [requestedId] always wins; otherwise a
 * [ContactType.GUS_AI_ESCALATION] open reuses [currentTracked] when present, and anything else
 * opens [fallback]. Only an escalation opened with an explicit id is tracked.
 */
fun resolveConversationOpen(
    contactType: ContactType,
    requestedId: UUID?,
    currentTracked: UUID?,
    fallback: UUID,
): ConversationOpenResolution {
    val isEscalation = contactType == ContactType.GUS_AI_ESCALATION
    // An explicit id always wins. With none, an escalation with tracked T opens T, while any other
    // type ignores T and opens fallback.
    val resolvedId = requestedId ?: currentTracked?.takeIf { isEscalation } ?: fallback
    // Reusing the tracked id or opening fallback never registers tracking.
    return ConversationOpenResolution(resolvedId, isEscalation && requestedId != null)
}
