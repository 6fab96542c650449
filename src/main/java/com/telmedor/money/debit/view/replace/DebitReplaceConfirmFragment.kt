/*
 * Runs the last confirmation step of a debit card replacement. The confirm button reads the
 * address, reason and card id from the host activity and asks the activity-scoped view model to
 * reissue the card. The fragment observes the view model's success and error LiveData. Success
 * moves on to the success screen. An error stops the button spinner, is logged, and shows in a
 * Compose alert banner driven by two snapshot-state fields.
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

import com.telmedor.compose.largePadding
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitReplaceConfirmBinding
import com.telmedor.money.debit.vm.DebitReplaceViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DebitReplaceConfirmFragment : Hilt_DebitReplaceConfirmFragment(R.layout.fragment_debit_replace_confirm) {
    /**
     * Scoped to the activity, so any other fragment in the same activity that uses
     * activityViewModels shares this instance, and its LiveData outlives this fragment's view.
     */
    private val viewModel: DebitReplaceViewModel by activityViewModels()
    /**
     * Assigned at the end of onViewCreated. It is read only from the click listener and the
     * observers set up there, and those run after the assignment.
     */
    private lateinit var viewBinding: FragmentDebitReplaceConfirmBinding

    /**
     * A hard cast that runs on the first click: a host activity that doesn't implement
     * DebitReplaceInfoProvider throws ClassCastException there. The values are read at click time,
     * so edits made on the address screen are picked up.
     */
    private val debitReplaceInfoProvider by lazy { requireActivity() as DebitReplaceInfoProvider }

    /**
     * Compose snapshot state, so writes from onError recompose the banner content set in
     * onViewCreated.
     */
    private var showBanner: Boolean by mutableStateOf(false)
    /**
     * Null until the first error that has a message, and the banner isn't composed while it is
     * null. Hiding the banner doesn't clear it.
     */
    private var bannerConfig: AlertBannerConfiguration? by mutableStateOf(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentDebitReplaceConfirmBinding.bind(view).apply {
            confirmButton.setOnClickListener {
                val mailAddress = debitReplaceInfoProvider.mailAddress
                val replaceReason = debitReplaceInfoProvider.replaceReason
                // Without an address and a reason the card can't be reissued, so an error is shown instead
                (
                    if (mailAddress != null && replaceReason != null) {
                        // Only onCardReplaceSuccess or onError clears the spinner, so one of the
                        // observed LiveData has to emit to stop it.
                        confirmButton.loading = true
                        // The elvis below also calls onError if this call's result is null.
                        viewModel.reissueCard(
                            cardId = debitReplaceInfoProvider.cardId,
                            mailAddress = mailAddress,
                            replaceReason = replaceReason,
                        )
                    } else {
                        null
                    }
                    ) ?: onError(GustoDebitMissingMailingAddressError())
            }

            cvDebitReplaceConfirmAlertBanner.apply {
                // Ties disposal to the view lifecycle rather than the fragment's, so a recreated
                // view gets a fresh composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                setContent {
                    GustoTheme {
                        bannerConfig?.let { state ->
                            AnimatedVisibilityWorkmateAlertBanner(
                                modifier = Modifier
                                    .background(color = neutral0)
                                    .padding(all = largePadding()),
                                visible = showBanner,
                                style = state.style,
                                title = state.title,
                                description = state.description,
                                action = state.action,
                                onDismissAction = { showBanner = false },
                            )
                        }
                    }
                }
            }

            viewBinding = this
        }

        // Only true acts; a false emission leaves the spinner as it is.
        viewModel.isReplaceSuccess.observe(viewLifecycleOwner) { response ->
            if (response) onCardReplaceSuccess()
        }

        // Null errors are skipped, so clearing the error in the view model doesn't hide a banner
        // already shown.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let { onError(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Fires on every resume, including a return from the address screen, so one visit can send
        // it more than once.
        viewModel.analytics.pageLandReplacementConfirm()
    }

    private fun onCardReplaceSuccess() {
        viewBinding.confirmButton.loading = false

        findNavController().navigate(R.id.action_debitReplaceConfirm_to_debitReplaceSuccess)
    }

    private fun onError(error: Throwable?) {
        val message = error?.message
        viewBinding.confirmButton.loading = false

        // Every non-null error is logged, even one without a message. A null message hides the
        // banner but leaves bannerConfig unchanged.
        error?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
        if (message != null) {
            bannerConfig = AlertBannerConfiguration(WorkmateAlertBannerStyle.ERROR, message)
            showBanner = true
        } else {
            showBanner = false
        }
    }

    private companion object {
        const val TAG = "DebitReplaceConfirmFragment"
    }
}
