/*
 * Sends app analytics events to a Snowplow tracker and, when a non-blank API key is given, to the
 * Amplitude singleton. It can also echo each event as a toast, a log line or a line in a session
 * file, depending on the preference delegate. A single instance is built by initAnalytics, which
 * also opens the shared writer for the session log in the cache dir; require and requireLegacy
 * throw until that has run. User, role, employee, session and consent data live in instance state
 * and are merged into every Snowplow event through snowplowAdditionalProps. Every tracking method
 * sends to Snowplow first, then to Amplitude (skipped on a Test Lab device or after optOut), and
 * all but customEvent then echo to toast, log and file.
 */
package com.telmedor.foundation.analytics

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.fullstory.FS
import com.telmedor.foundation.analytics.helpers.AmplitudeHelper
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.LegacyCustomEvent
import com.telmedor.foundation.analytics.model.MobileCustomEvent
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap
import com.telmedor.foundation.analytics.model.OneTrustSnowplow
import com.telmedor.foundation.analytics.trackers.EventTracker
import com.telmedor.foundation.analytics.trackers.SnowplowTracker
import com.telmedor.foundation.observability.logging.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.InvalidObjectException
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.time.format.DateTimeFormatter
import kotlin.ReplaceWith
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject

/**
 * Fire an analytics event with optional properties. This uses Snowplow as our data collection source
 */
