/*
 * Maps integer consent statuses to values; fromValue throws NoSuchElementException for anything
 * but 1, 0 or -1.
 */
package com.telmedor.onetrust.model

enum class OneTrustConsent (val value: Int) {
    OPT_IN(value = 1),
    OPT_OUT(value = 0),
    NOT_COLLECTED(value = -1);

    companion object {
        fun fromValue(value: Int): OneTrustConsent {
            return values().first { it.value == value }
        }
    }
}
