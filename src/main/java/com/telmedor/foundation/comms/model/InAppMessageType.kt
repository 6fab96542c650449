/*
 * Maps in-app message type strings to the two sign-in phases.
 */
package com.telmedor.foundation.comms.model

enum class InAppMessageType(val value: String) {
    PRE_SIGN_IN("pre_sign_in"),
    POST_SIGN_IN("post_sign_in");

    companion object {
        /**
         * Returns null when nothing matches exactly, including null input.
         */
        fun fromString(value: String?): InAppMessageType? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
