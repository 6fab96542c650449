/*
 * Document kinds for employment eligibility; fromString needs an exact name match and maps
 * anything else to UNKNOWN.
 */
package com.telmedor.android.model

enum class EligibilityDocument {

    FOREIGN_PASSPORT,

    FORM_I94,

    USCIS_ALIEN_REGISTRATION_NUMBER,

    UNKNOWN;

    companion object {
        fun fromString(value: String): EligibilityDocument {
            return values().firstOrNull { it.name == value } ?: UNKNOWN
        }
    }
}
