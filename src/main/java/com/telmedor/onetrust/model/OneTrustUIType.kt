package com.telmedor.onetrust.model

/**
 * Defines the different type of OneTrust UI
 */
enum class OneTrustUIType {
    /**
     * Internal to this module. It covers only the banner and preference center, not the vendor or
     * SDK lists.
     */
    Banner,
    PreferenceCenter,
}
