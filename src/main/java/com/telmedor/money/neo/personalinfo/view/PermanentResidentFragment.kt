/*
 * Collects a registration number into the eligibility info held by the host activity and submits
 * it through the activity-scoped PersonalInfoViewModel. Each keystroke writes the text into that
 * shared EligibilityInfo object and refreshes the field and button, and tapping continue sends the
 * object to updateEmploymentEligibility. Observers on the view model drive error handling, the
 * loading state and navigation to profile review once the update reports success. Prefilling from
 * the view model's details goes through setText, which fires the text watcher and so copies the
 * stored number back into the eligibility info.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.model.EligibilityInfo
import com.telmedor.android.model.EligibilityInfoProvider
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentPermanentResidentBinding
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.navigateSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermanentResidentFragment : Fragment(R.layout.fragment_permanent_resident) {
    companion object {
        private const val TAG = "PermanentResidentFragment"
    }

    private lateinit var viewBinding: FragmentPermanentResidentBinding

    /**
     * Scoped to the activity, so this instance and its pending, error and result state are shared
     * with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<PersonalInfoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentPermanentResidentBinding.bind(view)

        viewBinding.cvHelperBanner.apply {
            // Ties the Compose content to the view lifecycle rather than the fragment, so the
            // banner is disposed when the view is destroyed while the fragment stays on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GustoNEO {
                    MaskedInfoInputHelperBanner()
                }
            }
        }

        viewBinding.etRegistrationNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the activity is not an EligibilityInfoProvider the text is dropped, so the
                // number stays unset and updateUI keeps continue disabled.
                eligibilityInfo()?.documentNumber = s.toString()
                updateUI()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        viewBinding.btnContinue.setOnClickListener {
            viewModel.analytics.tapButtonContinueUSCISAlienRegistrationNumberFormEmployeeOnboardingPersonalInformationSetup()

            eligibilityInfo()?.let { info ->
                viewModel.updateEmploymentEligibility(info)
            }
        }

        with(viewModel) {
            error.observe(viewLifecycleOwner) { error ->
                (activity as? PersonalInfoErrorHandler)?.handleGenericError(error)
            }

            isRequestPending.observe(viewLifecycleOwner) {
                updateUI()
            }

            // Only a true value navigates; false leaves the user on this form.
            updateEmploymentEligibilityStatus.observe(viewLifecycleOwner) { updated ->
                if (updated) {
                    findNavController().navigateSafely(
                        resId = R.id.actionPermanentResident_to_profileReview,
                        fromDest = TAG
                    )
                }
            }

            neoPersonalInfoDetails.observe(viewLifecycleOwner) { ui ->
                viewBinding.etRegistrationNumber.setText(ui.employee.employmentEligibility?.documentNumber)
            }
        }
    }

    /**
     * Read afresh on every call, so all edits land in the activity's object; null when the
     * fragment is detached or the activity is not a provider.
     */
    private fun eligibilityInfo(): EligibilityInfo? {
        return (activity as? EligibilityInfoProvider)?.eligibilityInfo
    }

    /**
     * While a request is pending the field is locked and the button shows loading; the button's
     * enabled state depends only on the number, so an empty field such as "" disables it.
     */
    private fun updateUI() {
        viewBinding.etRegistrationNumber.enableEdition(viewModel.isRequestPending.value != true)
        viewBinding.btnContinue.loading = viewModel.isRequestPending.value == true
        viewBinding.btnContinue.isEnabled = !eligibilityInfo()?.documentNumber.isNullOrEmpty()
    }

    override fun onResume() {
        super.onResume()

        // Sent in onResume, so the page view is logged on every return to this screen, not only on
        // first creation.
        viewModel.analytics.viewPageUSCISAlienRegistrationNumberFormEmployeeOnboardingPersonalInformationSetup()
    }
}
