package com.telmedor.foundation.analytics.trackers

import android.app.Application
import android.content.Context
import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.model.MobileCustomEvent
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap
import com.telmedor.foundation.observability.logging.Log
import com.snowplowanalytics.core.emitter.Emitter
import com.snowplowanalytics.core.tracker.Subject
import com.snowplowanalytics.core.tracker.Tracker
import com.snowplowanalytics.snowplow.event.PageView
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.network.Protocol
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import java.util.UUID

/**
 * The default implementation of [EventTracker].
 *
 * This uses Snowplow technology for tracking events. Events carry self-describing JSON entities;
 * taps and custom events are sent as [Structured] events. The tracker has its own built-in
 * session, whose id is exposed through [sessionId].
 */
class SnowplowTracker private constructor(
    private val context: Context,
    trackingUrl: String,
    private val onSessionUpdated: (String) -> Unit
) : EventTracker {

    /**
     * Keeps a global reference to the created [EventTracker].
     *
     * @see SnowplowTracker.instance
     */
    companion object {
        /**
         * Set on the first instance() call and never replaced, so later calls get that tracker
         * whatever url or callback they pass; a null url on the first call caches a NoOpTracker
         * for good.
         */
        private var instance: EventTracker? = null
        const val SNOWPLOW_SESSION_ID = "session_id"
        private const val APP_ID = "gusto-money-android"
        private const val TAG = "SnowplowTracker"

        /** Category and action of tap events. */
        private const val BUILDER_CATEGORY_BUTTON = "Button"
        private const val BUILDER_ACTION_TAP = "Tap"

        /**
         * Gets the global instance. If the instance is null it creates it. Or no-ops if [trackingUrl]
         * is null.
         */
        fun instance(
            context: Context,
            trackingUrl: String?,
            onSessionUpdated: (String) -> Unit
        ): EventTracker = instance ?: (
            if (trackingUrl != null) SnowplowTracker(context, trackingUrl, onSessionUpdated) else NoOpTracker()
        ).also { instance = it }
    }

    /** The internal Snowplow [Tracker], sending events over HTTPS to the tracking url. */
    private var tracker = Tracker(
        Emitter(
            (context.applicationContext as Application).packageName,
            null,
            context,
            trackingUrl
        ) { emitter ->
            emitter.setRequestSecurity(Protocol.HTTPS)
        },
        (context.applicationContext as Application).packageName,
        APP_ID,
        context = context
    ) { tracker ->
        tracker.setInstallAutotracking(true)
        tracker.setApplicationContext(true)
        tracker.setScreenContext(true)
        tracker.setExceptionAutotracking(true)
        tracker.setLifecycleAutotracking(true)
        tracker.setPlatform(DevicePlatform.Mobile)
    }

    /**
     * Must stay below the tracker property: initializers and init blocks run in source order, and
     * userId reads tracker.
     */
    init {
        // Sets a subject without a user id and reports the current session id.
        userId(null)
    }

    override fun userId(id: String?) {
        // Each call replaces the whole subject and invokes onSessionUpdated exactly once,
        // including the first call from init.
        tracker.apply {
            // Reset the subject with the new user id.
            subject = Subject(context, null).apply { setUserId(id) }

            // Report the current session id, or a random one if the session is missing.
            onSessionUpdated.invoke(session?.state?.sessionId ?: UUID.randomUUID().toString().also {
                // The random id is handed only to onSessionUpdated and is not stored, so
                // sessionId() still returns null for a missing session.
                Log.notifyException(
                    SnowplowThrowable("Invalid sessionId", session),
                    Log.Severity.ERROR,
                    "We have a wrong Snowplow Session."
                )
            })
        }
    }

    override fun pageViewEvent(event: MobilePageView, additionalProps: Map<String, Any>) {
        // Page view information.
        tracker.track(
            PageView(event.page.pageName).apply {
                setEntities(
                    mutableListOf(
                        SelfDescribingJson(
                            EventType.PAGE_VIEW.schema,
                            mutableMapOf<String, Any>().apply {
                                // Later puts win: event.properties can replace the page name, and
                                // additionalProps can replace both.
                                put(CommonAnalyticsProperty.PAGE_NAME.key, event.page.pageName)
                                putAll(event.properties)
                                putAll(additionalProps)
                            }.toMap()
                        )
                    )
                )
            }
        )
    }

    override fun tapEvent(event: MobileTap, additionalProps: Map<String, Any>) {
        // TAP EVENT
        tracker.track(
            Structured(
                BUILDER_CATEGORY_BUTTON,
                BUILDER_ACTION_TAP
            ).apply {
                setEntities(
                    mutableListOf(
                        SelfDescribingJson(
                            EventType.TAP.schema,
                            mutableMapOf<String, Any>().apply {
                                // Tap and page names are only defaults; event.properties and then
                                // additionalProps may overwrite them.
                                put(
                                    CommonAnalyticsProperty.TAP_EVENT.key,
                                    event.tap.tapName
                                )
                                put(CommonAnalyticsProperty.PAGE_NAME.key, event.page.pageName)
                                putAll(event.properties)
                                putAll(additionalProps)
                            }.toMap()
                        )
                    )
                )
            }
        )
    }

    override fun customEvent(event: MobileCustomEvent, additionalProps: Map<String, Any>) {
        // Custom snowplow event for all the events in each product area
        tracker.track(
            Structured(
                // Category and action are sent with their first letter uppercased.
                event.category.categoryName.replaceFirstChar { it.uppercaseChar() },
                event.action.actionName.replaceFirstChar { it.uppercaseChar() }
            ).apply {
                // The schema uses the category and action names as given, not the capitalised
                // names above. If the names are "a" and "b", the schema is "com.telmedor/ab/1".
                setEntities(
                    mutableListOf(
                        SelfDescribingJson(
                            EventType.CUSTOM_PREFIX.schema +
                                "/${event.category.categoryName}${event.action.actionName}/${EventType.CUSTOM_SUFFIX.schema}",
                            mutableMapOf<String, Any?>().apply {
                                // Error type and page name are added only when non-null, so a
                                // missing value leaves the key out rather than storing null; later
                                // maps can still replace them.
                                event.eventErrorType?.value?.let { errorType ->
                                    put(CommonAnalyticsProperty.ERROR_TYPE.key, errorType)
                                }
                                event.page?.pageName?.let { pageName ->
                                    put(CommonAnalyticsProperty.PAGE_NAME.key, pageName)
                                }
                                putAll(event.properties)
                                putAll(additionalProps)
                            }.toMap()
                        )
                    )
                )
            }
        )
    }

    /**
     * Null whenever the tracker has no session or session state.
     */
    override fun sessionId(): String? = tracker.session?.state?.sessionId

    /**
     * Schemas of the entities sent with the events. Custom event schemas have the custom part
     * between [CUSTOM_PREFIX] and [CUSTOM_SUFFIX].
     */
    enum class EventType(val schema: String) {
        /**
         * CUSTOM_PREFIX and CUSTOM_SUFFIX are fragments joined around the custom part; only
         * PAGE_VIEW and TAP are complete schemas.
         */
        CUSTOM_PREFIX("com.telmedor"),
        CUSTOM_SUFFIX("1"),
        PAGE_VIEW("com.telmedor/pageView/1"),
        TAP("com.telmedor/mobileTap/1")
    }
}
