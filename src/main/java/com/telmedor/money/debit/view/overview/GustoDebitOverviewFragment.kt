/*
 * Renders the debit overview: balances, account rows, help rows, to-do cards, spending insights,
 * recent transactions and the deposit and withdraw buttons. onViewCreated wires the click
 * listeners, registers LiveData observers and then asks the shared view model for card info. Each
 * cardInfo emission rebuilds every section from that single snapshot. A later asynchronous
 * wallet-token query may then hide the card-virtualization insight and help row again. Most
 * launchers registered as fields re-request card or account info when their activity returns
 * RESULT_OK, so a completed flow refreshes the screen.
 */
package com.telmedor.money.debit.view.overview

import com.telmedor.money.banking.domain.entities.accounts.AccountLockType
import com.telmedor.money.debit.model.DebitCardInfoUI
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.fullstory.FS
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.material.snackbar.Snackbar
import com.telmedor.android.GustoActivity
import com.telmedor.android.atmlocator.AtmLocatorActivity
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.authwebview.FAQEntryPoint
import com.telmedor.android.authwebview.FAQWebViewHelper
import com.telmedor.android.lifecycle.DebitActivationArgs
import com.telmedor.android.lifecycle.DebitReplaceConfigBuilder
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.plaid.view.PlaidLinkActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openSupportActivity
import com.telmedor.android.tools.startDialIntent
import com.telmedor.android.setPendingResult
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.NumberUtil
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.banking.domain.entities.accounts.AccountLockReason
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.view.LifeAfterGustoDirectDepositActivity
import com.telmedor.money.banking.lifeaftergusto.view.todo.LifeAfterGustoSpendingTodoCard
import com.telmedor.money.banking.roundUpSavings.view.RoundUpSavingsSetupActivity
import com.telmedor.money.bankingtransfers.model.TransferDirection
import com.telmedor.money.bankingtransfers.view.BankingTransfersActivity
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.debit.R
import com.telmedor.money.debit.budgeting.extensions.toIntValue
import com.telmedor.money.debit.budgeting.insights.view.SpendingInsightsActivity
import com.telmedor.money.debit.budgeting.setbudget.view.SpendingSetBudgetActivity
import com.telmedor.money.debit.databinding.FragmentDebitOverviewBinding
import com.telmedor.money.debit.model.AccountInfoSectionRow
import com.telmedor.money.debit.model.AccountItemType
import com.telmedor.money.debit.model.ActivationStatus
import com.telmedor.money.debit.model.DebitAccountItemSectionRow
import com.telmedor.money.debit.model.DebitHelpItemUI
import com.telmedor.money.debit.model.DebitHelpViewType
import com.telmedor.money.debit.model.DEBIT_NEED_HELP_VIEW_TYPE
import com.telmedor.money.debit.model.DEBIT_OVERVIEW_ACCOUNT_VIEW_TYPE
import com.telmedor.money.debit.model.RoundUpFeatureEntrySectionRow
import com.telmedor.money.debit.model.RoundUpFeatureEntryType
import com.telmedor.money.debit.model.spending.SpendingInsightCategoryUI
import com.telmedor.money.debit.model.spending.SpendingInsightUI
import com.telmedor.money.debit.view.account.GustoDebitAccountActivity
import com.telmedor.money.debit.view.activation.DebitActivationActivity
import com.telmedor.money.debit.view.replace.DebitReplaceActivity
import com.telmedor.money.debit.view.resetPin.GustoDebitResetPinActivity
import com.telmedor.money.debit.view.transaction.GustoDebitTransactionActivity
import com.telmedor.money.debit.vm.GustoDebitViewModel
import com.telmedor.money.debitCard.analytics.CardVirtualizationAnalytics
import com.telmedor.money.debitCard.view.DebitCardSetPinActivity
import com.telmedor.money.insights.compose.InsightType
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.view.addInsightsView
import com.telmedor.money.insights.view.InsightsViewStyle
import com.telmedor.money.virtualcard.view.CardVirtualizationActivity
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.ui.TransitionType
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.sentenceCase
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.snackbar.StatusSnackbarState
import java.time.LocalDateTime
import java.util.UUID

/**
 * True only for the customer-locked and system-locked account types; every other type counts as
 * unlocked. It drives the card overlay and disables both money-movement buttons.
 */
internal fun DebitCardInfoUI.isAccountLocked(): Boolean {
    return this.accountLockInfo.type == AccountLockType.CUSTOMER_LOCKED ||
        this.accountLockInfo.type == AccountLockType.SYSTEM_LOCKED
}

class GustoDebitOverviewFragment : Fragment(R.layout.fragment_debit_overview) {

    /**
     * Lazy because the fragment is not attached to its activity at construction. The cast throws
     * if the host does not implement DebitDataProvider.
     */
    private val accountId: String by lazy { (requireActivity() as DebitDataProvider).accountId }
    private lateinit var viewBinding: FragmentDebitOverviewBinding

    /**
     * Uses the same instance call as the host activity, passing the host activity.
     */
    internal val debitViewModel: GustoDebitViewModel by lazy { GustoDebitViewModel.instance(requireActivity()) }

