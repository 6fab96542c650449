/*
 * Lets the user pick a legal sex from two radio items and saves the choice through a view model
 * shared with the host activity. onCreateView builds the radio group, which uses string resource
 * ids as item ids. Picking an item stores the enum and enables Continue, which sends the value to
 * the view model. onViewCreated observes the view model to lock input while a request is pending,
 * pre-check a value already stored, move on once the save succeeds and pass errors to the
 * activity. The "goBackWhenFinish" argument picks both the exit route and the toolbar layout.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentLegalSexBinding
import com.telmedor.money.neo.personalinfo.data.LegalSex
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.views.radio.GustoRadioItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalSexFragment : Hilt_LegalSexFragment() {
    companion object {
        val TAG = LegalSexFragment::class.java.simpleName
    }

    private var _binding: FragmentLegalSexBinding? = null

    /**
     * When true, a successful save pops the back stack instead of going to the phone-number
     * screen, and onResume hides the close button and the progress indicator.
     */
    private var goBackWhenFinished = false

    /**
     * Throws when used outside the span from onCreateView to onDestroyView, because onDestroyView
     * clears the backing field.
     */
    private val binding
        get() = _binding ?: throw IllegalAccessError("Binding only valid between onCreateView and onDestroyView")
    private val viewModel by activityViewModels<PersonalInfoViewModel>()

    /**
     * Stays null until the user taps an item or stored details arrive; while it is null, tapping
     * Continue does nothing.
     */
    private var selectedLegalSex: LegalSex? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false
        _binding = FragmentLegalSexBinding.inflate(inflater, container, false).also { b ->
            b.btnContinue.isEnabled = false
            b.btnContinue.setOnClickListener {
                selectedLegalSex?.let { legalSex ->
                    viewModel.analytics.tapButtonContinueLegalSexEmployeeOnboardingPersonalInformationSetup()
                    viewModel.updateLegalSex(legalSex)
                }
            }

            // The label's string resource id doubles as the radio item id
            b.grgLegalSex.setButtons(
                listOf(
                    object : GustoRadioItem {
                        override val id: Int = com.telmedor.money.neo.R.string.neo_info_legal_sex_male
                        override val displayValue: String = getString(id)
                    },
                    object : GustoRadioItem {
                        override val id: Int = com.telmedor.money.neo.R.string.neo_info_legal_sex_female
                        override val displayValue: String = getString(id)
                    },
                )
            ) { button ->
                selectedLegalSex = when (button.id) {
                    com.telmedor.money.neo.R.string.neo_info_legal_sex_male -> LegalSex.Male
                    com.telmedor.money.neo.R.string.neo_info_legal_sex_female -> LegalSex.Female
                    else -> throw IllegalStateException("Invalid selectedItemId")
                }
                b.btnContinue.isEnabled = true
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            binding.grgLegalSex.isEnabled = isPending != true
            binding.btnContinue.isEnabled = isPending != true
        }

        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) { personalInfoDetails ->
            personalInfoDetails.legalSex?.let { legalSex ->
                selectedLegalSex = legalSex
                val buttonId = when (legalSex) {
                    LegalSex.Male -> com.telmedor.money.neo.R.string.neo_info_legal_sex_male
                    LegalSex.Female -> com.telmedor.money.neo.R.string.neo_info_legal_sex_female
                }
                // Looks up the button by the same string resource id used to build it; if no entry
                // matches, the safe call leaves every item unchecked.
                binding.grgLegalSex.buttons[buttonId]?.isChecked = true
            }
        }

        viewModel.updateLegalSexStatus.observe(viewLifecycleOwner) { status ->
            if (status) {
                // Refetches details so neoPersonalInfoDetails reflects the value just saved before
                // the screen leaves.
                viewModel.fetchPersonalInfoDetails()
                if (goBackWhenFinished) {
                    findNavController().popBackStack()
                } else {
                    findNavController().navigateSafely(R.id.actionLegalSex_to_phoneNumber, fromDest = LegalSexFragment.TAG)
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            (activity as? PersonalInfoErrorHandler)?.handleGenericError(error)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view on every resume, including returns from later screens.
        viewModel.analytics.viewPageLegalSexEmployeeOnboardingPersonalInformationSetup()
        gustoToolbar()?.apply {
            title = getString(com.telmedor.money.neo.R.string.neo_info_personal_info)
            showClose(!goBackWhenFinished)
            showBack(true)
            setProgressStyle(
                if (goBackWhenFinished) {
                    GustoToolbarProgressStyle.PROGRESS_GONE
                } else {
                    GustoToolbarProgressStyle.CENTER_RED
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
