package com.telmedor.android.banking.transfer.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.telmedor.android.NavigationFragment
import com.telmedor.android.R
import com.telmedor.android.banking.transfer.analytics.DepositAnalyticsImpl
import com.telmedor.android.banking.transfer.model.TransferState
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.android.banking.transfer.model.UserFacingError
import com.telmedor.android.banking.transfer.vm.GustoTransferViewModel
import com.telmedor.android.databinding.FragmentDepositAmountBinding
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.async.flow.observeStateFlow
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.ConstrainedCurrencyInputView
import com.telmedor.ui.views.CurrencyInputHandler
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationViewProvider
import java.text.SimpleDateFormat
import java.util.Calendar

class DepositAmountFragment : Fragment(R.layout.fragment_deposit_amount), NavigationFragment {
    private lateinit var viewBinding: FragmentDepositAmountBinding
    private var selectedAmount = 0.0
    private val infoProvider: TransferFlowInfoProvider by lazy { requireActivity() as TransferFlowInfoProvider }
    private val transferViewModel: GustoTransferViewModel by lazy {
        GustoTransferViewModel.instance(requireActivity(), infoProvider.getBankService())
    }
    private val inputHandler = object : CurrencyInputHandler {
        override fun inputViewDidFailMinValueValidation(inputView: ConstrainedCurrencyInputView, minValue: Double) {
            // The message shows the view model's range bound rather than the callback's minValue
            // argument.
            showErrorMessage(R.string.transfer_deposit_error_minimum, transferViewModel.transferRange.value?.minTransfer)
        }

        override fun inputViewDidExceedMaxValue(inputView: ConstrainedCurrencyInputView, maxValue: Double) {
            showErrorMessage(R.string.transfer_deposit_error_maximum, transferViewModel.transferRange.value?.maxTransfer)
        }

        // A below-minimum value still updates the amount and button label, but it leaves any error
        // text visible. Only a valid value hides it.
        override fun inputViewDidInputValueBelowMin(inputView: ConstrainedCurrencyInputView, minValue: Double, valueGiven: Double) {
            updateAmount(valueGiven)
        }

        override fun inputViewDidEnterValidValue(inputView: ConstrainedCurrencyInputView, value: Double) {
            updateAmount(value, true)
        }
    }
    private val depositAnalytics = DepositAnalyticsImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentDepositAmountBinding.bind(view)
        // Balance retrieval starts on every view creation, before the observers are attached.
        transferViewModel.initiateBalanceRetrieval()
        bindView()
        setClickListeners()
        setObservers()
    }

    private fun bindView() {
        viewBinding.cvTransferAlertBanner.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                val showAlertBanner = remember { mutableStateOf(false) }
                val errorContent = remember { mutableStateOf<UserFacingError?>(null) }
                val deferredMessageProvider = transferViewModel.transferState.collectAsStateWithLifecycle()
                if (deferredMessageProvider.value is TransferState.Error) {
                    showAlertBanner.value = true
                    val defaultError = (deferredMessageProvider.value as TransferState.Error).type
                    // A server-provided error wins; otherwise the client fallback's string
                    // resources are resolved here into a UserFacingError.
                    val errorResponse = defaultError.getServerProvidedError()
                        ?: defaultError.getClientManagedErrorFallback().run {
                            UserFacingError(title = getString(titleRes), description = getString(descriptionRes))
                        }
                    errorContent.value = errorResponse
                    // The error is copied into remembered state before this call, so the banner
                    // keeps its title and description after the view model moves on from the Error
                    // state.
                    transferViewModel.consumeStateError()
                } else if (deferredMessageProvider.value is TransferState.TransferringFunds) {
                    // Reset the error if we're transferring funds again.
                    showAlertBanner.value = false
                    errorContent.value = null
                }
                GustoTheme {
                    AnimatedVisibilityWorkmateAlertBanner(
                        modifier = Modifier
                            .background(neutral0)
                            .padding(start = 0.dp, top = 0.dp, end = mediumPadding(), bottom = mediumPadding()),
                        isVisible = showAlertBanner.value,
                        style = WorkmateAlertBannerStyle.ERROR,
                        title = errorContent.value?.title,
                        description = errorContent.value?.description,
                        onClose = { showAlertBanner.value = false }
                    )
                }
            }
        }

        viewBinding.cvLongLoadOverlay.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                val showTransferOverlay = remember { mutableStateOf(false) }
                val transferState = transferViewModel.transferState.collectAsStateWithLifecycle()
                if (transferState.value is TransferState.TransferPendingBalanceRetrieval) {
                    // This flag latches on and is never cleared here, so TransferringFunds shows
                    // the overlay only after TransferPendingBalanceRetrieval has been seen during
                    // this composition.
                    showTransferOverlay.value = true
                }
                // Any state other than the two transfer states hides the overlay, even when the
                // latched flag is still true.
                val displayOverlay = when (transferState.value) {
                    is TransferState.TransferPendingBalanceRetrieval,
                    is TransferState.TransferringFunds -> showTransferOverlay.value
                    else -> false
                }

                GustoTheme {
                    AnimatedVisibility(displayOverlay) {
                        // This sits inside AnimatedVisibility, so the processing view is logged
                        // only while the overlay content is composed.
                        LaunchedOnce {
                            depositAnalytics.viewTransferProcessing()
                        }
                        FullScreenLoadOverlay()
                    }
                }
            }
        }

        viewBinding.cvAccounts.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                GustoTheme {
                    val sourceAccount = transferViewModel.sourceAccount
                    val targetAccount = transferViewModel.targetAccount.value

                    // The accounts section stays empty until both the source and target accounts
                    // are known.
                    if (sourceAccount != null && targetAccount != null) {
                        AccountsDisplay(
                            sourceAccount = sourceAccount,
                            targetAccount = targetAccount
                        ) {
                            depositAnalytics.tapAmountInputEditAccount()
                            showAccountSelection()
                        }
                    }
                }
            }
        }

        transferViewModel.transferRange.value?.apply {
            viewBinding.ccivAmountInput.configureRange(minTransfer, maxTransfer)
        }
        viewBinding.ccivAmountInput.setHandler(inputHandler)
        // The amount starts at zero, so the button begins disabled.
        updateAmount(0.00)

        val targetNickName = transferViewModel.targetAccount.value?.nickName
        viewBinding.tvTransferAmountTitle.text = getString(R.string.transfer_deposit_amount_title, targetNickName)
        viewBinding.tvAchAgreement.text = getString(
            R.string.transfer_ach_agreement,
            TransferType.DEPOSIT.value.replaceFirstChar { it.uppercaseChar() }
        )
    }

    private fun setClickListeners() {
        viewBinding.btnTransferAction.setOnClickListener {
            // Taps are ignored unless the input passes its range validation. Disabling the button
            // after the request blocks a second submission of the same amount.
            if (viewBinding.ccivAmountInput.isValid()) {
                depositAnalytics.tapAmountInputTransfer()
                viewBinding.ccivAmountInput.dismissKeyboard()
                viewBinding.btnTransferAction.setLoading(true)
                transferViewModel.performTransfer(selectedAmount)
                viewBinding.btnTransferAction.setEnabled(false)
            }
        }
        viewBinding.tvAchAgreement.setOnClickListener {
            GustoDrawer.showDrawer(requireActivity(), R.layout.view_ach_agreement) { drawer, event ->
                val sourceAccount = transferViewModel.sourceAccount
                val targetAccount = transferViewModel.targetAccount.value
                when (event) {
                    GustoDrawerEvent.DRAWER_SHOWING -> {
                        drawer.contentView.findViewById<TextView>(R.id.tv_title)?.apply {
                            text = getString(R.string.ach_agreement_title)
                        }
                        drawer.contentView.findViewById<TextView>(R.id.tv_description)?.apply {
                            text = getString(
                                R.string.ach_agreement_description,
                                TransferType.DEPOSIT.value.replaceFirstChar { it.uppercaseChar() },
                                infoProvider.getEmployeeName(),
                                selectedAmount.asCurrency(),
                                "${sourceAccount?.nickName} ${sourceAccount?.accountLast4}",
                                "${targetAccount?.nickName} ${targetAccount?.accountLast4}",
                                SimpleDateFormat("MMMM d, yyyy").format(Calendar.getInstance().time)
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /** Applies the loading state to the action button. */
    private fun applyLoadingState(isLoading: Boolean) {
        viewBinding.btnTransferAction.run {
            setLoading(isLoading)
            setEnabled(!isLoading)
            // Leaving the loading state restores the label with the current amount, since the
            // loading indicator may have replaced it.
            if (!isLoading) text = context.getString(R.string.transfer_deposit_button_title, selectedAmount.asCurrency())
        }
    }

    /** Navigates to the transfer complete screen when [shouldNavigate] is true. */
    private fun navigateToNextScreen(shouldNavigate: Boolean) {
        if (shouldNavigate) findNavController().apply {
            navigate(R.id.action_fragmentTransferAmount_to_fragmentTransferComplete)
        }
    }

    /** Screen Observers */
    private fun setObservers() {
        // Transfer & Navigation states
        transferViewModel.transferState.observeStateFlow(viewLifecycleOwner) { transferState ->
            val isLoading =
                transferState is TransferState.TransferringFunds || transferState is TransferState.TransferPendingBalanceRetrieval
            applyLoadingState(isLoading)
            // The toolbar is hidden for as long as a transfer is in flight. Navigation happens
            // only on TransferComplete.
            gustoToolbar()?.visible(!isLoading)
            navigateToNextScreen(transferState is TransferState.TransferComplete)
        }
    }

    /**
     * This pops back to the existing account-selection destination and keeps it. It returns false
     * if that destination is not on the back stack.
     */
    private fun showAccountSelection(): Boolean =
        findNavController().popBackStack(R.id.fragmentTransferAccount, false)

    private fun updateAmount(amount: Double, hideErrors: Boolean = false) {
        // Callbacks can arrive while the fragment is detached, and in that case the update is
        // skipped.
        context?.let { context ->
            viewBinding.btnTransferAction.apply {
                selectedAmount = amount
                text = context.getString(R.string.transfer_deposit_button_title, selectedAmount.asCurrency())
                // Zero or negative amounts keep the button disabled. A null pending flag counts as
                // no request in flight.
                isEnabled = amount > 0 && transferViewModel.isRequestPending.value != true
                if (hideErrors) viewBinding.tvAmountError.gone()
            }
        }
    }

    private fun showErrorMessage(@StringRes depositStrId: Int, value: Double?) {
        context?.let { context ->
            viewBinding.tvAmountError.run {
                text = context.getString(depositStrId, value.asCurrency())
                show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hide the information view if it's shown.
        (requireActivity() as InformationViewProvider).informationView.hide()
        depositAnalytics.viewAmountInput()
        transferViewModel.analytics.pageLandDepositAmountSelection()

        viewBinding.tvAchAgreement.run {
            // The ACH agreement link appears only when either account is external.
            visible(
                transferViewModel.targetAccount.value?.isExternal == true ||
                    transferViewModel.sourceAccount?.isExternal == true
            )
        }
        viewBinding.ccivAmountInput.run {
            requestKeyboard()
            // The range is applied again here because it may still have been null when bindView
            // ran. The input is then reset to zero, so an amount typed earlier does not survive
            // leaving and returning.
            transferViewModel.transferRange.value?.let { configureRange(it.minTransfer, it.maxTransfer) }
            setValueText(0.00)
        }
    }

    /** Clears the transfer error when the screen stops. */
    override fun onStop() {
        super.onStop()
        transferViewModel.invalidateError()
    }

    override fun onNavigateBack(): Boolean {
        // If transfer is in progress disable ability to navigate.
        return transferViewModel.transferState.value.let {
            it is TransferState.TransferringFunds || it is TransferState.TransferPendingBalanceRetrieval
        }
    }

    companion object {
        private const val TAG = "GustoAmountTransferFragment"
    }
}
