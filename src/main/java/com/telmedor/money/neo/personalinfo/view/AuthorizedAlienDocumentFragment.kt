/*
 * Collects a work-authorization document for an alien employee: the user picks one of three
 * document kinds, types its number and, for a passport, a country. Every edit is written straight
 * into the eligibility object that the host activity exposes, and updateUI then re-checks that
 * object to decide whether Continue is enabled. Continue hands that object to the activity-scoped
 * view model. Observers on that view model lock the inputs while a request is pending, refresh and
 * navigate on success, prefill stored answers and pass errors to the host activity.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.model.EligibilityDocument
import com.telmedor.android.model.EligibilityInfoProvider
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentAuthorizedAlienDocBinding
import com.telmedor.money.neo.personalinfo.data.NEOPersonalInfoDetailsUI
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.toArrayAdapter
import com.telmedor.ui.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment used to collect Alien authorized employee work document details.
 */
@AndroidEntryPoint
class AuthorizedAlienDocumentFragment :
    Hilt_AuthorizedAlienDocumentFragment(R.layout.fragment_authorized_alien_doc) {
    /**
     * Assigned at the start of onViewCreated, so updateUI and preFillInfo may only run after that
     * point.
     */
    private lateinit var viewBinding: FragmentAuthorizedAlienDocBinding

    // init view model in activity scope
    private val viewModel: PersonalInfoViewModel by activityViewModels()

    /**
     * All three number fields share this one action and one documentNumber, so whichever field
     * changed last overwrites the stored number. Each keystroke re-runs validation.
     */
    private val textChangeAction: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit =
        { text, _, _, _ ->
            eligibilityInfo()?.documentNumber = text?.toString()
            updateUI()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentAuthorizedAlienDocBinding.bind(view)
        viewBinding.let {
            // Any id other than the registration and I-94 buttons maps to FOREIGN_PASSPORT, and
            // the -1 a cleared group reports is one such id.
            it.rgDocument.setOnCheckedChangeListener { _, id ->
                eligibilityInfo()?.documentType = when (id) {
                    R.id.rb_registration_number ->
                        EligibilityDocument.USCIS_ALIEN_REGISTRATION_NUMBER
                    R.id.rb_i94 -> EligibilityDocument.FORM_I94
                    else -> EligibilityDocument.FOREIGN_PASSPORT // R.id.rb_passport
                }
                // Only the container whose button is checked stays visible; the other two are
                // hidden.
                it.clRegistrationContainer.visible(id == R.id.rb_registration_number)
                it.tilI94Number.visible(id == R.id.rb_i94)
                it.clPassportContainer.visible(id == R.id.rb_passport)
                updateUI()
            }
            // select the first
            it.rgDocument.check(R.id.rb_registration_number)

            // text changes
            it.etAuthorizationNumber.doOnTextChanged(textChangeAction)
            it.etI94Number.doOnTextChanged(textChangeAction)
            it.etPassportNumber.doOnTextChanged(textChangeAction)
            // Only picks from the dropdown store a country, so text typed without choosing an item
            // is never written to eligibilityInfo.
            it.actvPassportCountry.setOnItemClickListener { _, _, position, _ ->
                (it.actvPassportCountry.adapter.getItem(position) as? String)?.let {
                    eligibilityInfo()?.country = it
                }
            }
            // prepare simple adapter
            val items = resources.getStringArray(R.array.common_world_countries).toList()
            it.actvPassportCountry.setAdapter(items.toArrayAdapter(requireContext()))
            // Passing false avoids filtering on the placeholder text, and the placeholder is never
            // stored as the country.
            it.actvPassportCountry.setText(requireContext().getString(R.string.common_select), false)

            it.btnContinue.setOnClickListener {
                // Track Continue alien worker authorization event
                viewModel.analytics
                    .tapButtonContinueAlienWorkAuthorizationDocumentFormEmployeeOnboardingPersonalInformationSetup()
                // When the host activity is not an EligibilityInfoProvider, the click does
                // nothing.
                eligibilityInfo()?.let {
                    viewModel.updateEmploymentEligibility(it)
                }
            }

            // A null pending value counts as not pending. A pending value of true disables every
            // input and the button while showing its loading state.
            viewModel.isRequestPending.observe(viewLifecycleOwner) { pending ->
                updateUI(pending != true)
                viewBinding.btnContinue.loading = pending == true
            }
            // Details are refetched before leaving for the profile review, so that screen sees the
            // updated eligibility.
            viewModel.updateEmploymentEligibilityStatus.observe(viewLifecycleOwner) { success ->
                if (success) {
                    viewModel.fetchPersonalInfoDetails()
                    findNavController().navigateSafely(
                        R.id.actionAuthorizedAlien_to_profileReview,
                        fromDest = TAG
                    )
                }
            }
            // prefill fields
            viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) {
                // Prefilling checks a button and sets text, which fires the listeners above and
                // rewrites documentType and documentNumber with the stored values.
                preFillInfo(it)
            }

            viewModel.error.observe(viewLifecycleOwner) { error ->
                (activity as? PersonalInfoErrorHandler)?.handleGenericError(error)
            }
        }
    }

    /**
     * Helper method to prefill fields for already inserted information, if any.
     */
    private fun preFillInfo(employeeInfo: NEOPersonalInfoDetailsUI) {
        // With no stored eligibility, the registration-number default chosen in onViewCreated
        // stays.
        employeeInfo.employee.employmentEligibility?.let { eligibility ->
            when (eligibility.documentType) {
                EligibilityDocument.FOREIGN_PASSPORT -> {
                    viewBinding.let {
                        it.rgDocument.check(R.id.rb_passport)
                        it.etPassportNumber.setText(eligibility.documentNumber)
                        it.actvPassportCountry.setText(eligibility.country)
                    }
                }
                EligibilityDocument.FORM_I94 -> {
                    viewBinding.let {
                        it.rgDocument.check(R.id.rb_i94)
                        it.etI94Number.setText(eligibility.documentNumber)
                    }
                }
                else -> {
                    viewBinding.let {
                        it.rgDocument.check(R.id.rb_registration_number)
                        it.etAuthorizationNumber.setText(eligibility.documentNumber)
                    }
                }
            }
        }
    }

    /**
     * Returns null when the host activity is not a provider, and every caller then skips storing
     * and treats the form as invalid.
     */
    private fun eligibilityInfo() = (activity as? EligibilityInfoProvider)?.eligibilityInfo

    private fun updateUI(enableInput: Boolean = true) {
        viewBinding.rgDocument.isEnabled = enableInput
        viewBinding.etAuthorizationNumber.enableEdition(enableInput)
        viewBinding.etI94Number.enableEdition(enableInput)
        viewBinding.etPassportNumber.enableEdition(enableInput)
        viewBinding.actvPassportCountry.enableEdition(enableInput)

        // A passport also needs a non-null expirationDate, and the country is not checked. For
        // example, number "X1" with no expiration date leaves Continue disabled, while the same
        // number under I-94 enables it.
        val validForm = if (viewBinding.rgDocument.checkedRadioButtonId == R.id.rb_passport) {
            // passport fields
            eligibilityInfo()?.let {
                !it.documentNumber.isNullOrEmpty() && it.expirationDate != null
            } ?: false
        } else {
            eligibilityInfo()?.let {
                !it.documentNumber.isNullOrEmpty()
            } ?: false
        }
        // Continue is enabled only when input is allowed and the form is valid.
        viewBinding.btnContinue.isEnabled = enableInput && validForm
    }

    /**
     * Logs the page view on every resume, including a return from the back stack.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics
            .viewPageAlienWorkAuthorizationDocumentFormEmployeeOnboardingPersonalInformationSetup()
    }

    companion object {
        /**
         * Passed as fromDest so navigateSafely can tell which screen the navigation starts from.
         */
        private const val TAG = "AuthorizedAlienDocumentFragment"
    }
}
