/*
 * Chooses which drawer event names the bridge listens for. When the subclass's feature flag is
 * active and carries a drawer_event_names string, that JSON is decoded into DrawerEvents.
 * Otherwise, or when decoding fails, the built-in defaults are used.
 */
package com.telmedor.foundation.webview.model.js.bridge

import com.telmedor.foundation.features.FeatureFlag
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Provides access to the JS event names used to handle drawer interactions.
 */
sealed class DrawerEventsProvider(val defaultEvents: DrawerEvents, val featureFlag: FeatureFlag? = null) {
    fun getDrawerEvents(): DrawerEvents {
        // check if feature flag is provided and active, if not use default events
        return featureFlag?.takeIf { it.isActive() }?.let {
            // A missing payload string makes this let return null, and the elvis below falls back
            // to defaultEvents.
            it.getString(FEATURE_FLAG_PAYLOAD_KEY)?.let { remoteConfig ->
                // try to parse remote config, if failed, use default events
                try {
                    // Unknown keys are ignored. Decoding a JSON null gives null, which also ends
                    // in the defaults. A remote list replaces the defaults rather than adding to
                    // them: for example, {"openEventNames":["a"],"closeEventNames":["b"]} makes
                    // only "a" and "b" recognized.
                    Json { ignoreUnknownKeys = true }.decodeFromString<DrawerEvents?>(remoteConfig)
                } catch (e: SerializationException) {
                    // Malformed JSON or a missing field throws SerializationException, which is
                    // logged here before falling back.
                    Log.notifyException(e, Log.Severity.ERROR, "FailToParseDrawerEvents")
                    defaultEvents
                }
            }
        } ?: defaultEvents
    }

    /**
     * Its defaults pair each open key with a close key, giving three of each.
     */
    data object GenericDrawerEventsProvider : DrawerEventsProvider(
        defaultEvents = DrawerEvents(
            openEventNames = listOf(
                DrawerEvents.EventKeys.PAYROLL_DRAWER_OPEN.key,
                DrawerEvents.EventKeys.DRAWER_OPEN.key,
                DrawerEvents.EventKeys.DIALOG_OPEN.key,
            ),
            closeEventNames = listOf(
                DrawerEvents.EventKeys.PAYROLL_DRAWER_CLOSE.key,
                DrawerEvents.EventKeys.DRAWER_CLOSE.key,
                DrawerEvents.EventKeys.DIALOG_CLOSE.key,
            ),
        ),
        featureFlag = WalletFeatureFlags.FLAG_ER_DRAWER_EVENT_LISTENER,
    )

    companion object {
        private const val TAG = "DrawerEvents"
        private const val FEATURE_FLAG_PAYLOAD_KEY = "drawer_event_names"
    }
}
