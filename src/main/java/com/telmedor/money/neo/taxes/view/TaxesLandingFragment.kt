/*
 * Shows the opening screen of the tax-withholding flow. Each time it resumes, it logs a page view
 * and restyles the system bars and the shared toolbar. When its view is created, it turns two
 * phrases in the body text into tappable links that open external calculator pages. It also wires
 * the continue button to log a tap and move to the web view destination, passing along this
 * fragment's own arguments unchanged.
 */
package com.telmedor.money.neo.taxes.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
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

internal class TaxesLandingFragment : Fragment(R.layout.fragment_taxes_landing) {

    /**
     * Built once, when the fragment instance is constructed, and shared by the resume and
     * button-tap events.
     */
    private val analytics = NEOAnalytics(GustoAnalytics.require())

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the web view screen or from a browser
        // opened by a link logs another page view.
        analytics.viewPageChapterExplanationEmployeeOnboardingTaxWithholdingsSetup()

        // This is set here rather than in onViewCreated so the colors come back whenever this
        // screen returns to the front, because the web view screen applies a different palette in
        // its own onResume.
        activity?.updateSystemColors(
            Palette.DINO_KALE.copy(
                topSystemBar = Palette.DINO_KALE.topSystemBar
            )
        )

        // The toolbar is shared across the flow, and the web view screen shows its close button,
        // title and a white style. Each attribute is therefore reset here, and nothing happens if
        // no toolbar is found.
        gustoToolbar()?.apply {
            showBack(true)
            applyStyle(ToolbarStyle.DINO_KALE)
            showClose(false)
            showTitle(false)
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = FragmentTaxesLandingBinding.bind(view)
        viewBinding.apply {
            tvTitle.apply {
                setLinksClickable(true)
                isClickable = true
                // LinkMovementMethod is what delivers taps to the clickable spans; without it the
                // links still look underlined but do nothing.
                movementMethod = LinkMovementMethod.getInstance()
                // Each ClickableSpanDetail pairs a substring of taxes_landing_text with a tap
                // action. The two spans share color and underline and differ only in their text
                // and the page they open.
                text = getString(R.string.taxes_landing_text)
                    .setClickableSpans(
                        listOf(
                            ClickableSpanDetail(
                                clickableText = getString(R.string.taxes_irs_calc_span),
                                clickableColor = R.color.neutral0,
                                underlined = true
                            ) {
                                // With no attached activity at tap time, the tap is silently
                                // ignored.
                                activity?.openURL(IRS_CALCULATOR)
                            },
                            ClickableSpanDetail(
                                clickableText = getString(R.string.taxes_paycheck_calc_span),
                                clickableColor = R.color.neutral0,
                                underlined = true
                            ) {
                                activity?.openURL(GUSTO_CALCULATOR)
                            }
                        ),
                        requireContext()
                    )
            }
            gbtnContinue.setOnClickListener {
                analytics.tapButtonContinueChapterExplanationEmployeeOnboardingTaxWithholdingsSetup()
                // The start arguments this fragment received, which may be null, are forwarded
                // as-is. TAG identifies this screen to navigateSafely.
                findNavController().navigateSafely(
                    R.id.action_taxLanding_to_taxWebView,
                    arguments,
                    TAG
                )
            }
        }
    }

    companion object {
        private const val IRS_CALCULATOR = "https://www.irs.gov/individuals/tax-withholding-estimator"
        private const val GUSTO_CALCULATOR = "https://payroll-tools.example/tools/salary-paycheck-calculator"
        private const val TAG = "TaxesLandingFragment"
    }
}
