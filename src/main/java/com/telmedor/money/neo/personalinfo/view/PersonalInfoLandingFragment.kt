/*
 * Shows the landing page of the personal-information flow: it highlights one phrase inside an
 * explanatory text, sends the user to the full-name step on Continue, and enables that button only
 * while no request is pending. onViewCreated binds the views first and then wires the text, the
 * click listener and the observer. Analytics and the toolbar and system-bar styling run on every
 * resume, and onPause sets the system colors to the SALT palette.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentPersonalInfoLandingBinding
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalInfoLandingFragment : Hilt_PersonalInfoLandingFragment(R.layout.fragment_personal_info_landing) {

    companion object {
        private var TAG = "PersonalInfoLandingFragment"
    }

    /**
     * Scoped to the host activity, so every fragment of the flow in that activity shares this
     * instance and its pending-request state.
     */
    private val viewModel: PersonalInfoViewModel by activityViewModels()
    /**
     * Set in onViewCreated; the listener and observer read it only after that.
     */
    private lateinit var viewBinding: FragmentPersonalInfoLandingBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the three calls below, because they all touch bound views.
        viewBinding = FragmentPersonalInfoLandingBinding.bind(view)
        viewBinding.tvWhyDoubleCheck.text = decoratedWhyDoubleCheckText()
        setOnClickObservers()
        setObservers()
    }

    private fun setObservers() {
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isRequestPending ->
            (requireActivity() as GustoActivity).let {
                // A null value counts as not pending, so the button is disabled only when the
                // value is exactly true.
                viewBinding.btnContinue.isEnabled = isRequestPending != true
                // The loader is hidden on every emission, whatever the value.
                it.showPennyLoader(false)
            }
        }
    }

    private fun setOnClickObservers() {
        viewBinding.btnContinue.setOnClickListener {
            viewModel.analytics.tapButtonContinueChapterExplanationEmployeeOnboardingPersonalInformationSetup()
            findNavController().navigateSafely(
                R.id.action_landingPageFragment_to_enterYourFullNameFragment,
                null,
                TAG
            )
        }
    }

    private fun decoratedWhyDoubleCheckText(): SpannableString {
        val doubleCheckText = getString(R.string.neo_info_double_check_accurate)
        val whyDoubleCheckText = getString(R.string.neo_info_why_double_check)
        val spannableString = SpannableString(whyDoubleCheckText)
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        // The full text must contain the phrase; for a phrase at index 10 with length 20,
        // characters 10 to 29 turn white, and exclusive edges keep text inserted at either end
        // uncolored.
        spannableString.setSpan(
            colorSpan,
            whyDoubleCheckText.indexOf(doubleCheckText),
            whyDoubleCheckText.indexOf(doubleCheckText) + doubleCheckText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.viewPageChapterExplanationEmployeeOnboardingPersonalInformationSetup()
        // Giving the bottom bar the top bar's color makes both system bars match this screen.
        activity?.updateSystemColors(
            Palette.DINO_KALE.copy(bottomSystemBar = Palette.DINO_KALE.topSystemBar)
        )
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.DINO_KALE)
            showBack(true)
            showTitle(false)
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            showClose(false)
        }
    }

    override fun onPause() {
        // Restores the SALT palette; onResume applies the DINO_KALE palette again on return.
        updateSystemColors(Palette.SALT)
        super.onPause()
    }
}
