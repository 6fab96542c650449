/*
 * Lets the user pick a date in a date input and passes it on through the host activity. Continue
 * is enabled once a date exists. Tapping it writes the date into the activity's eligibility info,
 * logs an analytics tap and navigates to the next destination. The activity-scoped view model's
 * details prefill the input, and its errors are forwarded to the activity.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.model.EligibilityInfo
import com.telmedor.android.model.EligibilityInfoProvider
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentAuthorizedAlienDateBinding
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate

@AndroidEntryPoint
class AuthorizedAlienDateFragment : Fragment(R.layout.fragment_authorized_alien_date) {

    companion object {
        private const val TAG = "AuthorizedAlienDateFragment"
    }

    /**
     * Scoped to the activity, so this fragment shares one instance with the other fragments the
     * activity hosts.
     */
    private val viewModel: PersonalInfoViewModel by activityViewModels()
    private lateinit var viewBinding: FragmentAuthorizedAlienDateBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentAuthorizedAlienDateBinding.bind(view).apply {
            // Clearing the date passes null, which disables Continue again.
            diWorkDate.onDateSelectedListener = { localDate: LocalDate? ->
                btnContinue.isEnabled = localDate != null
            }
            btnContinue.setOnClickListener {
                // With no selected date nothing is written, yet the tap is still logged and
                // navigation still runs.
                diWorkDate.userSelectedDate?.also {
                    eligibilityInfo()?.expirationDate = it
                }
                viewModel.analytics.tapButtonContinueAlienWorkAuthorizationDateFormEmployeeOnboardingPersonalInformationSetup()
                findNavController().navigateSafely(
                    R.id.actionAuthorizedAlienDate_to_authorizedAlienDoc, fromDest = TAG
                )
            }
        }
        setObservers()
    }

    private fun setObservers() {
        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) {
            // A date already on the activity wins over the loaded employee's, so an earlier pick
            // survives a reload.
            val date = eligibilityInfo()?.expirationDate
                ?: it.employee.employmentEligibility?.expirationDate
            if (date != null) {
                viewBinding.diWorkDate.setDate(date)
                viewBinding.btnContinue.isEnabled = true
            }
        }
        // Forwarded only when the host implements PersonalInfoErrorHandler; otherwise the error is
        // dropped.
        viewModel.error.observe(viewLifecycleOwner) {
            (activity as? PersonalInfoErrorHandler)?.handleGenericError(it)
        }
    }

    /**
     * Null when the host activity is not an EligibilityInfoProvider.
     */
    private fun eligibilityInfo(): EligibilityInfo? {
        return (activity as? EligibilityInfoProvider)?.eligibilityInfo
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from the next screen.
        viewModel.analytics.viewPageAlienWorkAuthorizationDateFormEmployeeOnboardingPersonalInformationSetup()
    }

}
