/*
 * Shows the dispute intro screen. It passes its icon and text resources to the base intro screen
 * and adds a footer whose contact link records an analytics event and then opens the support
 * screen.
 */
package com.telmedor.money.debit.dispute.view

import com.telmedor.android.tools.openSupportActivity
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.ViewDisputeFooterBinding
import com.telmedor.money.debit.dispute.analytics.DisputeQuestionnaireAnalytics
import com.telmedor.money.questionnaire.view.QuestionnaireIntroFragment
import com.telmedor.ui.extensions.ClickableSpanDetail
import com.telmedor.ui.extensions.setClickableSpans
import androidx.constraintlayout.widget.ConstraintLayout

internal class DisputeQuestionnaireIntroFragment : QuestionnaireIntroFragment() {

    override val iconRes: Int = R.drawable.ic_dispute_intro

    override val titleRes: Int = R.string.dispute_intro_title

    override val descRes: Int = R.string.dispute_intro_description

    override val buttonRes: Int = R.string.common_get_started

    /**
     * Created lazily, so no analytics object exists until the first tap.
     */
    private val disputeAnalytics: DisputeQuestionnaireAnalytics by lazy { DisputeQuestionnaireAnalytics() }

    override fun attachFooter(container: ConstraintLayout): Boolean {
        val binding = ViewDisputeFooterBinding.inflate(layoutInflater, container)

        val contactUs = resources.getString(R.string.common_contact_us)
        // The clickable span is matched to the localized contact-us string.
        binding.tvContact.setClickableSpans(
            listOf(
                ClickableSpanDetail(contactUs) {
                    // The event is logged before the support screen opens.
                    disputeAnalytics.introTapManualContact()
                    requireContext().openSupportActivity()
                }
            )
        )

        return true
    }
}
