/*
 * Runs the deposit-amount step of a transfer flow, combining a view-binding layout with three
 * embedded Compose views. Amounts typed into the currency input reach the fragment through
 * `inputHandler`, which stores them in `selectedAmount` and updates the action button. A valid tap
 * calls `performTransfer`. The view model's `transferState` flow then drives the error banner, the
 * full-screen overlay, the button's loading state, the toolbar's visibility and navigation to the
 * completion screen. Back navigation is reported as blocked while a transfer or its balance
 * retrieval is in progress.
 */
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
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationViewProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.telmedor.android.banking.transfer.model.TransferAccountUI
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * Keeps `selectedAmount` as the one amount that the button label, the transfer request and the ACH
 * agreement text all read, so every path that changes the amount goes through `updateAmount`.
 */
class DepositAmountFragment : Fragment(R.layout.fragment_deposit_amount), NavigationFragment {
    private lateinit var viewBinding: FragmentDepositAmountBinding
    /**
     * Starts at 0.0 and is written only in `updateAmount`. Below-minimum entries also land here,
     * so the transfer click checks the input's `isValid` instead of trusting this value.
     */
    private var selectedAmount = 0.0
    /**
     * Casts the host activity on first access, so the activity must implement
     * `TransferFlowInfoProvider`; otherwise the cast throws.
     */
    private val infoProvider: TransferFlowInfoProvider by lazy { requireActivity() as TransferFlowInfoProvider }
    /**
     * Lazy, so `requireActivity()` is only called once the fragment is attached, on first use in
     * `onViewCreated` or in a handler callback.
     */
    private val transferViewModel: GustoTransferViewModel by lazy {
        GustoTransferViewModel.instance(requireActivity(), infoProvider.bankService)
    }
    /**
     * Translates currency-input callbacks into screen updates. Min and max failures show an error
     * built from the view model's `transferRange`, not from the `minValue`/`maxValue` the input
     * passes in.
     */
    private val inputHandler = object : CurrencyInputHandler {
        override fun inputViewDidFailMinValueValidation(inputView: ConstrainedCurrencyInputView, minValue: Double) {
            // If `transferRange` has no value yet, a null limit is passed on to
            // `showErrorMessage`.
            showErrorMessage(R.string.transfer_deposit_error_minimum, transferViewModel.transferRange.value?.minTransfer)
        }

        override fun inputViewDidExceedMaxValue(inputView: ConstrainedCurrencyInputView, maxValue: Double) {
            showErrorMessage(R.string.transfer_deposit_error_maximum, transferViewModel.transferRange.value?.maxTransfer)
        }

        // A below-minimum value still updates the button label, but it leaves any visible error
        // label in place because `hideErrors` stays false.
        override fun inputViewDidInputValueBelowMin(inputView: ConstrainedCurrencyInputView, minValue: Double, valueGiven: Double) {
            updateAmount(valueGiven)
        }

        // Only a valid value clears the inline amount error.
        override fun inputViewDidEnterValidValue(inputView: ConstrainedCurrencyInputView, value: Double) {
            updateAmount(value, true)
        }
    }
    private val depositAnalytics = DepositAnalyticsImpl()

    /**
     * The binding must be set first because every later step reads `viewBinding`. The balance
     * retrieval can start before the observers exist because a StateFlow hands its current value
     * to collectors that join later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentDepositAmountBinding.bind(view)
        transferViewModel.initiateBalanceRetrieval()
        bindView()
        setClickListeners()
        setObservers()
    }

    /**
     * Sets up the banner, overlay and account Compose views, then configures the amount input, the
     * button's initial label and the title texts.
     */
    private fun bindView() {
        viewBinding.cvTransferAlertBanner.apply {
            // Ties each composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when it is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle))
            setContent {
                val showAlertBanner = remember { mutableStateOf(false) }
                val errorContent = remember { mutableStateOf<UserFacingError?>(null) }
                val deferredMessageProvider = transferViewModel.transferState.collectAsStateWithLifecycle()
                // The error is copied into remembered local state and then consumed in the view
                // model. The banner therefore stays up after the flow moves away from `Error`,
                // until the user dismisses it or a new transfer starts.
                if (deferredMessageProvider.value is TransferState.Error) {
                    showAlertBanner.value = true
                    val defaultError = (deferredMessageProvider.value as TransferState.Error).type
                    // A server-provided error takes priority. Otherwise the fallback's title and
                    // description resource ids are resolved with the fragment's `getString`.
                    val errorResponse = defaultError.serverProvidedError
                        ?: defaultError.clientManagedErrorFallback.run {
                            UserFacingError(title = getString(titleRes), description = getString(descriptionRes))
                        }
                    errorContent.value = errorResponse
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
                        visible = showAlertBanner.value,
                        style = WorkmateAlertBannerStyle.ERROR,
                        title = errorContent.value?.title,
                        description = errorContent.value?.description,
                        onDismissAction = { showAlertBanner.value = false }
                    )
                }
            }
        }

