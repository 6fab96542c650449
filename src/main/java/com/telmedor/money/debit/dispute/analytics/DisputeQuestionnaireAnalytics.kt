/*
 * Implements QuestionnaireAnalytics for the transaction dispute flow by forwarding each callback
 * to exactly one TransactionDisputeAnalytics method. Page and button callbacks pass no properties.
 * The two selection callbacks send question and answer ids as extra properties, which the tracker
 * merges over its fixed set. introTapManualContact is not part of the interface, so only code
 * holding this concrete type can record the manual-contact link.
 */
package com.telmedor.money.debit.dispute.analytics

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.questionnaire.analytics.QuestionnaireAnalytics

internal class DisputeQuestionnaireAnalytics internal constructor() : QuestionnaireAnalytics {
    /**
     * Built once per instance, so GustoAnalytics.require() runs at construction and not for each
     * event.
     */
    private val tracker = TransactionDisputeAnalytics(GustoAnalytics.require())

    /**
     * Shared by both selection methods so that radio and dropdown events use identical keys.
     */
    private val questionIdDataKey = "question_id"
    private val answerIdDataKey = "answer_id"

    override fun introPageView() {
        tracker.viewPageDisputeIntroPageTransactionDispute()
    }

    override fun introTapStart() {
        tracker.tapButtonGetStartedDisputeIntroPageTransactionDispute()
    }

    fun introTapManualContact() {
        tracker.tapLinkManualContactDisputeIntroPageTransactionDispute()
    }

    override fun questionPageView() {
        tracker.viewPageDisputeQuestionPageTransactionDispute()
    }

    override fun questionTapContinue() {
        tracker.tapButtonContinueDisputeQuestionPageTransactionDispute()
    }

    override fun questionSelectionRadioOption(questionId: String, answerId: String) {
        tracker.tapSelectRadioOptionDisputeQuestionPageTransactionDispute(
            mapOf(
                questionIdDataKey to questionId,
                answerIdDataKey to answerId,
            )
        )
    }

    /**
     * Dropdown selections are recorded under the PickerOption event.
     */
    override fun questionSelectionDropdownOption(questionId: String, answerId: String) {
        tracker.tapSelectPickerOptionDisputeQuestionPageTransactionDispute(
            mapOf(
                questionIdDataKey to questionId,
                answerIdDataKey to answerId,
            )
        )
    }

    override fun confirmationPageView() {
        tracker.viewPageDisputeConfirmationPageTransactionDispute()
    }

    override fun confirmationTapSubmit() {
        tracker.tapButtonSubmitDisputeDisputeConfirmationPageTransactionDispute()
    }

    override fun successPageView() {
        tracker.viewPageDisputeSuccessPageTransactionDispute()
    }

    override fun successTapDone() {
        tracker.tapButtonDoneDisputeSuccessPageTransactionDispute()
    }
}
