/*
 * Shows and saves an emergency contact form within personal-info setup, sharing the
 * activity-scoped PersonalInfoViewModel with other steps. Fields are prefilled from
 * neoPersonalInfoDetails. Continue validates locally and then calls updateEmergencyContact. A true
 * updateEmergencyContactStatus triggers a refetch and navigation. While a request is pending the
 * inputs are locked, and errors are either shown per field or passed to the activity. The
 * "goBackWhenFinish" argument decides whether finishing pops back or moves forward, and it also
 * shapes the toolbar.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentEmergencyContactBinding
import com.telmedor.money.neo.personalinfo.model.NEOPersonalInfoError
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.android.model.usererror.UserErrorArgument
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmergencyContactFragment :
    Hilt_EmergencyContactFragment(R.layout.fragment_emergency_contact) {

    private lateinit var viewBinding: FragmentEmergencyContactBinding

    private val viewModel: PersonalInfoViewModel by activityViewModels()

    /**
     * When true, both continue and skip pop the back stack, and the toolbar hides close and
     * progress.
     */
    private var goBackWhenFinished = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle or key yields false, so the forward flow is the default.
        goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false

        // Skip navigates without saving anything; continue saves only after local validation
        // passes.
        viewBinding = FragmentEmergencyContactBinding.bind(view).apply {
            btnContinue.setOnClickListener {
                viewModel.analytics
                    .tapButtonContinueEmergencyContactFormEmployeeOnboardingPersonalInformationSetup()
                saveEmergencyContact()
            }
            btnSkip.setOnClickListener {
                viewModel.analytics
                    .tapButtonSkipEmergencyContactFormEmployeeOnboardingPersonalInformationSetup()
                navigateToNextStep()
            }
        }
        setObservers()
    }

    private fun setObservers() {
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            // A null pending value counts as not pending, so the UI stays enabled.
            enableUI(it != true)
        }

        // A NEOPersonalInfoError with a non-null userErrorMap sets each field's error from its
        // argument. Any other error, or a null map, goes to the activity only if it implements
        // PersonalInfoErrorHandler; otherwise nothing is shown.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            (error as? NEOPersonalInfoError)
                ?.userErrorMap
                ?.let { userErrorMap ->
                    viewBinding.tilContactName.error =
                        userErrorMap.errorForArgument(UserErrorArgument.Name)
                    viewBinding.tilContactEmail.error =
                        userErrorMap.errorForArgument(UserErrorArgument.Email)
                    viewBinding.tilContactPhone.error =
                        userErrorMap.errorForArgument(UserErrorArgument.PhoneNumber)
                    viewBinding.tilContactRelation.error =
                        userErrorMap.errorForArgument(UserErrorArgument.Relationship)
                } ?: run {
                (activity as? PersonalInfoErrorHandler)?.handleGenericError(error)
            }
        }

        // Only a true status acts. navigateToNextStep then reads whatever neoPersonalInfoDetails
        // holds at that moment to pick the next destination.
        viewModel.updateEmergencyContactStatus.observe(
            viewLifecycleOwner
        ) { isCompleted ->
            if (isCompleted) {
                viewModel.fetchPersonalInfoDetails()
                navigateToNextStep()
            }
        }

        // Every emission overwrites all four fields, with a null contact giving empty text. The
        // review title and confirm label are set only when a contact exists and are never
        // reverted.
        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) { person ->
            if (person.employee.hasEmergencyContact) {
                viewBinding.tvTitle.text = getString(R.string.neo_info_emergency_contact_title_review)
                viewBinding.btnContinue.text = getString(R.string.common_confirm)
            }

            viewBinding.etContactName.setText(person.employee.emergencyContact?.name)
            viewBinding.etContactEmail.setText(person.employee.emergencyContact?.email)
            viewBinding.etContactPhone.setText(person.employee.emergencyContact?.phone)
            viewBinding.etContactRelation.setText(person.employee.emergencyContact?.relationship)
        }
    }

    private fun enableUI(isEnabled: Boolean) {
        viewBinding.btnContinue.isEnabled = isEnabled
        // The continue button shows its loading state exactly while the inputs are locked.
        viewBinding.btnContinue.loading = !isEnabled
        viewBinding.btnSkip.isEnabled = isEnabled
        viewBinding.etContactEmail.enableEdition(isEnabled)
        viewBinding.etContactName.enableEdition(isEnabled)
        viewBinding.etContactPhone.enableEdition(isEnabled)
        viewBinding.etContactRelation.enableEdition(isEnabled)
    }

    /**
     * Name and phone are required after trimming, so "   " counts as blank; relation is never
     * checked and may be sent empty. Each check sets or clears its own field error, so stale
     * messages vanish on the next tap.
     */
    private fun saveEmergencyContact() {
        val email = viewBinding.etContactEmail.text.toString().trim()
        val name = viewBinding.etContactName.text.toString().trim()
        val relation = viewBinding.etContactRelation.text.toString().trim()
        val phone = viewBinding.etContactPhone.text.toString().trim()

        val nameError = name.isBlank()
        viewBinding.tilContactName.error = if (!nameError) null else getString(
            R.string.neo_info_emergency_contact_name_required
        )

        val phoneError = phone.isBlank()
        viewBinding.tilContactPhone.error = if (!phoneError) null else getString(
            R.string.neo_info_emergency_contact_phone_required
        )

        // Email is optional; only a non-blank value has to be well formed
        val emailError = email.isNotBlank() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()
        viewBinding.tilContactEmail.error = if (emailError) getString(
            R.string.neo_info_emergency_contact_email_invalid
        ) else null

        // The keyboard is dismissed and the request sent only when all three checks pass. The
        // outcome comes back through the observers set in setObservers.
        if (!nameError && !phoneError && !emailError) {
            viewBinding.etContactName.dismissKeyboard()
            viewModel.updateEmergencyContact(
                name = name,
                relationship = relation,
                phoneNumber = phone,
                email = email
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The page-view event fires on every resume, including returns from later screens.
        viewModel.analytics.viewPageEmergencyContactFormEmployeeOnboardingPersonalInformationSetup()
        gustoToolbar()?.apply {
            title = getString(R.string.neo_info_personal_info)
            showClose(!goBackWhenFinished)
            showBack(true)
            // Edit-and-return mode hides progress; the forward flow shows the centered progress
            // style.
            setProgressStyle(if (goBackWhenFinished) {
                GustoToolbarProgressStyle.PROGRESS_GONE
            } else {
                GustoToolbarProgressStyle.CENTER_RED
            })
        }
    }

    /**
     * In goBack mode the back stack is popped. Otherwise a null employmentEligibility, or missing
     * details or employee, leads to profile review, and any non-null value leads to the
     * eligibility step.
     */
    private fun navigateToNextStep() {
        if (goBackWhenFinished) {
            findNavController().popBackStack()
            return
        }
        findNavController().navigateSafely(
            resId = when (viewModel.neoPersonalInfoDetails.value?.employee?.employmentEligibility) {
                null -> R.id.actionEmergencyContact_to_ProfileReview
                else -> R.id.actionEmergencyContact_to_eligibility
            },
            fromDest = TAG
        )
    }

    companion object {
        private val TAG = EmergencyContactFragment::class.simpleName
    }
}
