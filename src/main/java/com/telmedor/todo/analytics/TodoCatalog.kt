package com.telmedor.todo.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

@CodeCoverageTreatClassAsGenerated
public class TodoCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    public fun viewPageHomeTabTodoHomeTabTodo(
        analytic_id: String,
        todoCategory: String,
        properties: Map<String, Any>? = null,
    ) {
        val baseProperties = mapOf(
            AnalyticsProperty("analytic_id").key to analytic_id,
            AnalyticsProperty("todoCategory").key to todoCategory,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "Todo",
            AnalyticsProperty("identifier").key to "HomeTab::Todo",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Kotlin's map plus keeps the right-hand value for a repeated key, so a caller passing
        // "category" or "version" replaces the fixed value. A null properties argument adds
        // nothing.
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        pageViewEvent(
            AnalyticsPage("HomeTab"),
            mergedProperties,
        )
    }

    public fun tapButtonHomeTabTodoHomeTabTodo(
        analytic_id: String,
        todoCategory: String,
        properties: Map<String, Any>? = null,
    ) {
        val baseProperties = mapOf(
            AnalyticsProperty("analytic_id").key to analytic_id,
            AnalyticsProperty("todoCategory").key to todoCategory,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "Todo",
            AnalyticsProperty("identifier").key to "HomeTab::Todo",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        // The tap label and page are passed both here and inside the property map, so a change to
        // one should be mirrored in the other.
        tapEvent(
            AnalyticsTap("HomeTab::Todo"),
            AnalyticsPage("HomeTab"),
            mergedProperties,
        )
    }

    public fun tapButtonHomeTabTodoDismissHomeTabTodo(
        analytic_id: String,
        todoCategory: String,
        properties: Map<String, Any>? = null,
    ) {
        val baseProperties = mapOf(
            AnalyticsProperty("analytic_id").key to analytic_id,
            AnalyticsProperty("todoCategory").key to todoCategory,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "Todo",
            AnalyticsProperty("identifier").key to "HomeTab::TodoDismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        tapEvent(
            AnalyticsTap("HomeTab::TodoDismiss"),
            AnalyticsPage("HomeTab"),
            mergedProperties,
        )
    }

    /**
     * The success and failure events differ only in their identifier property and in the failure's
     * extra error field.
     */
    public fun customEventTodoDismissSucceededHomeTabTodo(
        analytic_id: String,
        todoCategory: String,
        properties: Map<String, Any>? = null,
    ) {
        val baseProperties = mapOf(
            AnalyticsProperty("analytic_id").key to analytic_id,
            AnalyticsProperty("todoCategory").key to todoCategory,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "Todo",
            AnalyticsProperty("identifier").key to "TodoDismissSucceeded",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        // These positional strings equal the category, action and location entries above. The only
        // way to tell which outcome a custom event reports is the identifier property.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "HomeTab",
            mergedProperties,
        )
    }

    public fun customEventTodoDismissFailedHomeTabTodo(
        analytic_id: String,
        todoCategory: String,
        error: String,
        properties: Map<String, Any>? = null,
    ) {
        // The error string goes in beside the ids, so a caller's properties entry named "error"
        // would override it.
        val baseProperties = mapOf(
            AnalyticsProperty("analytic_id").key to analytic_id,
            AnalyticsProperty("todoCategory").key to todoCategory,
            AnalyticsProperty("error").key to error,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "HomeTab",
            AnalyticsProperty("workflow").key to "Todo",
            AnalyticsProperty("identifier").key to "TodoDismissFailed",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "HomeTab",
            mergedProperties,
        )
    }

    public companion object {

        /**
         * Stays null until require runs once. After that it is never reset here.
         */
        private var instance: TodoCatalog? = null

        /**
         * Returns null before the first require call, so callers that must not miss events should
         * use require.
         */
        public fun getInstance(): TodoCatalog? = instance

        /**
         * Locking on the companion stops two threads from each creating a catalog. Only the first
         * caller's analytics is kept, and later arguments are ignored. The default
         * GustoAnalytics.require() is still evaluated on every call that omits the argument, even
         * when an instance already exists.
         */
        public fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): TodoCatalog =
            synchronized(this) { getInstance() ?: TodoCatalog(analytics).also { instance = it } }
    }

}
