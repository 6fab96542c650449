/*
 * Builds fixed analytics payloads for the wallet's transaction history, spending insights and
 * budgeting screens and hands each one to the inherited pageViewEvent or tapEvent of
 * AnalyticsTracker. Every method follows the same path: it builds a map of seven constant entries
 * (category, action, location, workflow, identifier, version "1", product "Wallet"), puts any
 * typed arguments in front of them, and merges in the caller's optional extra properties. It then
 * makes exactly one tracking call. The class keeps no state beyond what the superclass holds, so
 * the methods need no particular call order and each call reports one event.
 */
package com.telmedor.money.debit.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The injected IGustoAnalytics goes straight to the AnalyticsTracker constructor and is not kept
 * here, so every method depends only on its arguments and on the inherited tracking calls.
 */
public class BudgetingAnalytics(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {
    /**
     * Page view of the transaction history with filters, in the debit dashboard workflow.
     */
    public fun viewPageTransactionHistoryWithFiltersDebitDashboard(properties: Map<String, Any>? = null) {
        // Kotlin's map plus adds the caller's entries after the defaults, so a caller value
        // replaces a default on a key clash. For example, properties =
        // mapOf(AnalyticsProperty("workflow").key to "X") sends workflow "X" instead of
        // "DebitDashboard". A null properties becomes emptyMap(), which sends the seven defaults
        // unchanged.
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TransactionHistoryWithFilters",
            AnalyticsProperty("workflow").key to "DebitDashboard",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page name given here repeats the location value above, so changing one without the
        // other makes the event's page disagree with its location property.
        pageViewEvent(AnalyticsPage("TransactionHistoryWithFilters"), map)
    }

    /**
     * Page view of the transaction history with filters, in the spending insights workflow.
     */
    public fun viewPageTransactionHistoryWithFiltersSpendingInsights(properties: Map<String, Any>? = null) {
        // This map differs from the DebitDashboard variant only in workflow. Both report the same
        // page, so downstream data can tell them apart only by that property.
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TransactionHistoryWithFilters",
            AnalyticsProperty("workflow").key to "SpendingInsights",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // This is the same page object as the DebitDashboard variant; keep it aligned with the
        // location entry.
        pageViewEvent(AnalyticsPage("TransactionHistoryWithFilters"), map)
    }

    /**
     * Whenever a user views the Transaction details view for a transaction, under the context of other page.
     */
    public fun viewPageTransactionDetailsPageTransactionDetails(properties: Map<String, Any>? = null) {
        // A caller that needs to add context, such as a transaction id, must do so through
        // properties, because this method takes no typed arguments.
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TransactionDetailsPage",
            AnalyticsProperty("workflow").key to "TransactionDetails",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page string matches the location entry "TransactionDetailsPage".
        pageViewEvent(AnalyticsPage("TransactionDetailsPage"), map)
    }

    /**
     * Whenever a user views the overview of their Spending Insights.
     */
    public fun viewPageSpendingInsightsPageSpendingInsights(properties: Map<String, Any>? = null) {
        // This is the landing view of the SpendingInsights workflow; the category-row tap below
        // uses the same location and workflow pair.
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SpendingInsightsPage",
            AnalyticsProperty("workflow").key to "SpendingInsights",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page name equals the location entry, as in every page view in this class.
        pageViewEvent(AnalyticsPage("SpendingInsightsPage"), map)
    }

    /**
     * Used when user tap on the information icon at the header of the monthly spending insights list which will bring a bottom sheet with information to the user.
     */
    public fun tapToggletipMonthlySpendingInsightsInfoMonthlySpendingInsightsListDebitDashboard(properties: Map<String, Any>? = null) {
        // The identifier entry and the AnalyticsTap name are the same string, and location and
        // AnalyticsPage match. Tap methods repeat each value twice, so an edit must touch both
        // places.
        val map = mapOf(
            AnalyticsProperty("category").key to "Toggletip",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MonthlySpendingInsightsList",
            AnalyticsProperty("workflow").key to "DebitDashboard",
            AnalyticsProperty("identifier").key to "MonthlySpendingInsightsInfo",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // tapEvent receives the tapped element, the page it sits on and the merged map, in that
        // order.
        tapEvent(AnalyticsTap("MonthlySpendingInsightsInfo"), AnalyticsPage("MonthlySpendingInsightsList"), map)
    }

    /**
     * Whenever user tap on a transaction row from the transaction history screen, to navigate to the single transaction's context screen to be able to edit the categories.
     */
    public fun tapListTransactionRowTransactionHistoryWithFiltersTransactionHistory(properties: Map<String, Any>? = null) {
        // The location matches the history page views, but the workflow is "TransactionHistory", a
        // value none of those page views sends.
        val map = mapOf(
            AnalyticsProperty("category").key to "List",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TransactionHistoryWithFilters",
            AnalyticsProperty("workflow").key to "TransactionHistory",
            AnalyticsProperty("identifier").key to "TransactionRow",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap name and page mirror the identifier and location entries of the map above.
        tapEvent(AnalyticsTap("TransactionRow"), AnalyticsPage("TransactionHistoryWithFilters"), map)
    }

    /**
     * Button from Recent transactions list in the home screen that navigates to Transaction History Screen
     */
    public fun tapButtonViewMoreRecentTransactionsListDebitDashboard(properties: Map<String, Any>? = null) {
        // Two taps on the DebitDashboard's RecentTransactionsList are defined here and in the next
        // method; they share location and workflow and differ only in category and identifier.
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RecentTransactionsList",
            AnalyticsProperty("workflow").key to "DebitDashboard",
            AnalyticsProperty("identifier").key to "ViewMore",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap name equals the identifier "ViewMore"; the page equals the location.
        tapEvent(AnalyticsTap("ViewMore"), AnalyticsPage("RecentTransactionsList"), map)
    }

    /**
     * Row from Recent transactions list in the home screen that navigates to transaction details screen
     */
    public fun tapListTransactionsRowRecentTransactionsListDebitDashboard(properties: Map<String, Any>? = null) {
        // This tap has category "List" rather than "Button", which separates it from the ViewMore
        // tap on the same list.
        val map = mapOf(
            AnalyticsProperty("category").key to "List",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "RecentTransactionsList",
            AnalyticsProperty("workflow").key to "DebitDashboard",
            AnalyticsProperty("identifier").key to "TransactionsRow",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The identifier string is passed verbatim as the tap name.
        tapEvent(AnalyticsTap("TransactionsRow"), AnalyticsPage("RecentTransactionsList"), map)
    }

    /**
     * Button used to navigate from the home screen to a full screen depicting all monthly insights list.
     */
    public fun tapButtonViewMoreInsightsMonthlySpendingInsightsListDebitDashboard(properties: Map<String, Any>? = null) {
        // This tap shares location and workflow with the toggletip and category-row taps on
        // MonthlySpendingInsightsList; only category and identifier differ among the three.
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MonthlySpendingInsightsList",
            AnalyticsProperty("workflow").key to "DebitDashboard",
            AnalyticsProperty("identifier").key to "ViewMoreInsights",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap and page strings mirror the identifier and location entries.
        tapEvent(AnalyticsTap("ViewMoreInsights"), AnalyticsPage("MonthlySpendingInsightsList"), map)
    }

    /**
     * When user clicks a row on the Monthly spending insights list screen, doing the navigation to the monthly single insight screen for a given category.
     */
    public fun tapListCategoryTotalRowMonthlySpendingInsightsListDebitDashboard(properties: Map<String, Any>? = null) {
        // The identifier "CategoryTotalRow" is shared with the SpendingInsightsPage row tap below,
        // so only location and workflow separate the two events.
        val map = mapOf(
            AnalyticsProperty("category").key to "List",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MonthlySpendingInsightsList",
            AnalyticsProperty("workflow").key to "DebitDashboard",
            AnalyticsProperty("identifier").key to "CategoryTotalRow",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page passed here is MonthlySpendingInsightsList, matching location.
        tapEvent(AnalyticsTap("CategoryTotalRow"), AnalyticsPage("MonthlySpendingInsightsList"), map)
    }

    /**
     * When a user tap on a category row in the spending insights main screen.
     */
    public fun tapListCategoryTotalRowSpendingInsightsPageSpendingInsights(properties: Map<String, Any>? = null) {
        // This is the same identifier as the dashboard list row, but with location
        // SpendingInsightsPage and workflow SpendingInsights.
        val map = mapOf(
            AnalyticsProperty("category").key to "List",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SpendingInsightsPage",
            AnalyticsProperty("workflow").key to "SpendingInsights",
            AnalyticsProperty("identifier").key to "CategoryTotalRow",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap and page strings repeat the identifier and location entries.
        tapEvent(AnalyticsTap("CategoryTotalRow"), AnalyticsPage("SpendingInsightsPage"), map)
    }

    /**
     * Whenever a user views the list of their transaction history.
     */
    public fun viewPageTransactionHistoryWithFilters(properties: Map<String, Any>? = null) {
        // Three methods report the TransactionHistoryWithFilters page view. This one differs from
        // the other two only in its workflow entry, and the method a caller picks decides that
        // value.
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TransactionHistoryWithFilters",
            AnalyticsProperty("workflow").key to "",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page object is identical to the two workflow-specific variants above.
        pageViewEvent(AnalyticsPage("TransactionHistoryWithFilters"), map)
    }

    /**
     * Used when the user taps (single action for the sake of normalization) on the button to edit transaction categories.
     */
    public fun tapSelectEditTransactionCategoryTransactionsDetailsPageTransactionDetails(properties: Map<String, Any>? = null) {
        // The location "TransactionsDetailsPage" appears both here and in the AnalyticsPage of
        // this method, so the two must change together.
        val map = mapOf(
            AnalyticsProperty("category").key to "Select",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TransactionsDetailsPage",
            AnalyticsProperty("workflow").key to "TransactionDetails",
            AnalyticsProperty("identifier").key to "EditTransactionCategory",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap name equals the identifier "EditTransactionCategory".
        tapEvent(AnalyticsTap("EditTransactionCategory"), AnalyticsPage("TransactionsDetailsPage"), map)
    }

    /**
     * Whenever a user views the summary of the monthly for a single category.
     */
    public fun viewPageMonthlySpendingInsightForCategoryPageSpendingInsights(properties: Map<String, Any>? = null) {
        // This page is the target screen of the budget taps below, which all use this location
        // with workflow SpendingInsights.
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "MonthlySpendingInsightForCategoryPage",
            AnalyticsProperty("workflow").key to "SpendingInsights",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page name equals the location entry.
        pageViewEvent(AnalyticsPage("MonthlySpendingInsightForCategoryPage"), map)
    }

    /**
     * The user clicks in the Set Budget button located in the Monthly Single Insight for Category Screen.
     */
    public fun tapButtonMonthlySpendingInsightForCategoryPageSetBudgetMonthlySpendingInsightForCategoryPageSpendingInsights(is_existing_budget: Boolean, properties: Map<String, Any>? = null) {
        // The typed argument is inserted before the defaults, but caller properties are still
        // added last, so a properties entry with the same key would replace is_existing_budget.
        // Because the map values are Any, the Boolean is carried as a Boolean, not as text.
        val map = mapOf(
            AnalyticsProperty("is_existing_budget").key to is_existing_budget,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MonthlySpendingInsightForCategoryPage",
            AnalyticsProperty("workflow").key to "SpendingInsights",
            AnalyticsProperty("identifier").key to "MonthlySpendingInsightForCategoryPage::SetBudget",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The identifier carries the page name as a "::"-separated prefix, and the whole string,
        // prefix included, becomes the tap name.
        tapEvent(
            AnalyticsTap("MonthlySpendingInsightForCategoryPage::SetBudget"),
            AnalyticsPage("MonthlySpendingInsightForCategoryPage"),
            map
        )
    }

    /**
     * Navigates to a full list of budget records for a give category.
     */
    public fun tapButtonMonthlySpendingInsightForCategoryPageViewMoreTransactionsMonthlySpendingInsightForCategoryPageSpendingInsights(properties: Map<String, Any>? = null) {
        // This is one of three buttons on this page. It takes no typed arguments, unlike SetBudget
        // and RemoveBudget.
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MonthlySpendingInsightForCategoryPage",
            AnalyticsProperty("workflow").key to "SpendingInsights",
            AnalyticsProperty("identifier").key to "MonthlySpendingInsightForCategoryPage::ViewMoreTransactions",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap string repeats the full prefixed identifier; the page is the unprefixed
        // location.
        tapEvent(
            AnalyticsTap("MonthlySpendingInsightForCategoryPage::ViewMoreTransactions"),
            AnalyticsPage("MonthlySpendingInsightForCategoryPage"),
            map
        )
    }

    /**
     * User is able to delete a budget for a category.
     */
    public fun tapButtonMonthlySpendingInsightForCategoryPageRemoveBudgetMonthlySpendingInsightForCategoryPageSpendingInsights(budget_category: String, month: Int, year: Int, properties: Map<String, Any>? = null) {
        // budget_category, month and year are stored without validation or conversion. For
        // example, month = 3 and year = 2024 are sent as the Int values 3 and 2024, and any Int
        // the caller passes is forwarded as is.
        val map = mapOf(
            AnalyticsProperty("budget_category").key to budget_category,
            AnalyticsProperty("month").key to month,
            AnalyticsProperty("year").key to year,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MonthlySpendingInsightForCategoryPage",
            AnalyticsProperty("workflow").key to "SpendingInsights",
            AnalyticsProperty("identifier").key to "MonthlySpendingInsightForCategoryPage::RemoveBudget",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap name is the prefixed "RemoveBudget" identifier; the page matches location.
        tapEvent(
            AnalyticsTap("MonthlySpendingInsightForCategoryPage::RemoveBudget"),
            AnalyticsPage("MonthlySpendingInsightForCategoryPage"),
            map
        )
    }

    /**
     * User clicks on a transaction which will bring the user to the detailed transactions page.
     */
    public fun tapListMonthlySpendingInsightForCategoryPageRecentTransactionsMonthlySpendingInsightForCategoryPageSpendingInsights(transaction_id: String, amount: Double, properties: Map<String, Any>? = null) {
        // transaction_id and amount are added unchanged; the Double is not rounded or formatted,
        // so 12.5 is sent as 12.5.
        val map = mapOf(
            AnalyticsProperty("transaction_id").key to transaction_id,
            AnalyticsProperty("amount").key to amount,
            AnalyticsProperty("category").key to "List",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MonthlySpendingInsightForCategoryPage",
            AnalyticsProperty("workflow").key to "SpendingInsights",
            AnalyticsProperty("identifier").key to "MonthlySpendingInsightForCategoryPage::RecentTransactions",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap, page and identifier entries follow the same "Page::Element" convention as the
        // other buttons on this page.
        tapEvent(
            AnalyticsTap("MonthlySpendingInsightForCategoryPage::RecentTransactions"),
            AnalyticsPage("MonthlySpendingInsightForCategoryPage"),
            map
        )
    }

    /**
     * Whenever the budget cell is rendered and it has data i.e either a newly made budget or existing budget.
     */
    public fun viewPageSetBudgetForMonthAndCategoryPageSetBudget(properties: Map<String, Any>? = null) {
        // This is the only page view in the SetBudget workflow. The save tap that follows shares
        // its location and workflow.
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SetBudgetForMonthAndCategoryPage",
            AnalyticsProperty("workflow").key to "SetBudget",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page name equals the location entry.
        pageViewEvent(AnalyticsPage("SetBudgetForMonthAndCategoryPage"), map)
    }

    /**
     * User taps to save a budget for a specific category.
     */
    public fun tapButtonSetBudgetForMonthAndCategoryPageSaveBudgetSetBudgetForMonthAndCategoryPageSetBudget(budget_category: String, month: Int, year: Int, is_existing_budget: Boolean, budget_amount: Double, properties: Map<String, Any>? = null) {
        // Twelve entries are built before the merge: five typed arguments followed by the seven
        // defaults. Caller properties can override any of them, including budget_amount. For
        // example, budget_amount = 150.0 is sent as 150.0 unless properties supplies the same key.
        val map = mapOf(
            AnalyticsProperty("budget_category").key to budget_category,
            AnalyticsProperty("month").key to month,
            AnalyticsProperty("year").key to year,
            AnalyticsProperty("is_existing_budget").key to is_existing_budget,
            AnalyticsProperty("budget_amount").key to budget_amount,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SetBudgetForMonthAndCategoryPage",
            AnalyticsProperty("workflow").key to "SetBudget",
            AnalyticsProperty("identifier").key to "SetBudgetForMonthAndCategoryPage::SaveBudget",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap name is the full "SetBudgetForMonthAndCategoryPage::SaveBudget" identifier.
        tapEvent(
            AnalyticsTap("SetBudgetForMonthAndCategoryPage::SaveBudget"),
            AnalyticsPage("SetBudgetForMonthAndCategoryPage"),
            map
        )
    }

    /**
     * User taps and would navigate to the budget creation screen and on the insights screen to create a budget.
     */
    public fun tapFeatureAnnouncementDebitDashboardSpendingInsightBudgetAnnouncementDebitDashboardSetBudget(budget_category: String, month: Int, year: Int, properties: Map<String, Any>? = null) {
        // The location is DebitDashboard but the workflow is SetBudget, and the identifier has
        // three "::"-separated parts. The budget arguments are forwarded unchecked, as in
        // RemoveBudget.
        val map = mapOf(
            AnalyticsProperty("budget_category").key to budget_category,
            AnalyticsProperty("month").key to month,
            AnalyticsProperty("year").key to year,
            AnalyticsProperty("category").key to "FeatureAnnouncement",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DebitDashboard",
            AnalyticsProperty("workflow").key to "SetBudget",
            AnalyticsProperty("identifier").key to "DebitDashboard::SpendingInsight::BudgetAnnouncement",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page passed is DebitDashboard, matching location, and the tap name is the whole
        // three-part identifier.
        tapEvent(
            AnalyticsTap("DebitDashboard::SpendingInsight::BudgetAnnouncement"),
            AnalyticsPage("DebitDashboard"),
            map
        )
    }
}
