/*
 * Lets the user pick an employment-eligibility category from a dropdown, shows an info banner for
 * the chosen category, and moves the onboarding flow on. Each choice is kept in `selectedItem` and
 * copied into the activity's shared `EligibilityInfo` by `updateEligibilityType`, which also
 * drives the Continue button and the Compose banner. On Continue, citizens and non-citizens are
 * submitted through the view model, and navigation to profile review waits for its success flag.
 * Permanent residents and aliens go straight to a follow-up screen. The adapter is created in
 * `onViewCreated` and attached to the dropdown in `onResume`, so the view must be created before
 * it resumes.
 */
package com.telmedor.money.neo.personalinfo.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.telmedor.android.model.EligibilityInfo
import com.telmedor.android.model.EligibilityInfoProvider
import com.telmedor.android.model.EmploymentEligibility
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentWorkEligibilityBinding
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.ClickableSpanDetail
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setClickableSpans
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkEligibilityFragment : Hilt_WorkEligibilityFragment(R.layout.fragment_work_eligibility) {

    private val viewModel by activityViewModels<PersonalInfoViewModel>()

    private lateinit var viewBinding: FragmentWorkEligibilityBinding
    /**
     * Typed as `ArrayAdapter<Any>`; item clicks are mapped by position onto
     * `EmploymentEligibility.entries`, so the adapter must list the entries in that order.
     */
    private lateinit var employmentEligibility: ArrayAdapter<Any>

    /**
     * Compose state: the banner content reads it, so each assignment in `updateEligibilityType`
     * recomposes the banner, and null or empty hides it.
     */
    private var infoBannerText by mutableStateOf<String?>(null)
    private lateinit var selectedItem: EmploymentEligibility

    /**
     * Read from the "goBackWhenFinish" argument; when true, `onResume` hides the close button and
     * the progress bar.
     */
    private var goBackWhenFinished = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false

        viewBinding = FragmentWorkEligibilityBinding.bind(view).also {
            // Ties the composition to the view lifecycle, so the banner is disposed when the view
            // is destroyed, not when the fragment is.
            it.cvEligibilityErrorBanner.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            it.cvEligibilityErrorBanner.setContent {
                GustoTheme {
                    if (!infoBannerText.isNullOrEmpty()) {
                        WorkmateAlertBanner(
                            style = WorkmateAlertBannerStyle.SUCCESS,
                            description = infoBannerText,
                        )
                    }
                }
            }
        }

        // Without this movement method, the clickable spans set up below would not receive taps.
        viewBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        setupMessageWithSpans(viewBinding.tvMessage)

        employmentEligibility = EmploymentEligibility.createAdapter(requireContext())
        // Restores the choice already held in the activity's shared info; with no provider or no
        // value, it starts as UNSELECTED.
        selectedItem = eligibilityInfo()?.eligibility ?: EmploymentEligibility.UNSELECTED
        updateEligibilityType()
        // Passing false sets the text without filtering the dropdown list.
        viewBinding.actvEligibility.setText(
            requireContext().getString(selectedItem.labelRes),
            false
        )
        viewBinding.actvEligibility.setOnItemClickListener { _, _, position, _ ->
            selectedItem = EmploymentEligibility.entries[position]
            updateEligibilityType()
        }

        viewBinding.btnContinue.setOnClickListener {
            viewModel.analytics.tapButtonContinueEmploymentEligibilityFormEmployeeOnboardingPersonalInformationSetup()
            continueFlow()
        }

        // Errors are only handled when the host activity implements `PersonalInfoErrorHandler`;
        // otherwise they are dropped.
        viewModel.error.observe(viewLifecycleOwner) {
            (activity as? PersonalInfoErrorHandler)?.handleGenericError(it)
        }

        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            // Null counts as not pending. For example, null with UNSELECTED leaves the list
            // enabled and the button disabled.
            viewBinding.actvEligibility.isEnabled = it != true
            viewBinding.btnContinue.loading = it == true
            viewBinding.btnContinue.isEnabled = it != true && selectedItem != EmploymentEligibility.UNSELECTED
        }

        viewModel.updateEmploymentEligibilityStatus.observe(viewLifecycleOwner) {
            // Only a true result refreshes the details and navigates; false does nothing.
            if (it) {
                viewModel.fetchPersonalInfoDetails()
                findNavController().navigateSafely(R.id.actionWorkEligibility_to_ProfileReview, fromDest = TAG)
            }
        }

        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) { ui ->
            if (selectedItem == EmploymentEligibility.UNSELECTED) {
                ui.employee.employmentEligibility?.eligibility?.let { eligibility ->
                    selectedItem = eligibility
                    updateEligibilityType()
                    viewBinding.actvEligibility.setText(requireContext().getString(eligibility.labelRes), false)
                }
            }
            viewBinding.tvTitle.text = getString(R.string.neo_info_eligibility_title, ui.companyName)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.viewPageEmploymentEligibilityFormEmployeeOnboardingPersonalInformationSetup()
        viewBinding.actvEligibility.setAdapter(employmentEligibility)

        gustoToolbar()?.apply {
            setTitle(getString(R.string.neo_info_personal_info))
            showClose(!goBackWhenFinished)
            showBack(true)
            setProgressStyle(
                if (goBackWhenFinished) GustoToolbarProgressStyle.PROGRESS_GONE
                else GustoToolbarProgressStyle.CENTER_RED
            )
        }
    }

    private fun updateEligibilityType() {
        // This shared object is what `continueFlow` submits for citizens and non-citizens.
        eligibilityInfo()?.eligibility = selectedItem
        viewBinding.btnContinue.isEnabled = selectedItem != EmploymentEligibility.UNSELECTED

        // Both UNSELECTED and any category without `infoRes` give null, which hides the banner.
        infoBannerText = when (val eligibility = selectedItem) {
            EmploymentEligibility.UNSELECTED -> null
            else -> eligibility.infoRes?.let { getString(it) }
        }
    }

    /**
     * Null when the activity does not implement `EligibilityInfoProvider`.
     */
    private fun eligibilityInfo(): EligibilityInfo? = (activity as? EligibilityInfoProvider)?.eligibilityInfo

    private fun continueFlow() {
        val actionId = when (selectedItem) {
            // Submits without navigating here; navigation follows from the status observer. With
            // no shared info, the `return` leaves `continueFlow` with no action.
            EmploymentEligibility.CITIZEN, EmploymentEligibility.NON_CITIZEN -> {
                val eligibility = eligibilityInfo() ?: return
                viewModel.updateEmploymentEligibility(eligibility)
                null
            }
            // Goes to a follow-up screen without submitting anything yet.
            EmploymentEligibility.PERMANENT_RESIDENT -> {
                R.id.actionWorkEligibility_to_PermanentResident
            }
            EmploymentEligibility.ALIEN -> {
                R.id.actionWorkEligibility_to_authorizedAlien
            }
            else -> {
                null
            }
        }
        actionId?.let { resId ->
            findNavController().navigateSafely(resId, fromDest = TAG)
        }
    }

    private fun setupMessageWithSpans(textView: TextView) {
        val formText = getString(R.string.neo_info_eligibility_form_i9)
        // The form name is embedded in the message, and `setClickableSpans` then makes that
        // substring clickable.
        val fullText = getString(R.string.neo_info_eligibility_message_plain, formText)

        val spanDetails = listOf(
            ClickableSpanDetail(
                clickableText = formText,
                clickableColor = R.color.brand800,
                underlined = true
            ) {
                // If the fragment is detached, `context` is null and the tap does nothing.
                context?.let { it.openURL(URL_FORM_I9) }
            }
        )

        val spannedClickable = requireContext().run {
            fullText.setClickableSpans(spanDetails, this)
        }

        val spannable = SpannableStringBuilder(spannedClickable)

        val drawable = createTintedExternalLinkIcon(textView)

        if (drawable != null) {
            // zero-width space carries the trailing external-link icon
            spannable.append(" \u200B")
            // Covers only the final zero-width space, so the icon replaces it while the plain
            // space separates it from the text. For example, length 50 after the append gives
            // start 49 and end 50.
            val start = spannable.length - 1
            val end = spannable.length

            spannable.setSpan(
                ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // A second span on the same character makes the icon open the form too.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context?.let { it.openURL(URL_FORM_I9) }
                }

                // Left empty so the link styling does not apply to the icon's range.
                override fun updateDrawState(ds: TextPaint) {
                    // ignore underline / color change for ImageSpan
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannable
    }

    private fun createTintedExternalLinkIcon(textView: TextView): Drawable? {
        // `mutate` keeps the tint from leaking into other uses of the same drawable's shared
        // state.
        return ContextCompat.getDrawable(requireContext(), R.drawable.ic_external_link)?.mutate()?.apply {
            setTint(ContextCompat.getColor(requireContext(), R.color.brand800))
            // `ImageSpan` needs bounds set; the icon is sized to the text size in pixels, for
            // example 42f becomes 42x42.
            val iconSize = textView.textSize.toInt()
            setBounds(0, 0, iconSize, iconSize)
        }
    }

    companion object {

        /**
         * Passed as `fromDest` to `navigateSafely`.
         */
        private const val TAG = "EligibilityFragment"
        private const val URL_FORM_I9 = "https://www.uscis.gov/sites/default/files/document/forms/i-9.pdf"
    }
}
