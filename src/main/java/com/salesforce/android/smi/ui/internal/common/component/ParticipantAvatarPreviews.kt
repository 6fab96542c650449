/*
 * Previews participant avatars for the agent, end user and chatbot roles under various display
 * names, and separately renders ParticipantMoreAvatar with its defaults.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

@Preview
@Composable
private fun ParticipantAvatarTestAgentPreview() {
    ParticipantAvatar("Test Agent", ParticipantRoleType.Agent)
}

/**
 * Pairs a doubled font scale with the smaller dp20 icon size, so both settings are exercised
 * together in one preview.
 */
@Preview(name = "Large font size", fontScale = 2f)
@Composable
private fun ParticipantAvatarSmallSizePreview() {
    ParticipantAvatar("Jamie Rivers", ParticipantRoleType.Agent, size = SMIDimens.Icon.dp20)
}

@Preview
@Composable
private fun ParticipantAvatarAgentPreview() {
    ParticipantAvatar("Agent", ParticipantRoleType.Agent)
}

@Preview
@Composable
private fun ParticipantAvatarYouPreview() {
    ParticipantAvatar("You", ParticipantRoleType.EndUser)
}

@Preview
@Composable
private fun ParticipantAvatarChatbotPreview() {
    // Reuses the first agent preview's name with the Chatbot role, so any visual difference comes
    // from the role alone.
    ParticipantAvatar("Test Agent", ParticipantRoleType.Chatbot)
}

@LightDarkPreview
@Composable
private fun ParticipantMoreAvatarPreview() {
    ParticipantMoreAvatar()
}
