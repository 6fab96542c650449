package com.telmedor.foundation.inappmessenger

/**
 * The type of contact that a user wants to open a conversation with.
 */
enum class ContactType {
    GUSTO_DEBIT_CARD,
    CONSUMER_MONEY_SUPPORT,
    GENERAL_SUPPORT,
    PUSH,
    /**
     * The only type whose opens reuse or register the tracked conversation.
     */
    GUS_AI_ESCALATION,
}