        viewBinding.cvLongLoadOverlay.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle))
            setContent {
                // The flag is only ever set to true here and is never reset within this
                // composition. As a result, `TransferringFunds` shows the overlay only if
                // `TransferPendingBalanceRetrieval` was seen earlier. For example, the sequence
                // PendingBalanceRetrieval then TransferringFunds keeps the overlay up, while
                // TransferringFunds alone shows only the button's loading state.
                val showTransferOverlay = remember { mutableStateOf(false) }
                val transferState = transferViewModel.transferState.collectAsStateWithLifecycle()
                if (transferState.value is TransferState.TransferPendingBalanceRetrieval) {
                    showTransferOverlay.value = true
                }
                // Any state other than the two in-progress states hides the overlay, whatever the
                // flag holds.
                val displayOverlay = when (transferState.value) {
                    is TransferState.TransferPendingBalanceRetrieval,
                    is TransferState.TransferringFunds -> showTransferOverlay.value
                    else -> false
                }

                GustoTheme {
                    AnimatedVisibility(displayOverlay) {
                        // Logs the processing view from inside the overlay content, so the event
                        // is tied to the overlay being shown.
                        LaunchedOnce {
                            depositAnalytics.viewTransferProcessing()
                        }
                        FullScreenLoadOverlay()
                    }
                }
            }
        }

        viewBinding.cvAccounts.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle))
            setContent {
                GustoTheme {
                    // Nothing is drawn unless both the source and the target account are non-null
                    // at the time of composition.
                    val sourceAccount = transferViewModel.sourceAccount
                    val targetAccount = transferViewModel.targetAccount.value

                    if (sourceAccount != null && targetAccount != null) {
                        AccountsDisplay(
                            from = sourceAccount,
                            to = targetAccount
                        ) {
                            // The edit action logs a tap and pops back to the account-selection
                            // screen.
                            depositAnalytics.tapAmountInputEditAccount()
                            showAccountSelection()
                        }
                    }
                }
            }
        }

        // The range is applied here only if it is already known; `onResume` applies it again.
        transferViewModel.transferRange.value?.apply {
            viewBinding.ccivAmountInput.configureRange(minTransfer, maxTransfer)
        }
        viewBinding.ccivAmountInput.handler = inputHandler
        // Sets the initial button label for a zero amount and disables the button, because
        // `updateAmount` requires an amount above 0.
        updateAmount(0.00)

        val targetNickName = transferViewModel.targetAccount.value?.nickName
        viewBinding.tvTransferAmountTitle.text = getString(R.string.transfer_deposit_amount_title, targetNickName)
        // Upper-cases the first character of the deposit type's value for the agreement link text.
        viewBinding.tvAchAgreement.text = getString(
            R.string.transfer_ach_agreement,
            TransferType.DEPOSIT.value.replaceFirstChar { it.uppercaseChar() }
        )
    }

    private fun setClickListeners() {
        viewBinding.btnTransferAction.setOnClickListener {
            // Invalid input makes the tap do nothing; the input's own callbacks have already shown
            // any error.
            if (viewBinding.ccivAmountInput.isValid) {
                depositAnalytics.tapAmountInputTransfer()
                viewBinding.ccivAmountInput.dismissKeyboard()
                // Loading is applied and the button disabled right away, before `transferState`
                // changes, so a second tap cannot send a second request.
                viewBinding.btnTransferAction.loading = true
                transferViewModel.performTransfer(selectedAmount)
                viewBinding.btnTransferAction.setEnabled(false)
            }
        }
        viewBinding.tvAchAgreement.setOnClickListener {
            // Fills the drawer only on `DRAWER_SHOWING`. The description combines the transfer
            // type, the employee name, the current amount, both accounts and today's date
            // formatted as month name, day and year.
            requireActivity().showDrawer(R.layout.view_ach_agreement) { drawer, event ->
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
                                infoProvider.employeeName,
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
        // While loading, the button is disabled and keeps its label. Afterwards it is enabled only
        // for a positive amount and its label is rebuilt. For example, `isLoading` false with
        // `selectedAmount` 0.0 leaves the button disabled.
        viewBinding.btnTransferAction.run {
            loading = isLoading
            setEnabled(!isLoading && selectedAmount > 0)
            if (!isLoading) text = context.getString(R.string.transfer_deposit_button_title, selectedAmount.asCurrency())
        }
    }

    /** Navigates to the transfer complete screen when [shouldNavigate] is true. */
    private fun navigateToNextScreen(shouldNavigate: Boolean) {
        // Navigates only when the flag is true; the observer passes it true only for
        // `TransferComplete`.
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
            gustoToolbar()?.visible(!isLoading)
            navigateToNextScreen(transferState is TransferState.TransferComplete)
        }
    }

    /**
     * Pops back to the account fragment, leaving that fragment on the stack because `inclusive` is
     * false. It returns whether anything was popped; the edit callback ignores this result.
     */
    private fun showAccountSelection(): Boolean =
        findNavController().popBackStack(R.id.fragmentTransferAccount, false)

    private fun updateAmount(amount: Double, hideErrors: Boolean = false) {
        // When the fragment has no context, for example when it is detached, nothing changes,
        // including `selectedAmount`.
        context?.let { context ->
            viewBinding.btnTransferAction.apply {
                selectedAmount = amount
                text = context.getString(R.string.transfer_deposit_button_title, selectedAmount.asCurrency())
                // The button is enabled only for a positive amount with no pending request. For
                // example, 25.0 with `isRequestPending` false enables it, while the same amount
                // with a pending request leaves it disabled.
                isEnabled = amount > 0 && transferViewModel.isRequestPending.value != true
                if (hideErrors) viewBinding.tvAmountError.gone()
            }
        }
    }

    /**
     * Formats the limit as currency into the given error string and shows the label. This is
     * skipped when there is no context.
     */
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

        // The ACH agreement link is shown only if the target or the source account is external.
        viewBinding.tvAchAgreement.run {
            visible(
                transferViewModel.targetAccount.value?.isExternal == true ||
                    transferViewModel.sourceAccount?.isExternal == true
            )
        }
        // Each resume raises the keyboard, reapplies the range in case it arrived after
        // `bindView`, and resets the visible input text to zero.
        viewBinding.ccivAmountInput.run {
            requestKeyboard()
            transferViewModel.transferRange.value?.let { configureRange(it.minTransfer, it.maxTransfer) }
            setValueText(0.00)
        }
    }

    /** Clears the transfer error when the screen stops. */
    override fun onStop() {
        // Clears the view model's error state whenever the screen stops.
        super.onStop()
        transferViewModel.invalidateError()
    }

    /**
     * Returns true only while the state is `TransferringFunds` or
     * `TransferPendingBalanceRetrieval`.
     */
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

