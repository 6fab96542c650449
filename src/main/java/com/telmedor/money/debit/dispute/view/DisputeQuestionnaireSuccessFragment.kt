/*
 * Shows the dispute success screen and reports page views and the done tap through the analytics
 * of the activity-scoped questionnaire view model.
 */
package com.telmedor.money.debit.dispute.view

import com.telmedor.android.GustoSuccessFragment
import com.telmedor.money.debit.R
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModel

internal class DisputeQuestionnaireSuccessFragment : GustoSuccessFragment() {

    override val iconRes: Int = R.drawable.ic_dispute_success

    override val titleRes: Int = R.string.dispute_success_title

    override val descRes: Int = R.string.dispute_success_description

    /**
     * Uses the hosting activity's view model, so it shares state with the rest of the
     * questionnaire.
     */
    private val viewModel: QuestionnaireViewModel by lazy {
        QuestionnaireViewModel.instance(requireActivity())
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to the screen logs another page view.
        viewModel.analytics.successPageView()
    }

    override fun doneButtonHandler() {
        // The tap is recorded before the base handler runs.
        viewModel.analytics.successTapDone()

        super.doneButtonHandler()
    }
}
