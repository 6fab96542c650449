/*
 * Shows the plain-language debit terms step of onboarding and moves to the confirm-info step when
 * Continue is tapped. Its text comes from the debit details held by the onboarding view model,
 * which is shared with the activity. Details loaded by an earlier step are reused, and a request
 * goes out only when none are present yet. Loading state is passed to the host activity when that
 * activity implements LoadingProvider.
 */
package com.telmedor.money.debit.onboarding.view

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitNativeOnboardPlainTermsBinding
import com.telmedor.money.debit.onboarding.vm.GustoDebitOnboardingViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle

class GustoDebitOnboardPlainTermsFragment :
    Fragment(R.layout.fragment_debit_native_onboard_plain_terms) {

    private lateinit var viewBinding: FragmentDebitNativeOnboardPlainTermsBinding

    /**
     * The view model is fetched from the activity, so every onboarding step shares the same state.
     * It must first be used after the fragment is attached.
     */
    private val viewModel by lazy { GustoDebitOnboardingViewModel.instance(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentDebitNativeOnboardPlainTermsBinding.bind(view)
        viewBinding.btnContinue.setOnClickListener {
            findNavController().navigateSafely(
                @Suppress("MaxLineLength")
                R.id.action_fragmentPlainTerms_to_fragmentConfirmInfo,
                fromDest = TAG,
            )
        }

        setObservers()

        // This skips the network call when the details are already held, for example when the user
        // comes back from the next step.
        if (viewModel.debitDetails.value == null) {
            viewModel.requestOnboardingDetails()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.analytics.pageViewPlainTerms()

        gustoToolbar()?.apply {
            show()
            applyStyle(ToolbarStyle.WHITE)
            setProgressStyle(GustoToolbarProgressStyle.BOTTOM_RED)
            // PROGRESS is 20 and is passed to the toolbar unchanged.
            setProgress(PROGRESS)
            title = getString(R.string.debit_title)
            showBack(visible = true)
            showClose(visible = true)
        }
    }

    @Suppress("MaxLineLength")
    private fun setObservers() {
        viewModel.debitDetails.observe(viewLifecycleOwner) {
            // The string resource is filled with the ATM count and the out-of-network fee, then
            // parsed as legacy HTML, so any markup in the resource is rendered.
            viewBinding.tvPlainTerms.text = Html.fromHtml(
                getString(
                    R.string.debit_onboard_plain_terms,
                    it.numberOfAtmsNationwide,
                    it.outOfNetworkAtmFee
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
        }

        viewModel.isRequestPending.observe(viewLifecycleOwner) { isLoading ->
            val provider = requireActivity() as? LoadingProvider
            // A null value counts as not loading, and the penny loader is turned on only while
            // loading.
            provider?.setLoading(isLoading == true, usePennyLoader = isLoading == true)
        }
    }

    companion object {
        private const val TAG = "GustoDebitOnboardPlainTermsFragment"
        private const val PROGRESS = 20
    }
}
