/*
 * Shows the debit card replacement reasons as a list of toggle buttons, lets the user pick one,
 * and then moves on to the address screen. The fragment holds which reason is selected, while the
 * activity-scoped DebitReplaceViewModel does the eligibility and address requests. Pressing
 * continue with RENEWAL first checks eligibility, and an ineligible result shows an error banner
 * through Compose state. Otherwise the reason is stored on the host activity and the address is
 * requested. When the address load reports back, the fragment navigates to the address screen.
 */
package com.telmedor.money.debit.view.replace

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitReplaceReasonBinding
import com.telmedor.money.debit.model.ReplaceReason
import com.telmedor.money.debit.vm.DebitReplaceViewModel
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.views.ComplexToggleButton
import com.telmedor.ui.views.StatefulButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DebitReplaceReasonFragment :
    Hilt_DebitReplaceReasonFragment(R.layout.fragment_debit_replace_reason) {

    /**
     * Scoped to the activity, so address and eligibility results are shared with the other
     * replacement screens.
     */
    private val viewModel: DebitReplaceViewModel by activityViewModels()

    /**
     * The toggle that is checked now. The adapter callback unchecks it before checking a new one,
     * so at most one reason appears selected.
     */
    private var selectedButton: ComplexToggleButton? = null

    private lateinit var viewBinding: FragmentDebitReplaceReasonBinding

    /**
     * These are Compose state, so the banner ComposeView recomposes when the observers or the
     * click handler change them.
     */
    private var showBanner by mutableStateOf(false)
    private var bannerConfig by mutableStateOf<AlertBannerConfiguration?>(null)

    private val reasonsAdapter by lazy {
        // Tapping A and then B unchecks A and checks B. Tapping B again first sets it false and
        // then flips it back to true, so a selection cannot be cleared by tapping it.
        GustoListAdapter(REPLACE_REASONS_ITEM_VIEW_TYPE) { view, _ ->
            selectedButton?.isChecked = false
            (view as? ComplexToggleButton)?.also {
                it.isChecked = !it.isChecked
                selectedButton = it
            }
            showBanner = false
            viewBinding.continueButton.isEnabled = selectedButton != null
        }
    }

    private val debitReplaceInfoProvider by lazy {
        // This cast throws if the host activity does not implement DebitReplaceInfoProvider. Being
        // lazy, it runs on first use, after the fragment is attached.
        requireActivity() as DebitReplaceInfoProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentDebitReplaceReasonBinding.bind(view).apply {
            rvButtons.adapter = reasonsAdapter
            // The adapter lives as long as the fragment, not its view, so a recreated view would
            // duplicate the reasons without this check.
            if (reasonsAdapter.itemCount == 0) {
                for (reason in ReplaceReason.values()) {
                    reasonsAdapter.addItem(
                        ReplaceReasonListItem(getString(reason.strRes), reason)
                    )
                }
            }
            continueButton.setOnClickListener {
                (it as? StatefulButton)?.loading = true
                // Does nothing further if no reason is selected.
                val pressedButton = (selectedButton?.value as? ReplaceReason) ?: return@setOnClickListener
                if (pressedButton == ReplaceReason.RENEWAL) {
                    viewModel.getRenewalEligibility(debitReplaceInfoProvider.debitAccountId)
                } else {
                    onNextPressed(pressedButton)
                }
            }
            // The composition is tied to the view lifecycle, since the view can be destroyed while
            // the fragment stays on the back stack.
            cvDebitReplaceReasonAlertBanner.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            cvDebitReplaceReasonAlertBanner.setContent {
                GustoTheme {
                    // Nothing is drawn until a configuration exists, even when showBanner is true.
                    bannerConfig?.run {
                        AnimatedVisibilityWorkmateAlertBanner(
                            modifier = Modifier
                                .background(color = neutral0)
                                .padding(largePadding()),
                            visible = showBanner,
                            style = style,
                            title = title,
                            description = description,
                            action = action,
                            onDismissAction = {
                                showBanner = false
                            },
                        )
                    }
                }
            }
        }

        viewModel.address.observe(viewLifecycleOwner) {
            debitReplaceInfoProvider.mailAddress = it
        }
        // Every emission navigates, whatever value it carries.
        viewModel.isAddressLoadSuccess.observe(viewLifecycleOwner) {
            nextScreen()
        }
        viewModel.renewalEligibility.observe(viewLifecycleOwner) { renewalEligibility ->
            // Only a known ineligible result blocks the renewal; otherwise continue with the selected reason
            if (renewalEligibility != null && !renewalEligibility.eligible) {
                showBanner = true
                bannerConfig = AlertBannerConfiguration(
                    WorkmateAlertBannerStyle.ERROR,
                    title = renewalEligibility.ineligibleReasonMessage,
                    description = renewalEligibility.ineligibleReasonSuggestion
                )
                viewBinding.continueButton.isEnabled = false
            } else {
                // This path is reached from the renewal check, so RENEWAL is the fallback if the
                // selection is gone.
                val pressedButton = (selectedButton?.value as? ReplaceReason) ?: ReplaceReason.RENEWAL
                onNextPressed(pressedButton)
            }
        }
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            // A null value counts as not loading.
            viewBinding.continueButton.loading = it == true
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from the back stack.
        viewModel.analytics.pageLandReplacementReason()
    }

    private fun onNextPressed(pressedButton: ReplaceReason) {
        // Kept on the activity so the later screens can read the chosen reason.
        debitReplaceInfoProvider.replaceReason = pressedButton
        viewModel.requestAddress(debitReplaceInfoProvider.debitAccountId)
    }

    private fun nextScreen() {
        // Stops the spinner before leaving, so the button is not still loading when the user comes
        // back.
        viewBinding.continueButton.loading = false
        findNavController().navigate(
            R.id.action_debitReplaceReason_to_debitReplaceAddress
        )
    }
}