/**
 * Shows the source account row with an edit action, a divider, then the target account row. The
 * available balance is left out for any external account.
 */
@Composable
fun AccountsDisplay(
    modifier: Modifier = Modifier,
    from: TransferAccountUI,
    to: TransferAccountUI,
    onEditFromTap: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = mediumPadding()
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the account text fill the row, which pushes the edit label to the
            // end.
            AccountDisplay(
                modifier = Modifier.weight(1f),
                directionLabel = stringResource(id = R.string.transfer_from),
                accountNameLabel = from.description,
                availableBalance = if (from.isExternal) null else from.availableBalance.asCurrency(),
            )

            // The clickable text is given a button role and a click label for accessibility
            // services; tapping it just calls `onEditFromTap`.
            Text(
                text = stringResource(id = R.string.common_edit),
                modifier = Modifier
                    .clickable(
                        onClickLabel = stringResource(id = R.string.transfer_edit_account_click_label),
                        role = Role.Button,
                        onClick = { onEditFromTap() }
                    ),
                style = withColor(
                    workmateTypography.bodyMedium,
                    brand800
                )
            )
        }

        HorizontalDivider()

        // The target row has no edit action; only the source row can send the user back to account
        // selection.
        AccountDisplay(
            modifier = Modifier
                .padding(
                    vertical = mediumPadding()
                ),
            directionLabel = stringResource(id = R.string.transfer_to),
            accountNameLabel = to.description,
            availableBalance = if (to.isExternal) null else to.availableBalance.asCurrency(),
        )
    }
}

/**
 * Display an account that is part of a transfer
 * @param modifier: The composable's modifier
 * @param directionLabel: The text describing the direction of the transfer ("From" and "To")
 * @param accountNameLabel: The text describing the name of the account
 * @param availableBalance: An optional string to describe the available balance
 */
@Composable
private fun AccountDisplay(
    modifier: Modifier = Modifier,
    directionLabel: String,
    accountNameLabel: String,
    availableBalance: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(xxSmallPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = directionLabel,
            style = withColor(
                workmateTypography.small,
                neutral1200
            )
        )

        Text(
            text = accountNameLabel,
            style = withColor(
                workmateTypography.bodyMedium,
                neutral1900
            )
        )

        // The balance line is drawn only when a balance string was passed. It is wrapped in the
        // "available" format string, so callers pass only the formatted amount.
        if (availableBalance != null) {
            Text(
                text = stringResource(
                    id = R.string.transfer_amount_available,
                    availableBalance
                ),
                style = withColor(
                    workmateTypography.body,
                    neutral1400
                )
            )
        }
    }
}

/**
 * A fullscreen loading overlay
 */
@Composable
fun FullScreenLoadOverlay() {
    // Fills the whole space with an opaque `neutral0` background, so the content underneath is
    // hidden while the overlay is visible.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral0),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner's size comes from a dimension resource, and it uses `brand800` on a
            // `brand200` track.
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(id = R.dimen.circular_load_indicator_size)),
                color = brand800,
                trackColor = brand200
            )

            // A title and body text sit under the spinner, spaced with large and small top padding
            // respectively.
            Text(
                text = stringResource(R.string.transfer_load_overlay_title),
                modifier = Modifier.padding(top = largePadding()),
                style = withColor(workmateTypography.headline, neutral1900)
            )

            Text(
                text = stringResource(id = R.string.transfer_load_overlay_body),
                modifier = Modifier.padding(top = smallPadding()),
                style = withColor(workmateTypography.body, neutral1400)
            )
        }
    }
}