class GustoAnalytics private constructor(
    private val application: Application,
    private val amplitudeApiKey: String?,
    snowplowTrackingUrl: String?,
    private val delegate: AnalyticsPreferenceDelegate?,
    private val appVersion: String
) : LegacyAnalytics(), IGustoAnalytics {
    /**
     * Set once in init from the key; every Amplitude call in this class, including initialization,
     * is skipped when it is false.
     */
    private val isAmplitudeActive: Boolean

    /**
     * Volatile so optIn/optOut from any thread are seen by tracking threads; it only blocks
     * Amplitude, as Snowplow events are still sent while opted out.
     */
    @Volatile
    private var consentOptOut = false
    /**
     * Only the deprecated tap/page/customEvent paths and trackAmplitudeEvent read this; the typed
     * track* methods take their page name from the event itself.
     */
    private var pageName: String? = null
    private val runningOnTestLabDevice: Boolean

    /**
     * Written from the Snowplow session callback and the user setters, so a concurrent map is
     * used; it cannot hold null values, which is why setEmployeeId removes the key instead of
     * storing null.
     */
    private var userProperties: MutableMap<String, Any> = ConcurrentHashMap()
    /**
     * Replaced wholesale by setConsent and emptied by clearConsent; its outer keys become
     * top-level entries in the Snowplow additional props.
     */
    private var consentProperties = mapOf<String, Map<String, String>>()
    private var snowplowTracker: EventTracker

    /**
     * Rebuilt on every event, so each Snowplow event carries the user, session and consent values
     * current at send time.
     */
    private fun snowplowAdditionalProps() = buildSnowplowAdditionalProps(
        appVersion = appVersion, userProperties = userProperties, consentProperties = consentProperties
    )

    init {
        isAmplitudeActive = !amplitudeApiKey.isNullOrBlank()
        // The device counts as a Test Lab device only when this system setting reads exactly
        // "true".
        runningOnTestLabDevice = Settings.System.getString(
            application.contentResolver, TEST_LAB_SETTING
        ) == TEST_LAB_VALUE
        // On a Test Lab device the tracker gets a null URL; the callback stores each reported
        // session id under "session_id" for later Snowplow props.
        snowplowTracker = SnowplowTracker.instance(
            application.applicationContext, if (runningOnTestLabDevice) null else snowplowTrackingUrl
        ) { sessionId ->
            userProperties["session_id"] = sessionId
        }
        // Must run after isAmplitudeActive is assigned, because initializeAmplitude returns early
        // based on it.
        initializeAmplitude(application)
    }

    private fun initializeAmplitude(application: Application) {
        if (!isAmplitudeActive) return
        val amplitude = Amplitude.getInstance()
        // Foreground tracking and session events are enabled on the same client that every later
        // Amplitude.getInstance() call returns.
        amplitude
            .initialize(application, amplitudeApiKey)
            .enableForegroundTracking(application)
            .trackSessionEvents(true)
    }

    override fun setConsent(
        consentId: String,
        datestamp: DateTime,
        interactionCount: Int,
        strictlyNecessaryCookies: Boolean,
        functionalCookies: Boolean,
        performanceCookies: Boolean,
        targetingCookies: Boolean
    ) = synchronized(consentProperties) {
        // The whole map is swapped for the new consent snapshot, not merged with the previous one.
        consentProperties =
            OneTrustSnowplow.buildUserPropMap(consentId, datestamp, interactionCount, strictlyNecessaryCookies, functionalCookies, performanceCookies, targetingCookies)
    }

    override fun clearConsent() {
        consentProperties = mapOf()
    }

    override fun optIn() {
        consentOptOut = false
    }

    override fun optOut() {
        consentOptOut = true
    }

    override fun getGSID(): String? = snowplowTracker.sessionId()

    override fun setUser(id: String) {
        // The id goes into userProperties for Snowplow props and is sent to Amplitude as the user
        // id, but Amplitude user properties are not re-synced here.
        userProperties[UserProperty.USER_ID] = id
        if (isAmplitudeActive) {
            Amplitude.getInstance().setUserId(id)
        }
        snowplowTracker.userId(id)
    }

    override fun setUserRole(roleId: String, roleType: String) {
        userProperties[UserProperty.ROLE_ID] = roleId
        userProperties[UserProperty.ROLE_TYPE] = roleType
        syncAmplitudeUserProperties()
    }

    override fun setEmployeeId(employeeId: String?) {
        // A null id removes the key, because the concurrent map cannot store null.
        employeeId?.let { userProperties[UserProperty.EMPLOYEE_ID] = it } ?: userProperties.remove(
            UserProperty.EMPLOYEE_ID
        )
        syncAmplitudeUserProperties()
    }

    private fun syncAmplitudeUserProperties() {
        // app_version is written into userProperties on each sync, so it goes out with the
        // Amplitude user properties; for example, after setUserRole("7", "admin") Amplitude gets
        // user_role_id=7, role=admin and app_version, with session_id filtered out.
        userProperties[UserProperty.APP_VERSION] = appVersion
        if (isAmplitudeActive) {
            Amplitude.getInstance().setUserProperties(JSONObject(userProperties.filterKeys { it != "session_id" }.toMap()))
        }
    }

    override fun clearUser() {
        // This also drops session_id and app_version; session_id comes back only when the session
        // callback stores it again.
        userProperties.clear()
        if (isAmplitudeActive) {
            Amplitude.getInstance().clearUserProperties()
        }
        snowplowTracker.userId(null)
    }

    override fun trackAmplitudeEvent(
        eventName: String,
        properties: Map<String, String?>
    ) {
        // Amplitude is skipped when there is no key, on a Test Lab device, or after optOut.
        if (!isAmplitudeActive || runningOnTestLabDevice || consentOptOut) return
        // The right-hand map wins on duplicate keys, so a caller's page_name or app_version is
        // replaced; a null pageName is passed to JSONObject.put, which stores no mapping for a
        // null value.
        val propertyPlusPageName =
            properties + mapOf(
                CommonAnalyticsProperty.PAGE_NAME.key to pageName,
                CommonAnalyticsProperty.APP_VERSION.key to appVersion
            )
        Amplitude.getInstance().logEvent(eventName, eventProperties(propertyPlusPageName))
    }

    @Deprecated("Use `trackMobileTap` instead.")
    override fun tap(eventName: String, props: Map<String, String?>) {
        // Without a set page name, the PAGE_NAME key string is used as the page name; null-valued
        // props are dropped before the cast.
        snowplowTracker.tapEvent(
            MobileTap.create(eventName, pageName ?: CommonAnalyticsProperty.PAGE_NAME.key,
                /* Null values are filtered out before the event is sent to Snowplow */
                props.filterValues { it != null } as Map<String, String>), snowplowAdditionalProps()
        )
        // tap_event is added for Amplitude, the toast and the file, but the log gets only the
        // caller's props.
        val propertyPlusTapEvent =
            props + mapOf(CommonAnalyticsProperty.TAP_EVENT.key to eventName)
        trackAmplitudeEvent(EventType.TAP, propertyPlusTapEvent)
        toastAnalytics(eventName, EventType.TAP, propertyPlusTapEvent)
        logAnalytics(eventName, EventType.TAP, props)
        writeToFile(
            EventType.TAP,
            pageName?.let {
                // page_name is put first, so a page_name inside the props overrides it in the file
                // line.
                mapOf(CommonAnalyticsProperty.PAGE_NAME.key to it) + propertyPlusTapEvent
            } ?: propertyPlusTapEvent
        )
    }

    @Deprecated("Use `trackMobilePageView` instead.")
    override fun page(props: Map<String, String?>) {
        snowplowTracker.pageViewEvent(
            MobilePageView.create(pageName ?: CommonAnalyticsProperty.PAGE_NAME.key,
                /* Null values are filtered out before the event is sent to Snowplow */
                props.filterValues { it != null } as Map<String, String>), snowplowAdditionalProps()
        )
        // The Amplitude event type is "MobilePageView", with page_name and app_version added by
        // trackAmplitudeEvent.
        trackAmplitudeEvent(EventType.PAGE_VIEW, props)
        toastAnalytics(pageName ?: "", EventType.PAGE_VIEW, props)
        logAnalytics(pageName ?: "", EventType.PAGE_VIEW, props)
        writeToFile(
            EventType.PAGE_VIEW,
            pageName?.let { mapOf(CommonAnalyticsProperty.PAGE_NAME.key to it) + props } ?: props
        )
    }

    @Deprecated("Use `trackMobileCustomEvent` instead.")
    override fun customEvent(
        eventName: String,
        properties: Map<String, String?>,
        category: AnalyticsEventCategory
    ) {
        // The event name is passed both as the event name and as the third create argument, and
        // the category's value fills the category slot.
        snowplowTracker.customEvent(
            MobileCustomEvent.create(eventName, category.value, eventName,
                /* Null values are filtered out before the event is sent to Snowplow */
                props = properties.filterValues { it != null } as Map<String, String>), snowplowAdditionalProps()
        )
        // Unlike tap and page, this path sends no toast and no log line.
        trackAmplitudeEvent(eventName, properties)
        writeToFile(
            eventName,
            pageName?.let { mapOf(CommonAnalyticsProperty.PAGE_NAME.key to it) + properties }
                ?: properties
        )
    }

    override fun setPageName(pageName: String?) {
        this.pageName = pageName
    }

    /**
     * Constructs a [JSONObject] from a [Map] of <[String], [String]> pairs.
     */
    private fun eventProperties(props: Map<String, String?>): JSONObject {
        // If put throws, the error is reported and the object is returned with only the entries
        // added before the failure.
        val jsonObject = JSONObject()
        try {
            props.forEach { (key, value) ->
                jsonObject.put(key, value)
            }
        } catch (e: JSONException) {
            Log.notifyException(e, Log.Severity.ERROR, "Error while building json prop array")
        }
        return jsonObject
    }

    /**
     * Fire an analytics event. Reports [event] to Snowplow and, when active, to Amplitude.
     */
    override fun trackMobileTap(
        event: MobileTap
    ) {
        snowplowTracker.tapEvent(event, snowplowAdditionalProps())
        trackAmplitudeMobileTap(event)

        // The label joins tapName and pageName with no separator; for tap "save" on page
        // "settings" it reads "savesettings".
        toastAnalytics(
            "${event.tap.tapName}${event.page.pageName}", EventType.TAP, event.properties
        )
        logAnalytics(
            "${event.tap.tapName}${event.page.pageName}", EventType.TAP, event.properties
        )
        // tap_event and page_name come first, so keys of the same name in event.properties
        // override them in the file line.
        writeToFile(
            EventType.TAP, mapOf(
                CommonAnalyticsProperty.TAP_EVENT.key to event.tap.tapName,
                CommonAnalyticsProperty.PAGE_NAME.key to event.page.pageName
            ) + event.properties
        )
    }

    /**
     * Short circuit if Amplitude is inactive. Otherwise, convert the [event] into an Amplitude
     * event then report to Amplitude.
     */
    private fun trackAmplitudeMobileTap(event: MobileTap) {
        val client: AmplitudeClient = Amplitude.getInstance()
        if (!isAmplitudeActive || runningOnTestLabDevice || consentOptOut) return
        // AmplitudeHelper builds the event properties with the app version; the Amplitude event
        // type is always "MobileTap".
        val converted = AmplitudeHelper.convertMobileTap(event, appVersion)
        client.logEvent(EventType.TAP, converted)
    }

    /**
     * Fire an analytics event. Reports [event] to Snowplow and, when active, to Amplitude.
     */
    override fun trackMobilePageView(
        event: MobilePageView
    ) {
        snowplowTracker.pageViewEvent(event, snowplowAdditionalProps())
        trackAmplitudeMobilePageView(event)

        toastAnalytics(event.page.pageName, EventType.PAGE_VIEW, event.properties)
        logAnalytics(event.page.pageName, EventType.PAGE_VIEW, event.properties)
        writeToFile(
            EventType.PAGE_VIEW, mapOf(CommonAnalyticsProperty.PAGE_NAME.key to event.page.pageName)
                    + event.properties
        )
    }

    /**
     * Short circuit if Amplitude is inactive. Otherwise, convert the [event] into an Amplitude
     * event then report to Amplitude.
     */
    private fun trackAmplitudeMobilePageView(event: MobilePageView) {
        val client: AmplitudeClient = Amplitude.getInstance()
        if (!isAmplitudeActive || runningOnTestLabDevice || consentOptOut) return
        // Logged under the fixed type "MobilePageView", not under the page name.
        val converted = AmplitudeHelper.convertMobilePageView(event, appVersion)
        client.logEvent(EventType.PAGE_VIEW, converted)
    }

    /**
     * Fire an analytics event. Reports [event] to Snowplow and, when active, to Amplitude.
     */
    override fun trackMobileCustomEvent(
        event: MobileCustomEvent
    ) {
        snowplowTracker.customEvent(event, snowplowAdditionalProps())
        trackAmplitudeMobileCustomEvent(event)

        toastAnalytics(event.event.eventName, EventType.CUSTOM, event.properties)
        logAnalytics(event.event.eventName, EventType.CUSTOM, event.properties)

        // page_name is added only when the event has a page and that page has a non-null name;
        // otherwise the properties are written unchanged.
        val props =
            event.page?.let { page -> page.pageName?.let { mapOf(CommonAnalyticsProperty.PAGE_NAME.key to it) + event.properties } }
                ?: event.properties
        writeToFile(event.event.eventName, props)
    }

    /**
     * Short circuit if Amplitude is inactive. Otherwise, convert the [event] into an Amplitude
     * event then report to Amplitude.
     */
    private fun trackAmplitudeMobileCustomEvent(event: MobileCustomEvent) {
        val client: AmplitudeClient = Amplitude.getInstance()
        if (!isAmplitudeActive || runningOnTestLabDevice || consentOptOut) return
        val converted = AmplitudeHelper.convertMobileCustomEvent(event, appVersion)
        // Custom events are logged to Amplitude under their own name rather than under
        // EventType.CUSTOM.
        client.logEvent(event.event.eventName, converted)
    }


    /**
     * Fire an analytics event. Reports [event] to Snowplow and, when active, to Amplitude.
     *
     * @param event The event to report
     * @deprecated
     * Kept for backwards compat, but this version incorrectly sets schema with actionCategory
     * instead of categoryAction
     * @see [trackMobileCustomEvent]
     */
    @Deprecated(level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("trackMobileCustomEvent"), message = "Kept for backwards compat, but this version incorrectly sets schema with actionCategory instead of categoryAction")
    override fun trackLegacyCustomEvent(event: LegacyCustomEvent) {
        // The legacy event is rebuilt as a MobileCustomEvent from its name (passed twice),
        // category name, optional page name, properties and error type before going to Snowplow.
        snowplowTracker.customEvent(
            MobileCustomEvent.create(event.event.eventName, event.category.categoryName, event.event.eventName,
                event.page?.pageName, event.properties, event.eventErrorType),
            snowplowAdditionalProps()
        )
        trackAmplitudeLegacyCustomEvent(event)

        toastAnalytics(event.event.eventName, EventType.CUSTOM, event.properties)
        logAnalytics(event.event.eventName, EventType.CUSTOM, event.properties)

        val props =
            event.page?.let { page -> page.pageName?.let { mapOf(CommonAnalyticsProperty.PAGE_NAME.key to it) + event.properties } }
                ?: event.properties
        writeToFile(event.event.eventName, props)
    }

    /**
     * Short circuit if Amplitude is inactive. Otherwise, convert the [event] into an Amplitude
     * event then report to Amplitude.
     */
    private fun trackAmplitudeLegacyCustomEvent(event: LegacyCustomEvent) {
        val client: AmplitudeClient = Amplitude.getInstance()
        if (!isAmplitudeActive || runningOnTestLabDevice || consentOptOut) return
        // Conversion goes through the legacy-specific helper, so Amplitude gets the legacy
        // property layout rather than the one used for MobileCustomEvent.
        val converted = AmplitudeHelper.convertLegacyCustomEvent(event, appVersion)
        client.logEvent(event.event.eventName, converted)
    }

    private fun toastAnalytics(name: String, type: String, props: Map<String, Any?>?) {
        if (delegate?.analyticsShouldShowToast() == true) {
            // Posting to the main looper lets this be called from any thread, since a Toast must
            // be shown on the main thread.
            val mainHandler = Handler(Looper.getMainLooper())

            mainHandler.post {
                val showToast = Toast.makeText(application, analyticsToString(name, type, props), Toast.LENGTH_LONG)
                showToast.show()
            }
        }
    }

    private fun logAnalytics(name: String, type: String, props: Map<String, Any?>?) {
        if (delegate?.analyticsShouldShowLogs() == true) {
            // Goes to FS.log_v under the class TAG, using the same text format as the toast.
            FS.log_v(TAG, analyticsToString(name, type, props))
        }
    }

    /**
     * Example: name "save", type "MobileTap", props {a=1, b=2} gives "name: save, type: MobileTap,
     * props: [a: 1, b: 2]"; null or empty props add no props section.
     */
    private fun analyticsToString(name: String, type: String?, props: Map<String, Any?>?): String {
        val finalStringBuilder = StringBuilder("name: $name")
        type?.let {
            finalStringBuilder.append(", type: $it")
        }
        props?.entries?.run {
            forEachIndexed { index, entry ->
                if (index == 0) {
                    finalStringBuilder.append(", props: [")
                }
                val key = entry.key
                val value = entry.value

                finalStringBuilder.append("$key: $value")
                if (index != size - 1) {
                    finalStringBuilder.append(", ")
                } else {
                    finalStringBuilder.append("]")
                }
            }
        }
        return finalStringBuilder.toString()
    }

    // Appends the event with a timestamp to the session log file when enabled by the delegate
    private fun writeToFile(name: String, props: Map<String, Any?>?) {
        if (delegate?.analyticsShouldLogToFile() == true) {
            // The timestamp is an ISO-8601 UTC instant from the current clock.
            val formatted = DateTimeFormatter.ISO_INSTANT.format(Instant.now()).toString()
            // event_name is put first, so an event_name key in props replaces it; the line is the
            // timestamp followed by the map's toString.
            val analyticsEvent = mapOf("event_name" to name) + (props ?: emptyMap())
            // Uses the companion writer opened in initAnalytics; flushing after each line keeps
            // the file current if the process dies.
            bufferedWriter.write("$formatted $analyticsEvent")
            bufferedWriter.newLine()
            bufferedWriter.flush()
        }
    }

    companion object {

        @Volatile
        private var instance: GustoAnalytics? = null
        const val TAG = "GustoAnalytics"
        const val SESSION_LOG_FILE = "sessionEvents.txt"
        /**
         * Shared by the companion and assigned only in initAnalytics, so writeToFile depends on
         * that call having run.
         */
        private lateinit var bufferedWriter: BufferedWriter

        fun getInstance(): GustoAnalytics? = instance

        /**
         * Synchronized on the companion so only one instance is ever built; later calls return the
         * existing instance and ignore their arguments.
         */
        fun initAnalytics(
            application: Application,
            amplitudeApiKey: String?,
            snowplowTrackingUrl: String?,
            delegate: AnalyticsPreferenceDelegate?,
            appVersion: String
        ): GustoAnalytics = synchronized(this) {
            var gustoAnalytics = getInstance()
            if (gustoAnalytics == null) {
                gustoAnalytics = GustoAnalytics(
                    application, amplitudeApiKey, snowplowTrackingUrl, delegate, appVersion
                )
                // An existing session file is deleted and recreated, so each process starts with
                // an empty log even though the writer appends.
                gustoAnalytics.tempEventLog = File(application.cacheDir, SESSION_LOG_FILE)
                gustoAnalytics.tempEventLog?.let {
                    if (it.exists()) {
                        gustoAnalytics.tempEventLog?.delete()
                        gustoAnalytics.tempEventLog?.createNewFile()
                    }
                }
                bufferedWriter = BufferedWriter(FileWriter(gustoAnalytics.tempEventLog?.absoluteFile, true))
                // The instance is published only after the writer is open, so getInstance never
                // returns an object whose file logging lacks a writer.
                instance = gustoAnalytics

            }

            gustoAnalytics
        }

        /**
         * One exception object is created once and thrown by both require and requireLegacy.
         */
        private val NON_INITIALIZED_ERROR =
            InvalidObjectException("Class hasn't been initialized, was initAnalitycs method called?.")

        fun require(): IGustoAnalytics =
            getInstance() ?: throw NON_INITIALIZED_ERROR

        fun requireLegacy(): LegacyAnalytics =
            getInstance() ?: throw NON_INITIALIZED_ERROR

        /**
         * Later puts win: consent keys override user keys, and app_version always ends up as the
         * passed appVersion; for example, userProperties {user_id=5, app_version=old} with
         * appVersion "2.0" gives user_id=5, app_version=2.0 plus each consent entry.
         */
        internal fun buildSnowplowAdditionalProps(appVersion: String, userProperties: Map<String, Any>, consentProperties: Map<String, Map<String, String>>): Map<String, Any> {
            return buildMap<String, Any> {
                putAll(userProperties)
                putAll(consentProperties)
                put(UserProperty.APP_VERSION, appVersion)
            }
        }

        private const val TEST_LAB_SETTING = "firebase.test.lab"
        private const val TEST_LAB_VALUE = "true"
    }

    /**
     * TAP and PAGE_VIEW are the Amplitude event type names and the file event names for taps and
     * page views; CUSTOM is used only as the toast and log type.
     */
    object EventType {
        const val TAP = "MobileTap"

        const val PAGE_VIEW = "MobilePageView"

        const val CUSTOM = "CustomEvent"
    }

    /**
     * Keys stored in userProperties; app_version is also set directly in every Snowplow props map.
     */
    object UserProperty {
        const val USER_ID = "user_id"
        const val ROLE_ID = "user_role_id"
        const val ROLE_TYPE = "role"
        const val APP_VERSION = "app_version"
        const val EMPLOYEE_ID = "employee_id"
    }
}
