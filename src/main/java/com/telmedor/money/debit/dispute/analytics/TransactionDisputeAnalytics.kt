/*
 * Records the transaction dispute workflow's analytics with one method per event: four page views
 * and seven taps across the intro, question, confirmation and success pages. Every method builds
 * the same seven base properties with its own category, action, location and identifier. It then
 * overlays any caller properties and passes the result to the inherited pageViewEvent or tapEvent,
 * together with page objects and, for taps, control objects named to match. The class declares no
 * fields of its own, so calls are independent and can come in any order.
 */
package com.telmedor.money.debit.dispute.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The IGustoAnalytics goes straight to AnalyticsTracker, whose pageViewEvent and tapEvent every
 * method here calls.
 */
class TransactionDisputeAnalytics(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {

    // Page: DisputeIntroPage
    fun viewPageDisputeIntroPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // Workflow, version and product are identical in all eleven methods, so changing one of
        // them means editing every method; only the other four values differ per event.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DisputeIntroPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Map plus lets the right side win on equal keys, so caller entries override base ones: a
        // caller map holding AnalyticsProperty("version").key to "2" sends "2" instead of "1".
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        // The location value and the AnalyticsPage name must stay the same string, here
        // DisputeIntroPage.
        pageViewEvent(
            AnalyticsPage("DisputeIntroPage"),
            mergedProperties,
        )
    }

    // Page: DisputeQuestionPage
    fun viewPageDisputeQuestionPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // DisputeQuestionnaireAnalytics.questionPageView calls this with no argument, so
        // properties is null and exactly these seven entries are sent.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DisputeQuestionPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // A null properties map and an empty one give the same result, since null becomes
        // emptyMap().
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        pageViewEvent(
            AnalyticsPage("DisputeQuestionPage"),
            mergedProperties,
        )
    }

    // Page: DisputeSuccessPage
    fun viewPageDisputeSuccessPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // Page views put View in action and Page in category; the taps below use Tap with Button,
        // Link or Select.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DisputeSuccessPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Base entries keep their insertion order in the merged map, and keys that only the caller
        // supplies are appended after them.
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        pageViewEvent(
            AnalyticsPage("DisputeSuccessPage"),
            mergedProperties,
        )
    }

    // Page: DisputeConfirmationPage
    fun viewPageDisputeConfirmationPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // Reached through DisputeQuestionnaireAnalytics.confirmationPageView, which passes no
        // extra properties.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "DisputeConfirmationPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        pageViewEvent(
            AnalyticsPage("DisputeConfirmationPage"),
            mergedProperties,
        )
    }

    // Button: GetStarted
    fun tapButtonGetStartedDisputeIntroPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // Method names follow tap or viewPage, then category, identifier, location and workflow,
        // which is why this one reads tapButton, GetStarted, DisputeIntroPage, TransactionDispute.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DisputeIntroPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "GetStarted",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        // tapEvent takes the control and the page it sits on; both names must match identifier and
        // location above.
        tapEvent(
            AnalyticsTap("GetStarted"),
            AnalyticsPage("DisputeIntroPage"),
            mergedProperties,
        )
    }

    // Button: Continue
    fun tapButtonContinueDisputeQuestionPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // Sent from DisputeQuestionnaireAnalytics.questionTapContinue with no extra properties.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DisputeQuestionPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "Continue",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        tapEvent(
            AnalyticsTap("Continue"),
            AnalyticsPage("DisputeQuestionPage"),
            mergedProperties,
        )
    }

    // Button: Done
    fun tapButtonDoneDisputeSuccessPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // Done is the only control tracked on DisputeSuccessPage.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DisputeSuccessPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "Done",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        tapEvent(
            AnalyticsTap("Done"),
            AnalyticsPage("DisputeSuccessPage"),
            mergedProperties,
        )
    }

    // Button: SubmitDispute
    fun tapButtonSubmitDisputeDisputeConfirmationPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // The doubled Dispute in the method name comes from joining the identifier SubmitDispute
        // with the location DisputeConfirmationPage.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DisputeConfirmationPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "SubmitDispute",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        tapEvent(
            AnalyticsTap("SubmitDispute"),
            AnalyticsPage("DisputeConfirmationPage"),
            mergedProperties,
        )
    }

    // Link: ManualContact
    fun tapLinkManualContactDisputeIntroPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // This is the only Link category event; it still goes through tapEvent like the buttons,
        // so category is the only field marking it as a link.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Link",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DisputeIntroPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "ManualContact",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        tapEvent(
            AnalyticsTap("ManualContact"),
            AnalyticsPage("DisputeIntroPage"),
            mergedProperties,
        )
    }

    // Select: RadioOption
    fun tapSelectRadioOptionDisputeQuestionPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // Select events keep action Tap and use tapEvent. questionSelectionRadioOption with
        // question q1 and answer a2 sends these seven entries plus question_id q1 and answer_id
        // a2, nine in all unless a base key equals those names.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Select",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DisputeQuestionPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "RadioOption",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Caller ids are added after the base keys; a caller entry can replace a base value but
        // cannot remove a base entry.
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        tapEvent(
            AnalyticsTap("RadioOption"),
            AnalyticsPage("DisputeQuestionPage"),
            mergedProperties,
        )
    }

    // Select: PickerOption
    fun tapSelectPickerOptionDisputeQuestionPageTransactionDispute(
        properties: Map<String, Any>? = null,
    ) {
        // Same base values as the radio event except identifier, so PickerOption versus
        // RadioOption is what separates dropdown selections from radio selections.
        val baseProperties = mapOf(
            AnalyticsProperty("category").key to "Select",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "DisputeQuestionPage",
            AnalyticsProperty("workflow").key to "TransactionDispute",
            AnalyticsProperty("identifier").key to "PickerOption",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val mergedProperties = baseProperties + (properties ?: emptyMap())
        // The AnalyticsTap and AnalyticsPage names repeat identifier and location, so edit all
        // four together.
        tapEvent(
            AnalyticsTap("PickerOption"),
            AnalyticsPage("DisputeQuestionPage"),
            mergedProperties,
        )
    }

}
