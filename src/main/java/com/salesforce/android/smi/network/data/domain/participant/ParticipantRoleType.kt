package com.salesforce.android.smi.network.data.domain.participant

enum class ParticipantRoleType {
    EndUser,
    Agent,
    Chatbot,
    Router,
    System,
    Unknown;

    companion object {
        /** The constant of that name; an unknown or missing name gives [Unknown]. */
        fun enumValueOf(name: String?): ParticipantRoleType =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Unknown
    }
}