    private val paycheckSplitterLauncher = registerForActivityCallbacks(PaycheckSplitterActivity::class.java) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            debitViewModel.requestDebitCardInfo(accountId)
        }
    }
    /**
     * The PIN reset and set-PIN results refresh account info rather than card info.
     */
    private val debitPINResetLauncher = registerForActivityCallbacks(GustoDebitResetPinActivity::class.java) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            debitViewModel.requestDebitAccountInfo(accountId)
        }
    }
    private val debitSetPinLauncher = registerForActivityCallbacks(DebitCardSetPinActivity::class.java) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            debitViewModel.requestDebitAccountInfo(accountId)
        }
    }
    /**
     * A successful replacement closes the whole host activity with a result instead of refreshing
     * this screen.
     */
    private val debitReplaceLauncher =
        registerForActivityCallbacks(DebitReplaceActivity::class.java) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                requireActivity().finishWithTransitionAndResult()
            }
        }

    /**
     * Marks the host's pending result as OK before refreshing, so whoever opened the overview
     * learns that a card was activated.
     */
    private val debitActivationLauncher =
        DebitActivationActivity.createLauncher(this) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                setPendingResult(Activity.RESULT_OK)
                debitViewModel.requestDebitAccountInfo(accountId)
            }
        }

    private val plaidLauncher = PlaidLinkActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            debitViewModel.requestDebitCardInfo(accountId)
        }
    }

    private val setBudgetActivityLauncher = registerForActivityCallbacks(SpendingSetBudgetActivity::class.java) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            debitViewModel.requestDebitCardInfo(accountId)
        }
    }

    private val bankTransferActivityLauncher =
        registerForActivityCallbacks(BankingTransfersActivity::class.java) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                debitViewModel.requestDebitCardInfo(accountId)
            }
        }

    private val roundUpSavingsLauncher =
        registerForActivityCallbacks(RoundUpSavingsSetupActivity::class.java) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                debitViewModel.requestDebitCardInfo(accountId)
            }
        }

    /**
     * After a successful virtualization, if the last card emission was digitally active and had a
     * card id, this chains straight into the set-PIN screen, whose callback shows the success
     * snackbar. Otherwise it shows the snackbar right away. If the card id is null in the first
     * branch, no snackbar appears.
     */
    private val cardVirtualizationLauncher =
        registerForActivityCallbacks(CardVirtualizationActivity::class.java) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                debitViewModel.requestDebitCardInfo(accountId)
                cardVirtualizationAnalytics.viewPageDebitOverviewCardVirtualizationSuccessToastDebitOverviewDebitOverview()
                if (isDigitallyActive) {
                    cardId?.let {
                        debitSetPinActivityLauncher.launch(requireActivity(),
                            DebitCardSetPinActivity.createParameterProvider(it))
                    }
                } else {
                    showCardVirtualizationSuccessToast()
                }
            }
        }

    /**
     * Ignores the result code, so the success snackbar appears however the set-PIN screen closes.
     */
    private val debitSetPinActivityLauncher =
        registerForActivityCallbacks(
            DebitCardSetPinActivity::class.java,
            transition = TransitionType.PRESENT
        ) { _, _ ->
            showCardVirtualizationSuccessToast()
        }

    private val manageAccountsLauncher =
        WalletLaunchableFeature.MANAGE_ACCOUNTS.createLauncher(this) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                debitViewModel.requestDebitCardInfo(accountId)
            }
        }

    /**
     * These launchers have no callback, so their results do not trigger a refresh.
     */
    private val faqLauncher = registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)
    private val atmLocatorLauncher = registerForActivityCallbacks(AtmLocatorActivity::class.java)
    private val debitAccountLauncher = registerForActivityCallbacks(GustoDebitAccountActivity::class.java)
    private val debitTransactionLauncher = registerForActivityCallbacks(GustoDebitTransactionActivity::class.java)
    private val spendingInsightsLauncher = registerForActivityCallbacks(SpendingInsightsActivity::class.java)

    /**
     * Dispatches row taps by row type. The two balance rows open the same drawer layout and fill
     * its title and description only on the DRAWER_SHOWING event, when the content view exists.
     */
    private val accountAdapter by lazy {
        GustoListAdapter<AccountInfoSectionRow>(DEBIT_OVERVIEW_ACCOUNT_VIEW_TYPE, itemClickListener = { _, item ->
            when (item.type) {
                AccountItemType.ITEM_TYPE_AVAILABLE_BALANCE -> {
                    with(GustoDrawer) {
                        requireActivity().showDrawer(R.layout.view_balance_information) { drawer, event ->
                            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                                drawer.contentView.findViewById<TextView?>(R.id.tv_title)
                                    ?.setText(getString(R.string.account_available_balance))
                                drawer.contentView.findViewById<TextView?>(R.id.tv_description)
                                    ?.setText(getString(R.string.account_available_balance_message))
                            }
                        }
                    }
                }
                AccountItemType.ITEM_TYPE_ACCOUNT_BALANCE -> {
                    with(GustoDrawer) {
                        requireActivity().showDrawer(R.layout.view_balance_information) { drawer, event ->
                            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                                drawer.contentView.findViewById<TextView?>(R.id.tv_title)
                                    ?.setText(getString(R.string.account_account_balance))
                                drawer.contentView.findViewById<TextView?>(R.id.tv_description)
                                    ?.setText(getString(R.string.account_account_balance_message))
                            }
                        }
                    }
                }
                AccountItemType.ITEM_TYPE_ROUND_UP -> {
                    debitViewModel.roundUpAnalytics.tapRoundUpEntryCell()
                    // isSetup is true only when the row is a RoundUpFeatureEntrySectionRow with
                    // the SETUP entry type; any other row opens round-up in non-setup mode.
                    val isSetup = (item as? RoundUpFeatureEntrySectionRow)?.entryType == RoundUpFeatureEntryType.SETUP
                    roundUpSavingsLauncher.launch(RoundUpSavingsSetupActivity.createArgs(isSetup))
                }
                AccountItemType.ITEM_TYPE_PAYCHECK -> {
                    paycheckSplitterLauncher.launch(requireContext())
                }
                AccountItemType.ITEM_TYPE_DETAILS -> {
                    debitAccountLauncher.launch(requireContext(), GustoDebitAccountActivity.createParameterProvider(accountId))
                }
                AccountItemType.ITEM_TYPE_ATM -> {
                    debitViewModel.analytics.tapAtmChargeLearn()
                    // The tap does nothing until the view model has loaded an ATM locator URL.
                    debitViewModel.atmLocatorUrl.value?.let {
                        atmLocatorLauncher.launch(requireContext(), AtmLocatorActivity.createParameterProvider(it))
                    }
                }
            }
        })
    }

    /**
     * Dispatches help-row taps by type. The PIN-reset and request-card rows need card info to be
     * loaded and otherwise do nothing.
     */
    private val helpAdapter by lazy {
        GustoListAdapter<DebitHelpItemUI>(DEBIT_NEED_HELP_VIEW_TYPE, itemClickListener = { view, item ->
            val context = view.context
            when (item.type) {
                DebitHelpViewType.ITEM_TYPE_FAQ -> {
                    faqLauncher.launch(context, FAQWebViewHelper.createAuthWebViewParams(FAQEntryPoint.DEBIT))
                }
                DebitHelpViewType.ITEM_TYPE_RESET_PIN -> {
                    debitViewModel.cardInfo.value?.let {
                        debitPINResetLauncher.launch(context, GustoDebitResetPinActivity.createParameterProvider(it.cardId))
                    }
                }
                DebitHelpViewType.ITEM_TYPE_REQUEST_CARD -> {
                    debitViewModel.cardInfo.value?.let {
                        // A card that needs unlock support gets a compose drawer with
                        // LockedCardAlertDrawer instead of the replacement flow.
                        if (it.requiresUnlockSupport) {
                            debitViewModel.analytics.tapRequestCard()
                            with(GustoDrawer) {
                                requireActivity().showDrawer(R.layout.drawer_compose_view) { drawer, _ ->
                                    drawer.contentView.findViewById<ComposeView>(R.id.cv_content_wrapper).setContent {
                                        LockedCardAlertDrawer()
                                    }
                                }
                            }
                        } else {
                            debitReplaceLauncher.launch(context, DebitReplaceConfigBuilder.createParameterProvider(it.accountId))
                        }
                    }
                }
                DebitHelpViewType.ITEM_TYPE_CONTACT_SUPPORT -> {
                    debitViewModel.analytics.tapContactSupport()
                    context.openSupportActivity()
                }
                DebitHelpViewType.ITEM_TYPE_GOOGLE_PAY -> {
                    cardVirtualizationAnalytics.tapButtonDebitOverviewShowAddToWalletDebitOverviewDebitOverview()
                    showGooglePayDrawer()
                }
                DebitHelpViewType.ITEM_TYPE_MANAGE_BANK_ACCOUNTS -> {
                    manageAccountsLauncher.launch()
                }
            }
        })
    }

    /**
     * Builds CategoryInsightView rows through a custom view type. Tapping a row opens transactions
     * for that category in the current month, with top transactions shown alongside the insight.
     */
    private val spendingInsightsAdapter by lazy {
        GustoListAdapter<SpendingInsightCategoryUI>(
            adapterViewType = GustoListItemViewType(
                buildView = { context, _ -> CategoryInsightView(context) },
                bindView = { view, item, _, position ->
                    (view as? CategoryInsightView)?.let {
                        it.configure(item)
                        // Only the first row can show the budget announcement, and only when its
                        // item asks for it; tapping the announcement opens the set-budget flow for
                        // that category.
                        if (position == 0 && item.showAnnouncement) {
                            val announcement = getString(R.string.overview_budget_announcement, item.categoryName.sentenceCase())
                            it.showAnnouncement(announcement) {
                                navigateToSetBudget(item)
                            }
                        }
                    }
                },
            ),
            itemClickListener = { _, item ->
                with(LocalDateTime.now()) {
                    debitViewModel.budgetingAnalytics.tapListCategoryTotalRowMonthlySpendingInsightsListDebitDashboard(
                        mapOf(
                            "date_selected" to "$monthValue, $year",
                            "category_selected" to item.transactionCategoryRawValue,
                        ),
                    )
                    debitTransactionLauncher.launch(requireContext(), GustoDebitTransactionActivity.createParameterProvider(
                        accountId,
                        item.transactionCategoryRawValue,
                        monthValue,
                        year,
                        showTopTransactionsWithInsight = true,
                    ))
                }
            }
        )
    }

    /**
     * cardId and isDigitallyActive cache the latest cardInfo emission for the card-virtualization
     * result callback, which runs outside any observer.
     */
    private val cardVirtualizationAnalytics = CardVirtualizationAnalytics(GustoAnalytics.require())
    private var cardId: String? = null
    private var isDigitallyActive: Boolean = false

    override fun onResume() {
        super.onResume()
        // locked.value is nullable, so a null value never equals the overlay's visibility and
        // always forces a refresh. An overlay that is showing while locked is false also triggers
        // one. The check catches lock changes made while the screen was in the background.
        val lockStateMismatch = viewBinding.clDebitCardOverlay.isVisible != debitViewModel.locked.value
        if (lockStateMismatch) {
            debitViewModel.requestDebitCardInfo(accountId)
        }
        debitViewModel.analytics.pageLandDebitOverview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentDebitOverviewBinding.bind(view)

        // Must be assigned before the cardInfo observer below can fire, because every emission
        // runs updateIfCardAddedToGoogleWallet on this client.
        tapAndPayClient = TapAndPay.getClient(requireActivity())

        configureSpendingInsightsSection()
        with(viewBinding) {

            // Tapping the lock icon does something only for a locked card. The unlock drawer's
            // confirm button asks the view model to unlock, and the locked observer then reloads
            // the whole state.
            ivCardLockedIcon.run {
                setOnClickListener {

                    // Check CardInfo validity
                    val cardInfo = debitViewModel.cardInfo.value
                    if (cardInfo == null) {
                        FS.log_w(TAG, "Card information isn't valid, ignoring.")
                        return@setOnClickListener
                    }

                    if (cardInfo.isLocked) {
                        with(GustoDrawer) {
                            requireActivity().showDrawer(R.layout.view_unlock_confirm) { drawer, event ->
                                if (event === GustoDrawerEvent.DRAWER_SHOWING) {
                                    drawer.contentView.findViewById<Button?>(R.id.unlockButton)?.setOnClickListener {
                                        FS.log_d(TAG, "Unlocking Card")
                                        debitViewModel.unlockCard(cardInfo.cardId)
                                        drawer.dismiss()
                                    }

                                    drawer.contentView.findViewById<TextView?>(R.id.unlockCancel)?.setOnClickListener {
                                        drawer.dismiss()
                                    }
                                }
                            }
                        }
                    }
                }

            }


            // Tapping a transaction stays inside this nav graph and passes its id under
            // TRANSACTION_ID. The footer opens the full transaction list scoped to the current
            // month and year.
            gtvCardTransactions.run {
                setOnItemSelectedListener { _, item ->
                    debitViewModel.budgetingAnalytics.tapListTransactionsRowRecentTransactionsListDebitDashboard()
                    findNavController().navigateSafely(
                        R.id.action_fragmentDebitOverview_to_fragmentDebitTransactionDetail,
                        bundleOf("TRANSACTION_ID" to item.id),
                        TAG,
                    )
                }
                setOnFooterClickedListener {
                    debitViewModel.budgetingAnalytics.tapButtonViewMoreRecentTransactionsListDebitDashboard()
                    with(LocalDateTime.now()) {
                        debitTransactionLauncher.launch(requireContext(), GustoDebitTransactionActivity.createParameterProvider(
                            accountId,
                            transactionInsightMonth = monthValue,
                            transactionInsightYear = year,
                        ))
                    }
                }
            }

            swipeRefresh.setOnRefreshListener {
                // The pull spinner is cleared at once; progress is shown by the loader driven by
                // isRequestPending instead.
                swipeRefresh.isRefreshing = false
                debitViewModel.requestDebitCardInfo(accountId)
            }

            rvAccountDetails.apply {
                layoutManager = GustoLayoutManager(context)
                adapter = accountAdapter
            }

            rvNeedHelp.apply {
                layoutManager = GustoLayoutManager(context)
                adapter = helpAdapter
            }

            debitViewModel.cardInfo.observe(viewLifecycleOwner) { ui ->
                isDigitallyActive = ui.isCardDigitallyActive
                cardId = ui.cardId
                // Example: a card with status NEEDS_ACTIVATION that is not digitally active gives
                // false for both flags, so neither the insight card nor the wallet help row
                // appears. The insight card also needs the view model's own
                // showCardVirtualizationInsightCard flag.
                val showCardVirtualizationInsightCard = ui.showCardVirtualizationInsightCard &&
                    (ui.isCardDigitallyActive || ui.status == ActivationStatus.ACTIVATED)
                val showCardVirtualizationCTARow = ui.isCardDigitallyActive || ui.status == ActivationStatus.ACTIVATED

                // The help list and insight card are first drawn from the unfiltered flags; the
                // wallet-token query started next may redraw them hidden once it finds an active
                // token.
                updateHelpSection(ui, showCardVirtualizationCTARow)
                updateInsightCard(showCardVirtualizationInsightCard)
                updateIfCardAddedToGoogleWallet(showCardVirtualizationInsightCard, showCardVirtualizationCTARow, ui)
                updateCardInfo(ui)
                updateRecommendedSection(ui)
                updateToDoSection(ui)
            }

            // The host must implement ContainsErrorView. A non-null error shows a generic message
            // whose retry re-requests card info, and a null error hides the view.
            debitViewModel.error.observe(viewLifecycleOwner) { error ->
                val activity = requireActivity() as ContainsErrorView
                if (error != null) {
                    activity.showError(
                        context?.getString(R.string.error_generic_title),
                        context?.getString(R.string.overview_fetch_error_user_facing_message),
                    ) { debitViewModel.requestDebitCardInfo(accountId) }
                } else {
                    activity.hideError()
                }
            }

            debitViewModel.spendingInsights.observe(viewLifecycleOwner) { ui ->
                showSpendingInsights(ui)
            }

            // Any locked emission, including the one that follows unlockCard, reloads all card
            // info instead of patching the screen.
            debitViewModel.locked.observe(viewLifecycleOwner) {
                // Refresh the whole state
                debitViewModel.requestDebitCardInfo(accountId)
            }

            // The loader shows only when the value is exactly true; null or false hides it.
            debitViewModel.isRequestPending.observe(viewLifecycleOwner) {
                (requireActivity() as GustoActivity).showPennyLoader(it == true)
            }

            // Issued after every observer is registered, so the first result reaches all of them.
            debitViewModel.requestDebitCardInfo(accountId)

            setupMoneyMovementActions()

            // The flow is turned into LiveData so it follows the view lifecycle like the other
            // observers.
            debitViewModel.isLifeAfterGustoEligible.asLiveData().observe(viewLifecycleOwner) {
                renderLifeAfterGustoTodo(isEligible = it)
            }
        }

    }

    /**
     * Deposit and withdrawal share one launcher and differ only in the transfer direction, so
     * either flow's OK result refreshes card info.
     */
    private fun performWithdrawal() {
        debitViewModel.analytics.tapWithdrawButton()
        bankTransferActivityLauncher.launch(
            BankingTransfersActivity.createArgs(accountId, TransferDirection.WITHDRAWAL)
        )
    }

    private fun performDeposit() {
        debitViewModel.analytics.tapDepositButton()
        bankTransferActivityLauncher.launch(
            BankingTransfersActivity.createArgs(accountId, TransferDirection.DEPOSIT)
        )
    }

    /**
     * Builds help rows in a fixed order: FAQ and manage bank accounts first, then the card rows
     * when card info exists, and contact support last. Example: null card info gives three rows,
     * FAQ, manage accounts and support. An activated card with the wallet flag set gives six.
     */
    private fun getHelpItems(cardInfo: DebitCardInfoUI?, showCardVirtualizationCTARow: Boolean): List<DebitHelpItemUI> {
        val data = mutableListOf<DebitHelpItemUI>()

        data += DebitHelpItemUI(
            type = DebitHelpViewType.ITEM_TYPE_FAQ,
            title = getString(R.string.debit_help_faq),
        )

        data += DebitHelpItemUI(
            type = DebitHelpViewType.ITEM_TYPE_MANAGE_BANK_ACCOUNTS,
            title = getString(R.string.debit_help_manage_bank_accounts),
        )

        if (cardInfo != null) {
            if (showCardVirtualizationCTARow) {
                data += DebitHelpItemUI(
                    type = DebitHelpViewType.ITEM_TYPE_GOOGLE_PAY,
                    title = getString(R.string.debit_save_card_google_pay),
                )
            }
            // The PIN-reset row needs either an activated physical card or a digitally active
            // card.
            if (cardInfo.status === ActivationStatus.ACTIVATED || cardInfo.isCardDigitallyActive) {
                DebitHelpItemUI(
                    type = DebitHelpViewType.ITEM_TYPE_RESET_PIN,
                    title = getString(R.string.debit_help_reset_pin),
                ).run { data.add(this) }
            }

            DebitHelpItemUI(
                type = DebitHelpViewType.ITEM_TYPE_REQUEST_CARD,
                title = getString(R.string.debit_help_request_new_card),
            ).run {
                data.add(this)
            }
        }

        DebitHelpItemUI(
            type = DebitHelpViewType.ITEM_TYPE_CONTACT_SUPPORT,
            title = getString(R.string.debit_help_contact_support),
        ).run {
            data.add(this)
        }

        return data
    }

    /**
     * Fills the balance header, the lock overlay, recent transactions, the toolbar title and the
     * account rows. Rows appear in this order: available balance, account balance, round-up,
     * auto-funding, details, ATM. Each optional row appears only when its value is non-null.
     * Example: an activated card with both balances but no round-up or auto-fund gives four rows.
     */
    private fun updateCardInfo(cardInfo: DebitCardInfoUI) = with(viewBinding) {
        val data = mutableListOf<AccountInfoSectionRow>()
        cardInfo.availableBalance?.toDouble()?.let {
            tvCardBalanceValue.text = NumberUtil.formatCurrency(it, true, true)
        } ?: run {
            // A missing available balance blanks the header instead of leaving the previous value.
            tvCardBalanceValue.text = ""
        }

        // The overlay covers the card when either the card itself or the whole account is locked.
        viewBinding.clDebitCardOverlay.visible(cardInfo.isLocked || cardInfo.isAccountLocked())

        // Show the recent transactions
        gtvCardTransactions.setTransactions(cardInfo.transactions)
        // Read after setTransactions, so the section header follows whatever visibility that call
        // left on the transactions view.
        shTransactions.visible(gtvCardTransactions.isVisible)

        // Set the title of the toolbar to the card's nickname (if we are showing the toolbar)
        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.SALT)
            title = cardInfo.nickname
        }

        // Add items for the balances (available and account), depending on what was provided
        cardInfo.availableBalance?.toDouble()?.let {
            DebitAccountItemSectionRow(
                type = AccountItemType.ITEM_TYPE_AVAILABLE_BALANCE,
                title = getString(R.string.debit_overview_available_balance),
                subTitle = NumberUtil.formatCurrency(it, true, true),
            ).run {
                data.add(this)
            }
        }
        cardInfo.accountBalance?.toDouble()?.let {
            DebitAccountItemSectionRow(
                type = AccountItemType.ITEM_TYPE_ACCOUNT_BALANCE,
                title = getString(R.string.debit_overview_account_balance),
                subTitle = NumberUtil.formatCurrency(it, true, true),
            ).run {
                data.add(this)
            }
        }

        cardInfo.roundUpStatus?.let {
            RoundUpFeatureEntrySectionRow(
                statusType = it.type,
                pauseReason = it.pauseReason,
                roundUpAmountForCurrentMonth = cardInfo.totalRoundUpAmountForCurrentMonth,
            ).run {
                data.add(this)
            }
        }

        cardInfo.autoFundDollarAmount?.toDouble()?.let {
            DebitAccountItemSectionRow(
                type = AccountItemType.ITEM_TYPE_PAYCHECK,
                title = getString(R.string.debit_overview_auto_funding),
                subTitle = getString(R.string.savings_per_paycheck, NumberUtil.formatCurrencyRound(it)),
            ).run {
                data.add(this)
            }
        }

        // Details is always shown
        DebitAccountItemSectionRow(
            type = AccountItemType.ITEM_TYPE_DETAILS,
            title = getString(R.string.debit_overview_details),
            subTitle = null,
        ).run {
            data.add(this)
        }

        // Only show ATM if the card is active
        if (cardInfo.status === ActivationStatus.ACTIVATED) {
            DebitAccountItemSectionRow(
                type = AccountItemType.ITEM_TYPE_ATM,
                title = getString(R.string.debit_overview_atm_finder),
                subTitle = null,
            ).run {
                data.add(this)
            }
        }

        // Rows are matched by type and compared by equality, so a row keeps its identity across
        // updates and is redrawn only when its content changes.
        accountAdapter.setItems(
            data,
            { old, new -> old.type == new.type },
            { old, new -> old == new },
        )
    }

    private fun updateHelpSection(cardInfo: DebitCardInfoUI, showCardVirtualizationCTA: Boolean) {
        helpAdapter.setItems(
            getHelpItems(cardInfo, showCardVirtualizationCTA),
            { old, new -> old.type == new.type },
            { old, new -> old == new },
        )
    }

    /**
     * The section shows only when no account is linked. Without a loaded link token, the button's
     * listener and visibility are left as they were.
     */
    private fun updateRecommendedSection(cardInfo: DebitCardInfoUI) = with(viewBinding) {
        val shouldShowLinkAccount = !cardInfo.hasLinkedAccount
        clRecommendedSection.visible(shouldShowLinkAccount)

        // Create the link button
        val plaidToken = debitViewModel.plaidLinkToken.value
        if (plaidToken != null) {
            ucvLinkBankAccount.run {
                setOnClickListener { plaidLauncher.launch(PlaidLinkActivity.createArgs(accountId, plaidToken, isManualVerification = false)) }
                visible(shouldShowLinkAccount)
            }
        }
    }

    /**
     * Decides three to-do cards (verify account, card status or account lock, and set PIN) and
     * shows the section when any of them applies. Example: status REQUIRES_SUPPORT makes
     * requiresAction and shouldShowCardInfo true, which suppresses the set-PIN card. A locked card
     * that is unlockable needs no action here, because the lock icon handles it.
     */
    private fun updateToDoSection(cardInfo: DebitCardInfoUI) = with(viewBinding) {

        val shouldVerifyAccount = cardInfo.requiresAccountVerification
        val requiresAction = (cardInfo.isLocked && !cardInfo.unlockable) ||
            cardInfo.status === ActivationStatus.REQUIRES_SUPPORT

        val shouldShowCardInfo = cardInfo.status === ActivationStatus.NEEDS_ACTIVATION ||
            cardInfo.status === ActivationStatus.CARD_INITIATED || requiresAction

        val accountLocked = when (cardInfo.accountLockInfo.type) {
            AccountLockType.CUSTOMER_LOCKED, AccountLockType.SYSTEM_LOCKED -> true
            else -> false
        }

        val shouldShowLockedCardOrCardInfoCta = shouldShowCardInfo || accountLocked
        // Set PIN needs the card's own flag, no status or lock card competing for attention, and
        // the feature flag to be active.
        val shouldShowSetCardPin = cardInfo.showSetPinCard && !shouldShowLockedCardOrCardInfoCta &&
            WalletFeatureFlags.FLAG_SET_PIN_CARD.isActive()

        clVerifyAccount.run {
            // Create the verification button
            val plaidToken = debitViewModel.plaidLinkToken.value
            // The verify card is filled only once a link token exists, but its visibility depends
            // only on requiresAccountVerification.
            if (plaidToken != null) {
                ivCardIcon.setImageResource(R.drawable.ic_currency_exchange)
                tvCardAction.setOnClickListener {
                    plaidLauncher.launch(PlaidLinkActivity.createArgs(accountId, plaidToken, isManualVerification = true))
                }
                tvCardTitle.text = getString(R.string.plaid_verify_cta_title)
                tvCardMessage.text = getString(R.string.plaid_verify_cta_description)
                tvCardAction.text = getString(R.string.plaid_verify_cta_action)
            }
            root.visible(shouldVerifyAccount)
        }

        clDebitCard.run {
            if (shouldShowCardInfo) {
                cardInfo.cardIconRes?.let {
                    ivCardIcon.setImageResource(it)
                }
                cardInfo.cardTitleRes?.let {
                    tvCardTitle.setText(it)
                }
                cardInfo.cardMessage(requireContext())?.let {
                    tvCardMessage.text = it
                }
                // A card in the CARD_INITIATED state has no action button; the other statuses get
                // one whose tap goes through cardActionRequested.
                if (cardInfo.status === ActivationStatus.CARD_INITIATED) {
                    tvCardAction.gone()
                } else {
                    tvCardAction.visible(true)
                    cardInfo.cardActionRes?.let {
                        tvCardAction.setText(it)
                    }
                    tvCardAction.setOnClickListener {
                        cardActionRequested(
                            cardId = cardInfo.cardId,
                            mustActivate = cardInfo.status === ActivationStatus.NEEDS_ACTIVATION,
                            lockReason = cardInfo.lockReason,
                        )
                    }
                }
                // Shows the estimated delivery range as two month/day dates; a null bound is
                // passed to the string as null. When cardAdditionalRes is null, the additional row
                // keeps its previous visibility.
                cardInfo.cardAdditionalRes?.let {
                    llAdditional.visible(true)
                    tvAdditionalContent.text = getString(
                        it,
                        cardInfo.lowerEstimatedDeliveryDate?.format("M/d"),
                        cardInfo.upperEstimatedDeliveryDate?.format("M/d"),
                    )
                }
            } else if (accountLocked) {
                ivCardIcon.setImageResource(R.drawable.ic_debit_lock)
                tvCardTitle.text = getString(R.string.debit_overview_account_locked_title)
                tvCardAction.setText(R.string.debit_overview_locked_action)
                tvCardAction.visible(true)
                if (cardInfo.accountLockInfo.reason == AccountLockReason.SUSPECTED_FRAUD) {
                    tvCardMessage.text = getString(R.string.debit_overview_account_locked_suspected_fraud)
                } else {
                    tvCardMessage.text = getString(R.string.debit_overview_account_locked_generic)
                }
                tvCardAction.setOnClickListener { view ->
                    debitViewModel.analytics.tapContactSupport()
                    view.context.openSupportActivity()
                }
            }
            root.visible(shouldShowLockedCardOrCardInfoCta)
        }

        clSetPin.run {
            if (shouldShowSetCardPin) {
                ivCardIcon.gone()
                tvCardTitle.setText(R.string.debit_set_pin_card_title)
                tvCardMessage.setText(R.string.debit_set_pin_card_description)
                tvCardAction.setText(R.string.debit_set_pin_card_cta)
                tvCardAction.setOnClickListener {
                    debitSetPinLauncher.launch(requireContext(), DebitCardSetPinActivity.createParameterProvider(cardInfo.cardId))
                }
            }
            root.visible(shouldShowSetCardPin)
        }

        clTodoSection.visible(shouldVerifyAccount || shouldShowLockedCardOrCardInfoCta || shouldShowSetCardPin)
    }

    /**
     * Closing the drawer and choosing set up later both record the same dismiss event. The add
     * option starts card provisioning and then dismisses the drawer.
     */
    private fun showGooglePayDrawer() {
        cardVirtualizationAnalytics.viewPageDebitOverviewCardVirtualizationInterstitialDebitOverviewCardVirtualizationInterstitialDebitOverview()
        with(GustoDrawer) {
            requireActivity().showDrawer(R.layout.view_add_card_google_pay) { drawer, event ->
                if (event === GustoDrawerEvent.DRAWER_SHOWING) {
                    drawer.contentView.findViewById<ImageButton?>(R.id.ib_close)?.setOnClickListener {
                        cardVirtualizationAnalytics.tapButtonDebitOverviewCardVirtualizationInterstitialDismissDebitOverviewCardVirtualizationInterstitialDebitOverview()
                        drawer.dismiss()
                    }
                    drawer.contentView.findViewById<Button?>(R.id.btn_setup_later)?.setOnClickListener {
                        cardVirtualizationAnalytics.tapButtonDebitOverviewCardVirtualizationInterstitialDismissDebitOverviewCardVirtualizationInterstitialDebitOverview()
                        drawer.dismiss()
                    }
                    drawer.contentView.findViewById<RelativeLayout?>(R.id.l_add_google_pay)?.setOnClickListener {
                        cardVirtualizationAnalytics.tapButtonDebitOverviewCardVirtualizationInterstitialAddToWalletDebitOverviewCardVirtualizationInterstitialDebitOverview()
                        startCardProvisioningFlow()
                        drawer.dismiss()
                    }
                }
            }
        }
    }


    /**
     * Checks in order: activation wins, then a fraud lock reason dials the fraud contact number
     * (nothing happens if none is known), and anything else opens support.
     */
    private fun cardActionRequested(cardId: String?, mustActivate: Boolean, lockReason: DebitCardLockReasonTypeCode?) {
        when {
            mustActivate -> {
                FS.log_d(TAG, "Requesting card activation")
                debitViewModel.analytics.tapActivateCard()
                debitActivationLauncher.launch(requireContext(), DebitActivationArgs(accountId, cardId))
            }
            lockReason == DebitCardLockReasonTypeCode.FALCON_FRAUD -> {
                debitViewModel.cardInfo.value?.fraudContactNumber?.run {
                    debitViewModel.analytics.tapContactFraudProvider()
                    startDialIntent(phoneNumber = this)
                }
            }
            else -> {
                debitViewModel.analytics.tapContactSupport()
                requireContext().openSupportActivity()
            }
        }
    }

    /**
     * Runs before the observers are registered, so the insight list already has its adapter when
     * the first emission arrives.
     */
    private fun configureSpendingInsightsSection() = with(viewBinding.sectionSpendingInsights) {
        shSpendingInsights.setOnClickListener {
            debitViewModel.budgetingAnalytics.tapToggletipMonthlySpendingInsightsInfoMonthlySpendingInsightsListDebitDashboard()
            showSpendingInsightsDrawer()
        }

        rvInsightCategories.apply {
            layoutManager = GustoLayoutManager(requireContext())
            adapter = spendingInsightsAdapter
        }

        llViewMoreInsights.setOnClickListener {
            debitViewModel.budgetingAnalytics.tapButtonViewMoreInsightsMonthlySpendingInsightsListDebitDashboard()
            spendingInsightsLauncher.launch(requireContext(), SpendingInsightsActivity.createParameterProvider(accountId))
        }
    }

    /**
     * Makes the section visible on the first emission and never hides it here.
     */
    private fun showSpendingInsights(insights: SpendingInsightUI) = with(viewBinding.sectionSpendingInsights) {
        tvInsightDate.text = context?.getString(R.string.insight_month_spending_template, insights.monthDisplayName)
        tvInsightTotal.text = insights.totalAmount

        spendingInsightsAdapter.setItems(insights.categoryInsights)

        root.visible(true)
    }

    private fun showSpendingInsightsDrawer() = with(GustoDrawer) {
        requireActivity().showDrawer(R.layout.drawer_transaction_info) { drawer, event ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) with(drawer.contentView) {
                findViewById<ImageView?>(R.id.iv_exit)?.setOnClickListener {
                    drawer.dismiss()
                }
                findViewById<TextView?>(R.id.tv_title)?.setText(R.string.insight_title)
                findViewById<TextView?>(R.id.tv_message)?.setText(R.string.insight_drawer_info)
            }
        }
    }

    private fun navigateToSetBudget(insights: SpendingInsightCategoryUI) {
        // Reports -1 as the month when toIntValue yields null.
        debitViewModel.budgetingAnalytics.tapFeatureAnnouncementDebitDashboardSpendingInsightBudgetAnnouncementDebitDashboardSetBudget(
            budget_category = insights.transactionCategoryRawValue,
            month = insights.month.toIntValue() ?: -1,
            year = insights.year,
        )
        setBudgetActivityLauncher.launch(
            requireContext(),
            SpendingSetBudgetActivity.createParameterProvider(accountId, insights.transactionCategoryRawValue)
        )
    }

    /**
     * Each call with show true builds a fresh state under a new random UUID and adds the insight
     * view again. Closing it hides the container locally and tells the view model to dismiss the
     * card.
     */
    private fun updateInsightCard(show: Boolean) = with(viewBinding.flDebitInsight) {
        visible(show)

        if (show) {
            val cardVirtualizationInsightCardSate = InsightCardState(
                UUID.randomUUID().toString(),
                InsightType.DEBIT_CARD_VIRTUALIZATION,
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = Typeface.size200.fontSize,
                            fontWeight = FontWeight.W500,
                        ),
                    ) {
                        append(getString(R.string.debit_overview_card_virtualization_insight_title))
                    }
                },
                buildAnnotatedString {
                    append(getString(R.string.debit_overview_card_virtualization_insight))
                },
                null,
                true,
                null,
            )

            addInsightsView(
                style = InsightsViewStyle.DEBIT_OVERVIEW,
                insightCardStateProvider = { cardVirtualizationInsightCardSate },
                ctaContent = { onCtaClicked -> CardVirtualizationInsightView(cardVirtualizationInsightCardSate, onCtaClicked) },
                onClick = {
                    cardVirtualizationAnalytics.tapButtonDebitOverviewInsightCardAddToWalletDebitOverviewDebitOverview()
                    startCardProvisioningFlow()
                },
                onCloseClicked = {
                    this.visible(false)
                    cardVirtualizationAnalytics.tapButtonDebitOverviewInsightCardDismissDebitOverviewDebitOverview()
                    debitViewModel.dismissCardVirtualizationInsightCard()
                },
            )
        }
    }

    /**
     * Does nothing until card info with a card id has loaded.
     */
    private fun startCardProvisioningFlow() {
        if (debitViewModel.cardInfo.value?.cardId != null) {
            cardVirtualizationLauncher.launch(
                requireActivity(),
                CardVirtualizationActivity.createParameterProvider(debitViewModel.cardInfo.value?.cardId!!)
            )
        }
    }

    private fun updateIfCardAddedToGoogleWallet(
        showCardVirtualizationInsightCard: Boolean,
        showCardVirtualizationCTARow: Boolean,
        debitCardInfoUI: DebitCardInfoUI
    ) {
        // The token list arrives asynchronously. A null context means the fragment has detached by
        // then, so the update is skipped. If the task fails, the rendering from the cardInfo
        // observer stays as it was.
        tapAndPayClient.listTokens().addOnCompleteListener { task ->
            if (context == null) return@addOnCompleteListener

            if (task.isSuccessful) {
                // The card counts as added when any returned token is in the active state; a null
                // result counts as not added.
                val addedToGoogleWallet =
                    task.result?.any { it.tokenState == TapAndPay.TOKEN_STATE_ACTIVE } ?: false

                updateInsightCard(
                    show = showCardVirtualizationInsightCard && !addedToGoogleWallet
                )
                updateHelpSection(
                    cardInfo = debitCardInfoUI,
                    showCardVirtualizationCTA = showCardVirtualizationCTARow && !addedToGoogleWallet,
                )
            }
        }
    }


    /**
     * Set in onViewCreated before the cardInfo observer can use it; touching it earlier throws.
     */
    private lateinit var tapAndPayClient : TapAndPayClient

    private fun showCardVirtualizationSuccessToast() {
        // Uses LENGTH_INDEFINITE, so the message stays until it is dismissed or replaced.
        showStatusSnackbar(
            StatusSnackbarState.SUCCESS,
            R.string.card_virtualization_success,
            null,
            Snackbar.LENGTH_INDEFINITE,
        )
    }

    /**
     * Shows or hides the to-do card on each eligibility emission and sets new content only when
     * eligible. The LaunchedEffect keyed on Unit reports the surface as shown once each time that
     * content enters composition.
     */
    private fun renderLifeAfterGustoTodo(isEligible: Boolean) = viewBinding.lifeAfterGustoTodoComposeView.apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        isVisible = isEligible

        if (isEligible) {
            setContent {
                WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                    LaunchedEffect(Unit) {
                        debitViewModel.onLifeAfterGustoSurfaceShown()
                    }

                    LifeAfterGustoSpendingTodoCard(
                        onTap = {
                            debitViewModel.onLifeAfterGustoSurfaceTapped()
                            startActivity(
                                LifeAfterGustoDirectDepositActivity.intent(
                                    context = requireContext(),
                                    surface = LifeAfterGustoSurfaceSource.SPENDING_TODO,
                                ),
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * The buttons follow cardInfo as compose state, so they re-enable without a manual update.
     * Example: with no card info yet, or with a locked account, both are disabled. An unlocked
     * account with canWithdraw false enables only money in.
     */
    private fun setupMoneyMovementActions() = viewBinding.cvTransferButtons.apply {
        // Disposed with the view lifecycle rather than the fragment's, so the composition does not
        // outlive the view it draws into.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            val cardInfoState = debitViewModel.cardInfo.observeAsState()

            val canWithdraw = cardInfoState.value?.canWithdraw ?: false
            val isAccountLocked = cardInfoState.value?.isAccountLocked() ?: false
            val canAddMoney = cardInfoState.value != null && !isAccountLocked

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(com.telmedor.money.bankingtransfers.R.dimen.money_movement_button_spacing)
                ),
                verticalAlignment = Alignment.Top,
            ) {
                FilledButton(
                    text = stringResource(R.string.action_menu_money_in),
                    modifier = Modifier.weight(weight = 1f),
                    enabled = canAddMoney,
                    endIcon = Icons.DOWNLOAD_BIN.id,
                    shape = WorkmateButtonShape.WRAP_CONTENT,
                    onClick = {
                        performDeposit()
                    },
                )
                OutlinedButton(
                    text = stringResource(R.string.action_menu_money_out),
                    modifier = Modifier.weight(weight = 1f),
                    enabled = canAddMoney && canWithdraw,
                    endIcon = Icons.UPLOAD_BIN.id,
                    shape = WorkmateButtonShape.WRAP_CONTENT,
                    onClick = {
                        performWithdrawal()
                    },
                )
            }
        }
    }

    companion object {

        private const val TAG = "GustoDebitOverviewFragment"

        const val INVALID_MONTH = -1

    }

}
