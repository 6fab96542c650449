/*
 * Turns named time-tracking interactions into analytics events. Each public method builds a
 * property map of fixed descriptors (category, action, location, workflow, identifier, version,
 * product), sometimes preceded by method-specific arguments. It then appends any caller-supplied
 * properties and hands the result to one of three inherited senders: button methods call tapEvent
 * with a tap name and a page, page methods call pageViewEvent with a page, and embedded-message
 * methods call mobileCustomEvent with three literal strings. The methods keep no state of their
 * own, so they can be called in any order, and one shared instance is created lazily through the
 * companion's require, the only path to the private constructor.
 */
package com.telmedor.money.timetracking.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * Declares no fields beyond what AnalyticsTracker keeps from the analytics passed up to it, and
 * every method rebuilds its map from literals on each call, so editing one literal affects only
 * that event. In each method the tap or page name given to the sender repeats the identifier or
 * location literal in the map, so renaming one without the other makes them disagree.
 */
@CodeCoverageTreatClassAsGenerated
class TimeTrackingCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
    /**
     * Sends the CurrentPayPeriod tap with page "HomeTab::CurrentPayPeriod". The dashboard method
     * further down sends the same tap name, so only the page and location literal tell the two
     * apart.
     */
    fun tapButtonCurrentPayPeriodHomeTabCurrentPayPeriodTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        // The caller's map is added last with Kotlin's map plus, so on a key collision its value
        // wins. For example, passing a map whose key equals AnalyticsProperty("version").key with
        // value "2" sends "2" instead of "1". A null properties argument adds nothing, and plus
        // builds a new map, so the caller's map is only read.
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "HomeTab::CurrentPayPeriod",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "CurrentPayPeriod",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap name and page passed here repeat the identifier and location already inside
        // entries, so the sender receives each of them both as an argument and as a map entry.
        tapEvent(AnalyticsTap("CurrentPayPeriod"), AnalyticsPage("HomeTab::CurrentPayPeriod"), entries)
    }

    /**
     * The three flags are required and have no defaults, so every call site must supply them; they
     * go into the map as Boolean values, not strings.
     */
    fun tapButtonClockedInTimeTrackingDashboardTimeTracking(
        has_project: Boolean,
        has_multiple_jobs: Boolean,
        has_assigned_break_policy: Boolean,
        properties: Map<String, Any>? = null
    ) {
        // Only the caller's map appended at the end can override these values. For example, a
        // caller entry under the key built from "has_project" with value false replaces a true
        // argument.
        val entries = mapOf(
            AnalyticsProperty("has_project").key to has_project,
            AnalyticsProperty("has_multiple_jobs").key to has_multiple_jobs,
            AnalyticsProperty("has_assigned_break_policy").key to has_assigned_break_policy,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "ClockedIn",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // ClockedIn is the only dashboard tap in this catalog that carries the job, project and
        // break-policy flags.
        tapEvent(AnalyticsTap("ClockedIn"), AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * Unlike the clock-in method, this takes no job or break arguments, so a clock-out event
     * carries only the fixed descriptors plus whatever the caller adds.
     */
    fun tapButtonClockedOutTimeTrackingDashboardTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "ClockedOut",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("ClockedOut"), AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * is_paid and break_rule_name are stored exactly as given; break_rule_name is not trimmed or
     * checked here, so any string the caller passes goes into the event unchanged.
     */
    fun tapButtonStartedBreakTimeTrackingDashboardTimeTracking(
        is_paid: Boolean,
        break_rule_name: String,
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("is_paid").key to is_paid,
            AnalyticsProperty("break_rule_name").key to break_rule_name,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "StartedBreak",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // StartedBreak and the EndedBreak method below are sent independently; nothing here links
        // the two calls or enforces their order.
        tapEvent(AnalyticsTap("StartedBreak"), AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * is_ended_early is the only event-specific argument. The paid flag and rule name from the
     * start event are not repeated, so a caller that wants them on this event must add them
     * through properties.
     */
    fun tapButtonEndedBreakTimeTrackingDashboardTimeTracking(
        is_ended_early: Boolean,
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("is_ended_early").key to is_ended_early,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "EndedBreak",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("EndedBreak"), AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * The four embedded-message methods share one signature and one map shape. They differ only in
     * the identifier literal: EmbeddedMessageLoad, EmbeddedMessageView, EmbeddedMessageCTA and
     * EmbeddedMessageDismiss.
     */
    fun loadedEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        // Category is "Mobile" and action is "CustomEvent" here, unlike the Button/Tap and
        // Page/View pairs used by the other methods.
        val entries = mapOf(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "EmbeddedMessageLoad",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // mobileCustomEvent receives category, action and location as repeated literals but not
        // the identifier. Load, view, tap and dismiss events therefore differ only in the
        // identifier entry inside entries.
        mobileCustomEvent("Mobile", "CustomEvent", "TimeTrackingDashboard", entries)
    }

    /**
     * Takes the same three message strings as loadedEmbeddedMessage. Nothing here checks that the
     * id and campaign id match an earlier load call.
     */
    fun viewedEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "EmbeddedMessageView",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // This call has the same three literal arguments as the load method, so this event is
        // separated from a load only by the "EmbeddedMessageView" identifier.
        mobileCustomEvent("Mobile", "CustomEvent", "TimeTrackingDashboard", entries)
    }

    /**
     * embedded_message_action is recorded as given, as in load and view, so the method name does
     * not fix its value.
     */
    fun tappedEmbeddedMessageCTA(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "EmbeddedMessageCTA",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        mobileCustomEvent("Mobile", "CustomEvent", "TimeTrackingDashboard", entries)
    }

    /**
     * Dismiss variant with the same required strings; like the others, it has no return value and
     * no check on its inputs.
     */
    fun dismissEmbeddedMessage(
        embedded_message_id: String,
        embedded_message_campaign_id: String,
        embedded_message_action: String,
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("embedded_message_id").key to embedded_message_id,
            AnalyticsProperty("embedded_message_campaign_id").key to embedded_message_campaign_id,
            AnalyticsProperty("embedded_message_action").key to embedded_message_action,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "EmbeddedMessageDismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // This is the last call in the message group to take the same literal arguments. Changing
        // the location for one message event means editing both this literal and the location
        // entry above it.
        mobileCustomEvent("Mobile", "CustomEvent", "TimeTrackingDashboard", entries)
    }

    /**
     * Page-view methods take only the optional properties map. Each sets category "Page", action
     * "View" and identifier "Page", so the screen is named only by the location entry and the
     * AnalyticsPage argument.
     */
    fun viewPageTimeTrackingDashboardTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        // Because identifier is the literal "Page" here and in every other page view, it carries
        // no screen name; location is the entry that varies.
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // pageViewEvent receives only a page and the map, with no tap argument, unlike the button
        // methods.
        pageViewEvent(AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * PayPeriodIndex page. The PayPeriod and SignInWeb tap methods further down send the same page
     * string.
     */
    fun viewPagePayPeriodIndexTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayPeriodIndex",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("PayPeriodIndex"), entries)
    }

    /**
     * ShowPayPeriod page. The AddHours, ViewBreakdown and Shift taps send the same page string.
     */
    fun viewPageShowPayPeriodTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ShowPayPeriod",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("ShowPayPeriod"), entries)
    }

    /**
     * AddHoursScreen page. Its Save tap shares the tap name "Save" with EditHoursScreen and the
     * settings landing page.
     */
    fun viewPageAddHoursScreenTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AddHoursScreen",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("AddHoursScreen"), entries)
    }

    /**
     * EditHoursScreen page. Its taps in this catalog are Save and Delete.
     */
    fun viewPageEditHoursScreenTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "EditHoursScreen",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("EditHoursScreen"), entries)
    }

    /**
     * ViewHoursScreen has no tap method in this catalog; only its page view is sent.
     */
    fun viewPageViewHoursScreenTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ViewHoursScreen",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("ViewHoursScreen"), entries)
    }

    /**
     * HoursBreakdownView likewise has only a page-view method here.
     */
    fun viewPageHoursBreakdownViewTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "HoursBreakdownView",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("HoursBreakdownView"), entries)
    }

    /**
     * This location literal spells "Timeclock" with a lowercase c, and the ClockAnyway tap repeats
     * it exactly. The note page below uses "TimeClock" with a capital C, so the two are different
     * strings.
     */
    fun viewPageTimeclockNotAtWorkLocationTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TimeclockNotAtWorkLocation",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TimeclockNotAtWorkLocation"), entries)
    }

    /**
     * Note page. The Submit tap sends this same "TimeClockNotAtWorkLocationNote" literal as its
     * page.
     */
    fun viewPageTimeClockNotAtWorkLocationNoteTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TimeClockNotAtWorkLocationNote",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TimeClockNotAtWorkLocationNote"), entries)
    }

    /**
     * LocationDataLossConfirmationView page. Its Confirm and Cancel taps send this same page
     * string.
     */
    fun viewPageLocationDataLossConfirmationViewTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LocationDataLossConfirmationView",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("LocationDataLossConfirmationView"), entries)
    }

    /**
     * Settings landing page. Its Save tap reuses the tap name also sent from the two hours
     * screens.
     */
    fun viewPageTimeTrackingSettingsLandingTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TimeTrackingSettingsLanding",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TimeTrackingSettingsLanding"), entries)
    }

    /**
     * Geofencing settings page. Its only tap in this catalog is ShareLocation.
     */
    fun viewPageTimeTrackingSettingsGeofencingTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TimeTrackingSettingsGeofencing",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TimeTrackingSettingsGeofencing"), entries)
    }

    /**
     * EditCurrentShift is sent from the dashboard page with no extra arguments, unlike the clock
     * and break taps on the same page.
     */
    fun tapButtonEditCurrentShiftTimeTrackingDashboardTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "EditCurrentShift",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("EditCurrentShift"), AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * Uses the same tap name and identifier as the home-tab method at the top. Here the page and
     * location are "TimeTrackingDashboard", and that is the only difference between the two
     * events.
     */
    fun tapButtonCurrentPayPeriodTimeTrackingDashboardTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "CurrentPayPeriod",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("CurrentPayPeriod"), AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * PastPayPeriods tap on the dashboard. The map shape matches the other argument-free dashboard
     * buttons; only the identifier and tap name change.
     */
    fun tapButtonPastPayPeriodsTimeTrackingDashboardTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "PastPayPeriods",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("PastPayPeriods"), AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * TimeOff tap on the dashboard, sent with only the fixed descriptors and caller properties.
     */
    fun tapButtonTimeOffTimeTrackingDashboardTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "TimeOff",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("TimeOff"), AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * MySchedule tap on the dashboard, built the same way as the TimeOff tap above with a
     * different identifier.
     */
    fun tapButtonMyScheduleTimeTrackingDashboardTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingDashboard",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "MySchedule",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("MySchedule"), AnalyticsPage("TimeTrackingDashboard"), entries)
    }

    /**
     * Both flags are required Booleans sent independently. Any combination, such as is_current
     * true with is_active false, is recorded as given without a consistency check.
     */
    fun tapButtonPayPeriodPayPeriodIndexTimeTracking(
        is_current: Boolean,
        is_active: Boolean,
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("is_current").key to is_current,
            AnalyticsProperty("is_active").key to is_active,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayPeriodIndex",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "PayPeriod",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("PayPeriod"), AnalyticsPage("PayPeriodIndex"), entries)
    }

    /**
     * SignInWeb shares the PayPeriodIndex page with the PayPeriod tap above and takes no flags.
     */
    fun tapButtonSignInWebPayPeriodIndexTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayPeriodIndex",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "SignInWeb",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("SignInWeb"), AnalyticsPage("PayPeriodIndex"), entries)
    }

    /**
     * AddHours tap on ShowPayPeriod. It is a separate event from the AddHoursScreen page view;
     * calling one does not send the other.
     */
    fun tapButtonAddHoursShowPayPeriodTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ShowPayPeriod",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "AddHours",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("AddHours"), AnalyticsPage("ShowPayPeriod"), entries)
    }

    /**
     * ViewBreakdown tap on ShowPayPeriod. Similarly, it does not send the HoursBreakdownView page
     * view.
     */
    fun tapButtonViewBreakdownShowPayPeriodTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ShowPayPeriod",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "ViewBreakdown",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("ViewBreakdown"), AnalyticsPage("ShowPayPeriod"), entries)
    }

    /**
     * Shift tap on ShowPayPeriod. It carries no shift identifier, so a caller that needs one must
     * add it through properties.
     */
    fun tapButtonShiftShowPayPeriodTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ShowPayPeriod",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Shift",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Shift"), AnalyticsPage("ShowPayPeriod"), entries)
    }

    /**
     * The tap name "Save" alone is shared by three methods. The page decides which one was sent:
     * Save with AddHoursScreen here, Save with EditHoursScreen next, and Save with
     * TimeTrackingSettingsLanding further down.
     */
    fun tapButtonSaveAddHoursScreenTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AddHoursScreen",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Save",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Save"), AnalyticsPage("AddHoursScreen"), entries)
    }

    /**
     * Save on EditHoursScreen. It is identical in shape to the AddHoursScreen Save except for the
     * page and location literals.
     */
    fun tapButtonSaveEditHoursScreenTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "EditHoursScreen",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Save",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Save"), AnalyticsPage("EditHoursScreen"), entries)
    }

    /**
     * Delete on EditHoursScreen. The ShiftDeleteView method below also sends tap name and
     * identifier "Delete", so the page is what separates them.
     */
    fun tapButtonDeleteEditHoursScreenTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "EditHoursScreen",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Delete",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Delete"), AnalyticsPage("EditHoursScreen"), entries)
    }

    /**
     * The tap name and identifier are just "Delete"; the page "ShiftDeleteView" distinguishes this
     * event from the Delete tap on EditHoursScreen.
     */
    fun tapButtonDeleteShiftDeleteViewTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ShiftDeleteView",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Delete",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Delete"), AnalyticsPage("ShiftDeleteView"), entries)
    }

    /**
     * "Cancel" is also sent from LocationDataLossConfirmationView, so the page "ShiftDeleteView"
     * is the only difference between the two cancel events.
     */
    fun tapButtonCancelShiftDeleteViewTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ShiftDeleteView",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Cancel",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Cancel"), AnalyticsPage("ShiftDeleteView"), entries)
    }

    /**
     * ClockAnyway uses the lowercase "Timeclock" page literal, matching the page-view method for
     * the same screen.
     */
    fun tapButtonClockAnywayTimeclockNotAtWorkLocationTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeclockNotAtWorkLocation",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "ClockAnyway",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("ClockAnyway"), AnalyticsPage("TimeclockNotAtWorkLocation"), entries)
    }

    /**
     * Submit uses the capital "TimeClock" note-page literal, matching that screen's page-view
     * method.
     */
    fun tapButtonSubmitTimeClockNotAtWorkLocationNoteTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeClockNotAtWorkLocationNote",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Submit",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Submit"), AnalyticsPage("TimeClockNotAtWorkLocationNote"), entries)
    }

    /**
     * Confirm on LocationDataLossConfirmationView, built the same way as the Cancel tap below
     * apart from the identifier.
     */
    fun tapButtonConfirmLocationDataLossConfirmationViewTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LocationDataLossConfirmationView",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Confirm",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Confirm"), AnalyticsPage("LocationDataLossConfirmationView"), entries)
    }

    /**
     * Cancel on LocationDataLossConfirmationView. See the ShiftDeleteView cancel above for the
     * shared tap name.
     */
    fun tapButtonCancelLocationDataLossConfirmationViewTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LocationDataLossConfirmationView",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Cancel",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Cancel"), AnalyticsPage("LocationDataLossConfirmationView"), entries)
    }

    /**
     * Save on TimeTrackingSettingsLanding, the third "Save" tap, separated from the hours-screen
     * saves by its page.
     */
    fun tapButtonSaveTimeTrackingSettingsLandingTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingSettingsLanding",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "Save",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("Save"), AnalyticsPage("TimeTrackingSettingsLanding"), entries)
    }

    /**
     * ShareLocation is the only tap sent with the TimeTrackingSettingsGeofencing page.
     */
    fun tapButtonShareLocationTimeTrackingSettingsGeofencingTimeTracking(
        properties: Map<String, Any>? = null
    ) {
        val entries = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTrackingSettingsGeofencing",
            AnalyticsProperty("workflow").key to "TimeTracking",
            AnalyticsProperty("identifier").key to "ShareLocation",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(AnalyticsTap("ShareLocation"), AnalyticsPage("TimeTrackingSettingsGeofencing"), entries)
    }

    /**
     * Holds the single shared catalog. Because the constructor is private, this companion is the
     * only place an instance is built.
     */
    companion object {
        /**
         * Readable from anywhere but written only inside the companion. It is null until the first
         * require call, and nothing in this code resets it.
         */
        var instance: TimeTrackingCatalog? = null
            private set

        // Returns the shared catalog, creating it with the given analytics on first use.
        fun require(
            analytics: IGustoAnalytics = GustoAnalytics.require()
        ): TimeTrackingCatalog = synchronized(this) {
            // The read and the write both happen under synchronized(this) on the companion, so two
            // threads calling require at the same time cannot both see null and build two
            // catalogs. The default GustoAnalytics.require() argument is evaluated before this
            // block runs, on every call.
            var value = instance
            // The analytics argument is used only on this branch. A later call gets the existing
            // catalog whatever it passes; for example, a fake analytics given after the first call
            // is ignored.
            if (value == null) {
                // Builds the catalog with this call's analytics and stores it before leaving the
                // lock.
                value = TimeTrackingCatalog(analytics)
                instance = value
            }
            // Returns the local copy, which is non-null on both branches, so callers get a
            // TimeTrackingCatalog without a null check.
            value
        }
    }
}
