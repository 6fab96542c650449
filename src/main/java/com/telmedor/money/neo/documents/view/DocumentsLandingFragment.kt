/*
 * Shows the intro screen before document signing and hands off to the web view screen. It fills
 * the title with the company name from its arguments and turns one phrase of that title into a
 * clickable span. Tapping continue logs an analytics event and navigates on, passing this
 * fragment's own arguments along unchanged. Each time the fragment resumes, it logs a page view
 * and restyles the system bars and the toolbar.
 */
package com.telmedor.money.neo.documents.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentTaxesLandingBinding
import com.telmedor.ui.extensions.ClickableSpanDetail
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setClickableSpans
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle

class DocumentsLandingFragment : Fragment(R.layout.fragment_documents_landing) {

    private val neoAnalytics = NEOAnalytics(GustoAnalytics.require())

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = FragmentTaxesLandingBinding.bind(view)

        // A missing bundle or a missing key both become an empty string, so the title below still
        // formats.
        val companyName = arguments?.getString(SignDocumentsActivity.COMPANY_NAME_KEY).orEmpty()

        // Clickable spans only react to taps when the TextView has LinkMovementMethod; without
        // these three lines the span would be shown but do nothing.
        viewBinding.tvTitle.linksClickable = true
        viewBinding.tvTitle.isClickable = true
        viewBinding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        // The same company name fills both format arguments of the landing string.
        viewBinding.tvTitle.text = getString(R.string.documents_landing_text, companyName, companyName)
            .setClickableSpans(
                listOf(
                    ClickableSpanDetail(
                        getString(R.string.documents_landing_span),
                        R.color.neutral0,
                    ) {
                    },
                ),
                requireContext(),
            )

        viewBinding.gbtnContinue.setOnClickListener {
            neoAnalytics.tapButtonContinueChapterExplanationEmployeeOnboardingDocumentSigning()

            // The arguments are forwarded as they are, so the web view destination receives the
            // "webViewUrlKey" and company name that SignDocumentsActivity put in the graph's start
            // bundle.
            findNavController().navigateSafely(
                R.id.action_documentsLanding_to_documentsWebView,
                arguments,
                TAG
            )
        }
    }

    /**
     * This runs on every resume, not only on first creation, so returning from another screen sets
     * the analytics, colours and toolbar again.
     */
    override fun onResume() {
        super.onResume()
        neoAnalytics.viewPageChapterExplanationEmployeeOnboardingDocumentSigning()
        // The bottom system bar takes the palette's top bar colour, so both bars match.
        activity?.updateSystemColors(
            Palette.DINO_KALE.copy(bottomSystemBar = Palette.DINO_KALE.topSystemBar)
        )
        gustoToolbar()?.apply {
            showBack(true)
            applyStyle(ToolbarStyle.DINO_KALE)
            showClose(false)
            showTitle(false)
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
        }
    }

    companion object {
        private const val TAG = "DocumentsLandingFragment"
    }
}
