/*
 * Shows the final onboarding screen. It displays a success title and a subtitle with the elected
 * amount formatted as currency, then hides the toolbar. Tapping Done finishes the host activity
 * with RESULT_OK. Each resume logs a success page view and restyles the toolbar.
 */
package com.telmedor.money.savings.onboarding.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.gustosavings.R
import com.telmedor.money.gustosavings.databinding.FragmentNativeSavingsOnboardingSuccessBinding
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle

internal class GustoSavingsOnboardingSuccessFragment : Fragment(R.layout.fragment_native_savings_onboarding_success),
    NavigationFragment {

    private lateinit var viewBinding: FragmentNativeSavingsOnboardingSuccessBinding

    private val viewModel: GustoSavingsOnboardingViewModel by lazy {
        GustoSavingsOnboardingViewModel.instance(requireActivity())
    }
    private val dataProvider: SavingsOnboardingDataProvider by lazy {
        requireActivity() as SavingsOnboardingDataProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentNativeSavingsOnboardingSuccessBinding.bind(view)
        viewBinding.btnDone.setOnClickListener {
            requireActivity().finishWithTransitionAndResult(Activity.RESULT_OK)
        }

        // The subtitle appears only when skipAutoSavings is exactly false. It stays hidden if the
        // details have not loaded yet or if the flag is null.
        viewBinding.tvSuccessSubtitle.visible(isVisible = viewModel.savingsDetails.value?.skipAutoSavings == false)
        viewBinding.tvSuccessTitle.setText(getString(R.string.create_goal_success_title))
        viewBinding.tvSuccessSubtitle.setText(
            getString(R.string.create_goal_success_text, dataProvider.savingsElectedAmount.asCurrency())
        )

        // The toolbar is hidden here in onViewCreated, and onResume then applies its style.
        gustoToolbar()?.gone()
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewOnboardSuccess()
        gustoToolbar()?.applyStyle(ToolbarStyle.DINO_KALE, 0L)
    }

    override fun onNavigateBack() = true
}
