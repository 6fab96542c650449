/*
 * Works out the combined pre-chat fields for a conversation, then saves it through
 * repository.conversationStore with the given id and participants and returns the stored
 * Conversation.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID

internal class SaveConversation(
    private val remoteConfiguration: RemoteConfiguration?,
    private val repository: ConversationRepository,
    private val preChatFields: List<PreChatField>,
    private val hiddenPreChatFields: List<PreChatField>,
    private val conversationId: UUID,
    private val participants: List<CoreParticipant>
) {
    suspend operator fun invoke(): Conversation {
        // When a remote configuration exists it alone supplies the fields, and the preChatFields
        // and hiddenPreChatFields lists passed in are ignored.
        val combinedPreChatFields = if (remoteConfiguration != null) {
            repository.getCombinedPreChatFields(remoteConfiguration)
        } else {
            repository.getCombinedPreChatFields(preChatFields, hiddenPreChatFields)
        }

        return repository.conversationStore.save(
            conversationId = conversationId,
            participants = participants,
            combinedPreChatFields = combinedPreChatFields,
            termsAndConditions = remoteConfiguration?.termsAndConditions
        )
    }
}
