/*
 * Turns a manifest icon name into a design-system icon with a single map lookup and no other
 * state. The map and the fallback live in the companion, so every instance gives the same answer
 * for the same name.
 */
package com.telmedor.profile.manifest.resolver

import com.telmedor.compose.foundations.Icons
import javax.inject.Inject

/**
 * Maps icon names from the GraphQL manifest (e.g., "ic_suitcase_bold") to Gusto Compose
 * [Icons] enum entries. Uses an exact-match map; unknown names fall back to [FALLBACK_ICON].
 */
class ProfileIconResolver
    @Inject
    constructor() {
        // The lookup matches the whole string, case-sensitively: "ic_suitcase_bold" gives
        // SUITCASE, but "IC_SUITCASE_BOLD" or "ic_suitcase" gives CIRCLE_INFO.
        fun resolve(iconName: String): Icons = ICON_MAP[iconName] ?: FALLBACK_ICON

        companion object {
            val FALLBACK_ICON = Icons.CIRCLE_INFO

            /**
             * A new manifest icon needs an entry here, or it renders as the fallback without any
             * error.
             */
            private val ICON_MAP: Map<String, Icons> =
                mapOf(
                    "ic_suitcase_bold" to Icons.SUITCASE,
                    "ic_money_wave_bold" to Icons.MONEY_WAVE,
                    "ic_contacts_bold" to Icons.CONTACTS,
                    "ic_key_bold" to Icons.KEY,
                    "ic_shield_check_bold" to Icons.SHIELD_CHECK,
                    "ic_news_bold" to Icons.NEWS,
                    "ic_lock_closed_bold" to Icons.LOCK_CLOSED,
                    "ic_lock_check_bold" to Icons.LOCK_CHECK,
                    "ic_document_bold" to Icons.DOCUMENT,
                    "ic_document_check_bold" to Icons.DOCUMENT_CHECK,
                    "ic_chat_bold" to Icons.CHAT,
                    "ic_support_bold" to Icons.SUPPORT,
                    "ic_checks" to Icons.CHECKS,
                )
        }
    }
