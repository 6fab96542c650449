package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

enum class AttachmentType {
    Image,
    Pdf,
    Video,
    Audio,
    Text,
    Other;

    companion object {
        /** The type named by a MIME parent type such as "image"; anything else is [Other]. */
        fun enumValueOfOrDefault(name: String?): AttachmentType =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Other
    }
}
