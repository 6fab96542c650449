/*
 * Shows a form for the employee's legal and preferred first names, middle initial, last name,
 * other last names and pronouns, prefilled from the activity-scoped PersonalInfoViewModel and
 * saved back through it. onViewCreated binds the view and then wires the click listeners and
 * observers. The observers push loaded details into the fields, rebuild the pronoun dropdown and
 * react to save results. On Continue, saveAndUpdateFullNameInfo validates the inputs and calls
 * updateFullName. A successful save refetches the details and then pops back, opens the legal sex
 * step or opens the phone number step.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.model.usererror.UserErrorArgument
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.extensions.doesNotContain
import com.telmedor.money.neo.R
import com.telmedor.money.neo.data.entities.OnboardingType
import com.telmedor.money.neo.databinding.FragmentEnterYourFullNameBinding
import com.telmedor.money.neo.personalinfo.data.NEOPersonalInfoDetailsUI
import com.telmedor.money.neo.personalinfo.model.NEOPersonalInfoError
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.money.neo.utils.disable
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.toArrayAdapter
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterYourFullNameFragment : Fragment(R.layout.fragment_enter_your_full_name) {

    /**
     * Scoped to the activity, so every fragment of that activity that asks for it by
     * activityViewModels shares this instance and its LiveData.
     */
    private val viewModel: PersonalInfoViewModel by activityViewModels()

    private lateinit var viewBinding: FragmentEnterYourFullNameBinding

    /**
     * When true, a successful save pops the back stack instead of moving forward, and onResume
     * hides the close button and the progress bar.
     */
    private var goBackWhenFinished = false

    /** Holds the known pronoun options, used to validate the selected pronoun. */
    private var pronouns: List<String>? = null

    /** Tracks whether we should show the legal sex question after saving name info. */
    private var shouldShowLegalSex = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument key is "goBackWhenFinish". A missing bundle or a missing key both give
        // false.
        goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false

        // Must be assigned before the two calls below, because both dereference the lateinit
        // binding.
        viewBinding = FragmentEnterYourFullNameBinding.bind(view)

        setOnClickListeners()
        setObservers()
    }

    private fun setObservers() {
        viewModel.error.observe(viewLifecycleOwner) {
            // Only NEOPersonalInfoError carries a per-field map. Every other error goes to the
            // host activity if it implements PersonalInfoErrorHandler, and is dropped otherwise.
            val userErrorMap = (it as? NEOPersonalInfoError)?.userErrorMap
            if (userErrorMap != null) {
                // (handle field specific errors and show the respective error message)
                viewBinding.tilLegalFirstName.error = userErrorMap.errorForArgument(UserErrorArgument.LegalFirstName)
                viewBinding.tilFirstNamePreferred.error = userErrorMap.errorForArgument(UserErrorArgument.PreferredFirstName)
                viewBinding.tilLastName.error = userErrorMap.errorForArgument(UserErrorArgument.LastName)
                viewBinding.tilMiddleInitial.error = userErrorMap.errorForArgument(UserErrorArgument.MiddleInitial)
                viewBinding.tilOtherLastNames.error = userErrorMap.errorForArgument(UserErrorArgument.OtherLastNames)
            } else {
                // (for all other generic api errors)
                (activity as? PersonalInfoErrorHandler)?.handleGenericError(it)
            }
        }

        // Shows a loader while a request is pending
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            // Always keep the loader in sync with loading state (including when loading completes).
            (requireActivity() as GustoActivity).showPennyLoader(isPending == true)
            // While loading: lock interaction. When finished: allow interaction again.
            enableUI(isPending != true)
        }

        // Only a true status acts. goBackWhenFinished wins over the legal sex route, and that
        // route also needs the feature flag. shouldShowLegalSex holds whatever the details
        // observer last stored.
        viewModel.updateFullNameStatus.observe(viewLifecycleOwner) { success ->
            if (success) {
                viewModel.fetchPersonalInfoDetails()
                when {
                    goBackWhenFinished -> {
                        findNavController().popBackStack()
                    }

                    shouldShowLegalSex && WalletFeatureFlags.FLAG_MOBILE_SEX_NEMO_QUESTION.isActive() -> {
                        findNavController().navigateSafely(
                            fromDest = TAG,
                            resId = R.id.actionFullName_to_legalSex
                        )
                    }

                    else -> {
                        findNavController().navigateSafely(
                            fromDest = TAG,
                            resId = R.id.actionFullName_to_phoneNumber
                        )
                    }
                }
            }
        }

        // Each emission overwrites every text field, so unsaved typing is replaced whenever new
        // details arrive.
        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) { neoPersonalInfoDetails ->
            shouldShowLegalSex = neoPersonalInfoDetails.showLegalSexQuestion
            updateUI(neoPersonalInfoDetails)
        }

        // The options and the saved details may arrive in either order. updatePronounUi returns
        // early while the options are null, so this observer re-applies the saved pronoun once
        // they exist.
        viewModel.pronounSelections.observe(viewLifecycleOwner) { pronouns ->
            this.pronouns = pronouns

            // Convert values into a list and connect it to the [actvPronouns] vie adapter
            val adapter = pronouns.toArrayAdapter(requireContext())
            // Running the filter with no constraint makes the new adapter publish its full option
            // list.
            adapter.filter.filter(null)
            viewBinding.actvPronouns.setAdapter(adapter)

            // Set currently selected pronoun
            viewModel.neoPersonalInfoDetails.value?.employee?.pronouns?.let { updatePronounUi(it) }
        }
    }

    /**
     * hasFullName switches the heading and button to review wording. In REVIEW onboarding the
     * legal first name, middle initial, last name and other last names are disabled, both layout
     * and input. Preferred first name and pronouns stay editable.
     */
    private fun updateUI(employeeInfo: NEOPersonalInfoDetailsUI) {
        if (employeeInfo.employee.hasFullName) {
            viewBinding.tvFullName.text = getString(R.string.neo_info_what_is_your_full_name_review)
            viewBinding.btnContinue.text = getString(R.string.common_confirm)
        }

        viewBinding.etFirstNameOfficial.setText(employeeInfo.employee.legalFirstName)
        viewBinding.etFirstNamePreferred.setText(employeeInfo.employee.preferredFirstName)
        viewBinding.etMiddleInitial.setText(employeeInfo.employee.middleInitial)
        viewBinding.etLastName.setText(employeeInfo.employee.lastName)
        viewBinding.etOtherLastNames.setText(employeeInfo.employee.otherLastNames)
        employeeInfo.employee.pronouns?.let { updatePronounUi(pronoun = it) }

        // Disable editing of the legal name fields in review mode
        if (employeeInfo.onboardingType == OnboardingType.REVIEW) {
            // Disable to ensure field is non-editable
            viewBinding.tilLegalFirstName.disable()
            viewBinding.etFirstNameOfficial.disable()
            viewBinding.tilMiddleInitial.disable()
            viewBinding.etMiddleInitial.disable()
            viewBinding.tilLastName.disable()
            viewBinding.etLastName.disable()
            viewBinding.tilOtherLastNames.disable()
            viewBinding.etOtherLastNames.disable()

            // The composition is disposed with the view tree's lifecycle, so the banner does not
            // outlive the fragment's view. The lowercased legal-name hint is formatted into the
            // contact-employer message.
            viewBinding.composeLegalNameChange.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                isVisible = true
                setContent {
                    WorkmateAlertBanner(
                        style = WorkmateAlertBannerStyle.INFO,
                        description = getString(
                            R.string.neo_info_update_contact_employer,
                            getString(R.string.neo_info_legal_name_hint).lowercase()
                        )
                    )
                }
            }
        }
    }

    private fun setOnClickListeners() {
        viewBinding.btnContinue.setOnClickListener {
            // Logged before validation, so every tap is counted, including ones that fail the
            // checks below.
            viewModel.analytics.tapButtonContinueNameFormEmployeeOnboardingPersonalInformationSetup()
            saveAndUpdateFullNameInfo()
        }

        // Toggle the extra optional [etCustomPronoun] field in case the user selects custom option
        viewBinding.actvPronouns.setOnItemClickListener { _, _, position, _ ->
            pronouns?.getOrNull(position)?.let {
                // Positions outside the stored list do nothing. Picking any option whose text
                // lacks the "Other" label hides the custom pronoun fields again.
                val isCustomSelected = it.contains("Other (my pronouns aren't listed)")
                viewBinding.tvCustomPronoun.visible(isCustomSelected)
                viewBinding.tilCustomPronoun.visible(isCustomSelected)
            }
        }
    }

    /** Updates the views reflecting the employee's pronouns. */
    private fun updatePronounUi(pronoun: String) {
        val knownPronouns = viewModel.pronounSelections.value ?: return
        // An empty saved pronoun means the "Just use" option. A non-empty value missing from the
        // options is treated as a custom pronoun.
        val isUnspecified = pronoun.isEmpty()

        // If the saved pronoun exists in the option list show it, otherwise, show the custom pronoun field
        val showCustomField = !isUnspecified && knownPronouns.doesNotContain(pronoun)

        viewBinding.tvCustomPronoun.visible(showCustomField)
        viewBinding.tilCustomPronoun.visible(showCustomField)

        // Example with options ["he/him", "Just use my name", "Other (my pronouns aren't
        // listed)"]. A saved "" shows "Just use my name". A saved "he/him" shows itself. A saved
        // "xe/xem" shows the Other label and puts xe/xem in the custom field. first throws if no
        // option starts with "Just use".
        viewBinding.actvPronouns.setText(
            /* text = */ when {
                isUnspecified -> knownPronouns.first { it.startsWith("Just use") }
                showCustomField -> "Other (my pronouns aren't listed)"
                else -> pronoun
            },
            /* filter = */ false,
        )

        // Clear the custom input field since it's not required unless actvPronouns shows the 'Other...' option
        viewBinding.etCustomPronoun.setText(if (showCustomField) pronoun else null)
    }

    /**
     * Runs on every resume, including returns from later screens, so the page-view event fires
     * each time and the toolbar is reset to this screen's look. Outside go-back mode the toolbar
     * shows CURRENT_PROGRESS.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.viewPageNameFormEmployeeOnboardingPersonalInformationSetup()
        gustoToolbar()?.apply {
            showBack(true)
            applyStyle(ToolbarStyle.WHITE)
            setTitle(getString(R.string.neo_info_personal_info))
            showTitle(true)
            showClose(goBackWhenFinished.not())
            setProgressStyle(
                if (goBackWhenFinished) GustoToolbarProgressStyle.PROGRESS_GONE else GustoToolbarProgressStyle.CENTER_RED
            )
            setProgress(CURRENT_PROGRESS)
        }
    }

    // Handles tap events while in loading state
    private fun enableUI(enable: Boolean) {
        // Disabling the button while it shows loading blocks repeat submits during a pending
        // request.
        viewBinding.btnContinue.isEnabled = enable
        viewBinding.btnContinue.loading = !enable
    }

    /**
     * Reads all fields trimmed, maps the pronoun text to the value to save, and shows inline
     * errors. It calls updateFullName only when every check passes.
     */
    private fun saveAndUpdateFullNameInfo() {
        val firstNameLegal = viewBinding.etFirstNameOfficial.text.toString().trim()
        val firstNamePreferred = viewBinding.etFirstNamePreferred.text.toString().trim()
        val middleNameOrInitial = viewBinding.etMiddleInitial.text.toString().trim()
        val lastName = viewBinding.etLastName.text.toString().trim()
        val otherLastNames = viewBinding.etOtherLastNames.text.toString().trim()
        // The selected known pronoun, "" for "Just use...", the custom input, null if unset,
        // or INVALID_PRONOUN if something else was provided
        val pronouns = when (val actvPronoun = viewBinding.actvPronouns.text.toString()) {
            "Other (my pronouns aren't listed)" -> viewBinding.etCustomPronoun.text.toString()
            else -> when {
                // "Just use" is tested before list membership, so that option saves as "" rather
                // than its label. Typed text that matches no option and is not blank becomes
                // INVALID_PRONOUN. The custom branch above can yield an empty string if the custom
                // field was left empty.
                actvPronoun.contains("Just use", ignoreCase = true) -> ""
                actvPronoun in this.pronouns.orEmpty() -> actvPronoun
                actvPronoun.isBlank() -> null
                else -> INVALID_PRONOUN
            }
        }

        // Only the legal first name and the last name are required. Preferred name, middle initial
        // and other last names may be sent as empty strings.
        val firstNameLegalInvalid = firstNameLegal.isBlank()
        val lastNameInvalid = lastName.isBlank()
        val pronounsInvalid = pronouns == INVALID_PRONOUN

        // All three errors are set on every attempt. A field that became valid has its old error
        // cleared, and every remaining problem shows at once.
        viewBinding.tilLegalFirstName.setError(
            if (firstNameLegalInvalid) getString(R.string.neo_info_first_name_required) else null
        )
        viewBinding.tilLastName.setError(
            if (lastNameInvalid) getString(R.string.neo_info_last_name_required) else null
        )
        viewBinding.actvPronouns.setError(
            if (pronounsInvalid) getString(R.string.neo_info_please_select_pronoun_from_list) else null
        )

        // If any check fails, no request is made and focus is left where it was.
        if (firstNameLegalInvalid || lastNameInvalid || pronounsInvalid) return

        // Remove focus from the text fields
        viewBinding.etFirstNameOfficial.clearFocus()
        viewBinding.etFirstNamePreferred.clearFocus()
        viewBinding.etMiddleInitial.clearFocus()
        viewBinding.etLastName.clearFocus()
        viewBinding.etOtherLastNames.clearFocus()

        // pronouns here is null, "", a known option or the custom text. INVALID_PRONOUN never
        // reaches this call because of the return above.
        viewModel.updateFullName(
            legalFirstName = firstNameLegal,
            preferredFirstName = firstNamePreferred,
            middleInitial = middleNameOrInitial,
            lastName = lastName,
            otherLastNames = otherLastNames,
            pronouns = pronouns,
        )
    }

    companion object {
        /**
         * Passed as fromDest to navigateSafely.
         */
        private const val TAG = "EnterYourFullNameFragment"

        /**
         * Passed to the toolbar's setProgress in onResume.
         */
        private const val CURRENT_PROGRESS = 10

        /**
         * Sentinel used only inside saveAndUpdateFullNameInfo to flag a pronoun text that matches
         * no option.
         */
        private const val INVALID_PRONOUN = "com.telmedor.money.neo.personalinfo.view.INVALID_PRONOUN"
    }
}
