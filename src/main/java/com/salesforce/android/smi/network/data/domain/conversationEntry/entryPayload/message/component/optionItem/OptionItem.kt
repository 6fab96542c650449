/*
 * Models the choices a message can offer. Every variant stores its own id and exposes it through
 * optionId, so callers can read one id without knowing the variant. parentEntryId ties the choice
 * to an entry and may be null. The typed variants sit under TypedOptionItem, the type
 * QuickRepliesFormat takes, while SelectionsOptionItem stands outside that group.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** A choice offered in a message, tied to the entry it came with. */
sealed class OptionItem {
    abstract val optionId: String
    abstract val parentEntryId: String?

    data class SelectionsOptionItem(
        val id: String,
        override val parentEntryId: String?,
        val title: String?,
    ) : OptionItem() {
        override val optionId: String get() = id
    }

    sealed class TypedOptionItem : OptionItem() {
        data class TitleOptionItem(
            val id: String,
            override val parentEntryId: String?,
            val titleItem: TitleItem,
            val optionValue: TitleItem? = null,
        ) : TypedOptionItem() {
            override val optionId: String get() = id
        }

        data class ParticipantClientMenuOptionItem(
            val id: String,
            override val parentEntryId: String?,
            val title: String,
        ) : TypedOptionItem() {
            override val optionId: String get() = id
        }

        /**
         * value holds free-form keys, and any of their values may be null.
         */
        data class ExperienceTypeOptionItem(
            val id: String,
            override val parentEntryId: String?,
            val value: Map<String, Any?>,
        ) : TypedOptionItem() {
            override val optionId: String get() = id
        }
    }
}
