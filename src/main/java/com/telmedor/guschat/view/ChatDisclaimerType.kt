package com.telmedor.guschat.view

/**
 * Type of disclaimer to display in the chat interface.
 *
 * This enum controls which disclaimer text is shown to users.
 *
 * @property TERMS_AND_PRIVACY_POLICY Shows a disclaimer about the terms and privacy policy
 * @property AI_CHAT Shows an AI-specific disclaimer
 */
enum class ChatDisclaimerType {
    /**
     * Exactly one of these applies at a time; no entry means "no disclaimer".
     */
    TERMS_AND_PRIVACY_POLICY,
    AI_CHAT
}
