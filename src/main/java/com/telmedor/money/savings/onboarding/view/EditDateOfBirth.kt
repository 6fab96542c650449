/*
 * Lets the user pick a date of birth during savings onboarding, reading and writing it through the
 * shared data holder that the hosting activity provides. onViewCreated binds the layout, sets the
 * display format and prefills any stored date. Continue saves the selected date and navigates
 * back. Close navigates back without saving. onResume logs a page view and restyles the shared
 * toolbar.
 */
package com.telmedor.money.savings.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.NavigationActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.gustosavings.R
import com.telmedor.money.gustosavings.databinding.FragmentNativeEditDateOfBirthBinding
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle

class EditDateOfBirth : Fragment(R.layout.fragment_native_edit_date_of_birth), GustoToolbarDelegate {

    private lateinit var viewBinding: FragmentNativeEditDateOfBirthBinding
    /**
     * Null when the host activity does not implement the provider, in which case there is no
     * prefill and Continue saves nothing, though it still navigates back.
     */
    private val dataProvider: SavingsOnboardingDataProvider? by lazy { requireActivity() as? SavingsOnboardingDataProvider }

    private val viewModel: GustoSavingsOnboardingViewModel by lazy {
        GustoSavingsOnboardingViewModel.instance(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentNativeEditDateOfBirthBinding.bind(view)
        // With this pattern a date shows as, for example, "March 5, 1990".
        viewBinding.inputDateOfBirth.setDisplayFormat("MMMM d, yyyy")
        dataProvider?.dateOfBirth?.let {
            viewBinding.inputDateOfBirth.setDate(it)
        }
        viewBinding.btnContinue.setOnClickListener {
            // When no date is selected the click does nothing and the screen stays open.
            viewBinding.inputDateOfBirth.getSelectedDate()?.let {
                dataProvider?.dateOfBirth = it
                goBack()
            }
        }
    }

    /**
     * Close discards any unsaved selection because it never writes to the data provider.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        goBack()
        return true
    }

    private fun goBack() {
        (requireActivity() as? NavigationActivity)?.onNavigateBack()
    }

    /**
     * The toolbar is restyled on every resume, so the white style, hidden progress and close-only
     * buttons are back in place after returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewEditInformation()
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.WHITE)
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            setTitle(getString(R.string.common_date_of_birth))
            showBack(false)
            showClose(true)
        }
    }
}
