/*
 * Collects the employee's social security number during onboarding and saves it through a
 * PersonalInfoViewModel shared with the host activity. onViewCreated reads the "goBackWhenFinish"
 * argument, binds the views, wires the continue button to saveSsn and registers LiveData
 * observers. Those observers handle errors, the pending request state, save success and loaded
 * details. A successful save refreshes the details and calls navigate. In review onboarding the
 * field is locked and an info banner is shown.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.model.usererror.UserErrorArgument
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.money.neo.R
import com.telmedor.money.neo.data.entities.OnboardingType
import com.telmedor.money.neo.databinding.FragmentEnterSsnBinding
import com.telmedor.money.neo.personalinfo.model.NEOPersonalInfoError
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.money.neo.utils.disable
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterSSNFragment : Hilt_EnterSSNFragment(R.layout.fragment_enter_ssn) {

    companion object {
        private val TAG = EnterSSNFragment::class.simpleName
    }

    /**
     * activityViewModels scopes the view model to the host activity, so details and state loaded
     * by other screens in that activity are visible here.
     */
    private val viewModel: PersonalInfoViewModel by activityViewModels()
    /**
     * Set in onViewCreated and read by navigate and onResume, so it must be assigned before either
     * runs.
     */
    private var goBackWhenFinished: Boolean = false
    private lateinit var viewBinding: FragmentEnterSsnBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key gives false, which selects the forward flow to the occupation
        // step.
        goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false

        viewBinding = FragmentEnterSsnBinding.bind(view)

        viewBinding.securityNote.tvTitle.text = getString(R.string.neo_info_protected_and_secure)
        viewBinding.securityNote.tvDesc.text = getString(R.string.neo_info_privacy_is_important_to_us)

        viewBinding.btnContinue.setOnClickListener {
            viewModel.analytics.tapButtonContinueSocialSecurityNumberFormEmployeeOnboardingPersonalInformationSetup()
            saveSsn()
        }

        setObservers()
    }

    private fun setObservers() {
        // Field errors from a NEOPersonalInfoError go onto the SSN input. Any other error goes to
        // the activity only if it implements PersonalInfoErrorHandler; otherwise it is ignored.
        viewModel.error.observe(viewLifecycleOwner) {
            val errorMap = (it as? NEOPersonalInfoError)?.userErrorMap
            if (errorMap != null) {
                viewBinding.giSsn.setError(errorMap.errorForArgument(UserErrorArgument.SSN))
            } else {
                (activity as? PersonalInfoErrorHandler)?.handleGenericError(it)
            }
        }
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            // A null value counts as not pending, so the button stays enabled.
            enableUI(it != true)
        }

        viewModel.updateSsnStatus.observe(viewLifecycleOwner) {
            // Only a true value acts. The details are fetched again before navigating so that
            // later screens see the saved number.
            if (it) {
                viewModel.fetchPersonalInfoDetails()
                navigate()
            }
        }

        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) {
            if (it.employee.hasSSN) {
                viewBinding.tvSsnNote.text = getString(R.string.neo_info_what_is_your_ssn_review)
                viewBinding.btnContinue.text = getString(R.string.common_confirm)
            }
            // Prefills the input with the stored masked number when one exists.
            it.employee.hiddenSsn?.let { ssn ->
                viewBinding.giSsn.ssnEntry = ssn
            }
            if (it.onboardingType == OnboardingType.REVIEW) {
                viewBinding.giSsn.disable()
                viewBinding.giSsn.editText?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral1200))
                    enableEdition(false)
                }
                viewBinding.composeSsnChange.apply {
                    // Disposes the banner's composition when the fragment's view tree lifecycle is
                    // destroyed, not when the fragment itself ends.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    visibility = View.VISIBLE
                    setContent {
                        WorkmateAlertBanner(
                            style = WorkmateAlertBannerStyle.INFO,
                            description = getString(
                                R.string.neo_info_update_contact_employer,
                                getString(R.string.common_ssn)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * While a request is pending, the button is disabled and shows its loading state.
     */
    private fun enableUI(enable: Boolean) {
        viewBinding.btnContinue.isEnabled = enable
        viewBinding.btnContinue.loading = !enable
    }

    private fun saveSsn() = viewBinding.giSsn.ssnEntry.let {
        // A blank entry shows the required error and sends no request.
        if (it.isBlank()) {
            viewBinding.giSsn.setError(getString(R.string.neo_info_ssn_required))
        } else {
            viewBinding.giSsn.setError(null)
            viewBinding.giSsn.editText?.also { editText ->
                editText.dismissKeyboard()
            }
            // Masked SSN reduced to digits and mask characters, for comparison with the entry
            val existSsn = viewModel.neoPersonalInfoDetails.value?.employee?.hiddenSsn?.filter { it.isDigit() || it == 'X' }
            // If no details are loaded, existSsn is null and toString gives "null", so any entry
            // is sent as an update. With a hidden SSN of "XXX-XX-1234", the filter gives
            // "XXXXX1234". An untouched prefilled entry equal to that skips the request and
            // navigates directly.
            if (existSsn.toString() != it) {
                viewModel.updateSocialSecurityNumber(it)
            } else {
                navigate()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.viewPageSocialSecurityNumberFormEmployeeOnboardingPersonalInformationSetup()
        gustoToolbar()?.also {
            it.setTitle(getString(R.string.neo_info_personal_info))
            // In go-back mode the close button and progress bar are hidden. In the forward flow
            // close is shown with the CENTER_RED progress style.
            it.showClose(!goBackWhenFinished)
            it.showBack(true)
            it.setProgressStyle(if (goBackWhenFinished) GustoToolbarProgressStyle.PROGRESS_GONE else GustoToolbarProgressStyle.CENTER_RED)
        }
    }

    private fun navigate() {
        // Called after a successful update or an unchanged entry. It either returns to the screen
        // that opened this one or moves forward to the occupation step.
        if (goBackWhenFinished) {
            findNavController().popBackStack()
        } else {
            findNavController().navigateSafely(R.id.actionSSN_to_occupation, fromDest = TAG)
        }
    }
}
