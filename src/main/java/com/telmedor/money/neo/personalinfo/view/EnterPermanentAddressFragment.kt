/*
 * Collects the user's home address in a form with street autocomplete, saves it through the
 * activity-wide PersonalInfoViewModel, and then opens the work address screen. Street1 edits go to
 * the view model, and suggestion lists come back through suggestionsLiveData into the adapter. On
 * save, the entered address is compared with the stored one. An update triggers the
 * updateHomeAddressStatus observer, which navigates in review mode and otherwise saves a draft;
 * the saveDraftStatus observer then navigates. In review onboarding all inputs are disabled and an
 * info banner is shown; otherwise a mailing-address checkbox appears.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.addresssuggestion.data.AddressSuggestion
import com.telmedor.android.databinding.FragmentEditAddressBinding
import com.telmedor.android.model.isSameAs
import com.telmedor.android.model.usererror.UserErrorArgument
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.neo.R
import com.telmedor.money.neo.data.entities.OnboardingType
import com.telmedor.money.neo.personalinfo.model.NEOPersonalInfoError
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.money.neo.utils.disable
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setHorizontalMargin
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.address.AutoCompleteAdapter
import com.telmedor.ui.forms.address.AutoCompleteData
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EnterPermanentAddressFragment :
    BasePersonalInfoFormInputFragment<FragmentEditAddressBinding>() {
    /**
     * Scoped to the activity, so details loaded or saved here are seen by the other personal-info
     * fragments that share the same view model.
     */
    private val viewModel: PersonalInfoViewModel by activityViewModels()

    /**
     * Comes from the "goBackWhenFinish" argument and is passed on unchanged to the next screen;
     * when true the toolbar hides both the close button and the progress indicator.
     */
    private var goBackWhenFinished = false

    /**
     * Lazily built on first access in onViewCreated, when requireContext is valid. The click
     * lambda calls getViewBinding at click time, so it writes to whichever view is current.
     */
    private val suggestionAdapter: AutoCompleteAdapter<AddressSuggestion> by lazy {
        AutoCompleteAdapter<AddressSuggestion>(
            requireContext(),
            onItemClick = { suggestion ->
                viewModel.submitUserSuggestion(suggestion)
                getViewBinding().addressForm.apply {
                    // A suggestion with 0 or 1 entries is a single address, so all five fields are
                    // filled and the keyboard closes. With, for example, 3 entries, only its
                    // selection string is put into street1 so the user can narrow the choice.
                    if (suggestion.entries <= 1) {
                        populateWith(
                            AddressInfo(
                                street1 = suggestion.street1,
                                street2 = suggestion.street2,
                                city = suggestion.city,
                                state = suggestion.state,
                                zip = suggestion.zip,
                            ),
                        )
                        dismissKeyBoard()
                    } else {
                        updateStreet1(suggestion.toSelectionString())
                    }
                }
            },
        ).apply {
            // prime the autocomplete adapter
            filter.filter(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same key that navigate() writes into its bundle, so the flag carries across
        // screens; a missing argument bundle falls back to false.
        goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false
        // setup views
        getViewBinding().apply {
            addressForm.validityChangeListener = {
                btnSave.isEnabled = it
            }
            // Each street1 edit is sent to submitUserInput; the suggestion lists shown in the
            // dropdown arrive through the suggestionsLiveData observer.
            addressForm.doAfterStreet1TextChanged = {
                viewModel.submitUserInput(it)
            }
            addressForm.setAddressAutoCompleteAdapter(suggestionAdapter)
            btnSave.updateText(R.string.common_continue)
            btnSave.isEnabled = addressForm.validity

            nsvContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setHorizontalMargin(requireContext(), R.dimen.xx_small_padding)
            }

            tvAddressAsk.updateLayoutParams<ConstraintLayout.LayoutParams> {
                updateMargins(top = resources.getDimensionPixelSize(R.dimen.xx_small_padding))
            }
            bottomGuideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                guideEnd = resources.getDimensionPixelSize(R.dimen.medium_padding)
            }
        }
        // set up observers
        setObservers()
    }

    /**
     * Called from the details observer on each non-review emission, so each call runs setContent
     * again and replaces the earlier composition.
     */
    private fun setupMailingAddressCheckbox() {
        getViewBinding().composeMailingCheckbox.apply {
            visibility = View.VISIBLE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Starts checked (true) until the LiveData holds a value.
                val mailingSameAsHome by
                    viewModel.mailingAddressSameAsHome.observeAsState(initial = true)
                GustoTheme {
                    // Keyed on the fragment so the same callback is kept across recompositions
                    // instead of a new lambda each time.
                    val onChecked: (Boolean) -> Unit = remember(this@EnterPermanentAddressFragment) {
                        { isChecked -> viewModel.setMailingAddressSameAsHome(isChecked) }
                    }

                    MailingAddressCheckbox(
                        checked = mailingSameAsHome,
                        onCheckedChange = onChecked,
                    )
                }
            }
        }
    }

    private fun setObservers() {
        // Field errors are shown only when the error is an NEOPersonalInfoError with a user error
        // map. Any other error goes to the activity when it implements PersonalInfoErrorHandler,
        // and is otherwise dropped.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            val userErrorMap = (error as? NEOPersonalInfoError)?.userErrorMap
            if (userErrorMap != null) {
                getViewBinding().addressForm.apply {
                    setStreet1Error(userErrorMap.errorForArgument(UserErrorArgument.Street1))
                    setStreet2Error(userErrorMap.errorForArgument(UserErrorArgument.Street2))
                    setZipError(userErrorMap.errorForArgument(UserErrorArgument.Zip))
                    setCityError(userErrorMap.errorForArgument(UserErrorArgument.City))
                    setDateError(userErrorMap.errorForArgument(UserErrorArgument.EffectiveFrom))
                }
            } else {
                (activity as? PersonalInfoErrorHandler)?.handleGenericError(error)
            }
        }
        // A null value counts as not pending: the button is enabled and not loading.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            getViewBinding().btnSave.isEnabled = isPending != true
            getViewBinding().btnSave.loading = isPending == true
        }
        // Only a true value acts here; false does nothing. The details are refetched first, so the
        // details observer runs again with the stored address.
        viewModel.updateHomeAddressStatus.observe(viewLifecycleOwner) { success ->
            if (success) {
                viewModel.fetchPersonalInfoDetails()
                if (isInReviewMode()) {
                    navigate()
                } else {
                    viewModel.saveCashAccountOnboardingDraft()
                }
            }
        }
        // Navigation happens whether or not the draft save succeeded; a failure is only logged.
        viewModel.saveDraftStatus.observe(viewLifecycleOwner) {
            if (!it) {
                Log.d(TAG, "failed to save onboarding draft. continue but may error later")
            }
            navigate()
        }
        // Runs on each emission, including the refetch after a successful update, and each time
        // repopulates the form with the stored address when one exists.
        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) { personalInfo ->
            // Use review wording when a home address already exists
            if (personalInfo.employee.hasHomeAddress) {
                getViewBinding().tvAddressAsk.text =
                    getString(R.string.neo_info_tell_us_where_you_live_review)
                getViewBinding().btnSave.text = getString(R.string.common_confirm)
            }

            getViewBinding().addressForm.apply {
                personalInfo.employee.address?.let { populateWith(it) }
            }

            if (personalInfo.onboardingType != OnboardingType.REVIEW) {
                setupMailingAddressCheckbox()
            }

            // Review mode hides the title, shows the work-address note banner and disables every
            // input, state dropdown included.
            if (personalInfo.onboardingType == OnboardingType.REVIEW) {
                getViewBinding().tvEditTitle.visibility = View.GONE
                getViewBinding().composeAddressChange.apply {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                    )
                    visibility = View.VISIBLE
                    setContent {
                        WorkmateAlertBanner(
                            style = WorkmateAlertBannerStyle.INFO,
                            description = getString(R.string.neo_info_work_address_note),
                        )
                    }
                }
                getViewBinding().addressForm.binding.apply {
                    tilStreet1.disable()
                    inputStreet2.disable()
                    inputCity.disable()
                    inputState.binding.tilDropdownLayout.disable()
                    inputZip.disable()
                    inputDate.disable()
                }
            }
        }
        // A success with a null payload and every error both end as an empty list, which clears
        // the dropdown. Errors carrying a throwable are also reported. Each suggestion is wrapped
        // with its context-based display string.
        viewModel.suggestionsLiveData.observe(viewLifecycleOwner) { resource ->
            suggestionAdapter.replaceList(
                when (resource) {
                    is SuccessResource -> resource.payload ?: emptyList()
                    is ErrorResource -> {
                        resource.error?.let {
                            Log.notifyException(
                                it,
                                Log.Severity.ERROR,
                                "Failed to fetch auto-complete suggestions",
                            )
                        }
                        emptyList()
                    }
                }.map { suggestion ->
                    AutoCompleteData(
                        originalData = suggestion,
                        displayString = suggestion.toDisplayString(requireContext()),
                    )
                },
            )
        }
    }

    override fun fragmentTitle(): String {
        return getString(R.string.neo_info_perm_address_please)
    }

    override fun fragmentHeading(): String {
        return getString(R.string.neo_info_tell_us_where_you_live_input)
    }

    /**
     * Saving runs only when the details have loaded. If the value is null, only
     * onHomeAddressContinueClicked runs.
     */
    override fun saveOnClickListener() = View.OnClickListener {
        // Runs first on every click, before any check of the form or the details.
        viewModel.onHomeAddressContinueClicked()
        val viewBinding = getViewBinding()
        // When the details or the employee are null, nothing more happens after the call above.
        viewModel.neoPersonalInfoDetails.value?.employee?.let { employee ->
            // An update is sent only when no address is stored or the entered address differs
            // from the stored one. Navigation for that case comes from the updateHomeAddressStatus
            // observer.
            if (employee.address?.isSameAs(viewBinding.addressForm.addressInfo()) != true) {
                if (viewBinding.addressForm.validity) {
                    viewBinding.addressForm.dismissKeyBoard()
                    viewModel.updateHomeAddress(viewBinding.addressForm.addressInfo())
                }
                // Called on both the valid and invalid branch, so an invalid form shows its errors
                // and sends no update.
                viewBinding.addressForm.displayErrorsIfNecessary()
            } else if (viewBinding.addressForm.validity) {
                // Address unchanged: move on in review mode, otherwise save a draft
                if (isInReviewMode()) {
                    navigate()
                } else {
                    viewModel.saveCashAccountOnboardingDraft()
                }
            } else {
                viewBinding.addressForm.displayErrorsIfNecessary()
            }
        }
    }

    /**
     * Returns false while details are null, so an unloaded screen acts as non-review.
     */
    private fun isInReviewMode(): Boolean {
        return viewModel.neoPersonalInfoDetails.value?.onboardingType == OnboardingType.REVIEW
    }

    private fun navigate() {
        // Passes TAG to navigateSafely and forwards goBackWhenFinished under the key read in
        // onViewCreated.
        findNavController().navigateSafely(
            R.id.actionHomeAddress_to_workAddress,
            bundleOf("goBackWhenFinish" to goBackWhenFinished),
            TAG,
        )
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first display.
        viewModel.analytics.viewPageHomeAddressFormEmployeeOnboardingPersonalInformationSetup()

        // setup toolbar
        gustoToolbar()?.apply {
            setTitle(getString(R.string.neo_info_personal_info))
            // The back button is always shown; the close button is shown only when the flow does
            // not return early.
            showClose(goBackWhenFinished.not())
            showBack(true)
            setProgressStyle(
                if (goBackWhenFinished) {
                    GustoToolbarProgressStyle.PROGRESS_GONE
                } else {
                    GustoToolbarProgressStyle.CENTER_RED
                },
            )
        }
    }

    companion object {
        /**
         * Used both for debug logging and as the tag given to navigateSafely.
         */
        private const val TAG = "EnterPermanentAddressFragment"
    }
}
