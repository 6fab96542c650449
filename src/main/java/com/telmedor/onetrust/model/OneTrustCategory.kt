/*
 * Maps OneTrust category ids to named categories; fromId searches the entries in order and returns
 * null for an unknown id.
 */
package com.telmedor.onetrust.model

/**
 * OneTrust consent categories and their ids.
 */
enum class OneTrustCategory(val id: String) {
    StrictlyNecessary(id = "C0001"),
    Performance(id = "C0002"),
    Functional(id = "C0003"),
    Targeting(id = "C0004"),
    SocialMedia(id = "C0005");

    companion object {
        fun fromId(id: String): OneTrustCategory? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
