/*
 * Shows the paycheck splitter overview: a list of split items from a view model shared with the
 * host activity, a zero state when that list is empty, and optional banners. On view creation the
 * fragment binds views with both containers hidden and the add buttons disabled, attaches LiveData
 * observers, then requests data, so the first emissions reach ready views. User taps go to
 * viewModel.onUserAction, and the resulting navigation comes back through navigationDirection into
 * handleNavigation. The Edit toolbar item and the toolbar delegate are installed in onResume and
 * removed in onStop, and a successful manual bank account result forces a reload.
 */
package com.telmedor.paychecksplitter.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.catalog.PaycheckSplitterCatalog
import com.telmedor.paychecksplitter.catalog.reconnectTapAnalyticsProperties
import com.telmedor.paychecksplitter.databinding.FragmentPaycheckSplitterOverviewBinding
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.paychecksplitter.view.action.UserAction
import com.telmedor.paychecksplitter.view.navigation.ManualBankAccountMode
import com.telmedor.paychecksplitter.view.navigation.PaycheckSplitterNavigation
import com.telmedor.paychecksplitter.vm.PaycheckSplitterViewModel
import com.telmedor.paychecksplitter.vm.RefreshContext
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarMenuButtonStyle
import com.telmedor.ui.toolbar.GustoToolbarMenuOption
import com.telmedor.ui.views.InformationViewProvider
import com.telmedor.ui.views.InformationViewType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment to display the overview page for the paycheck splitter.
 */
@AndroidEntryPoint
internal class PaycheckSplitterOverviewFragment :
    Hilt_PaycheckSplitterOverviewFragment(R.layout.fragment_paycheck_splitter_overview),
    GustoToolbarDelegate {

    /**
     * Opens the reconnect web page in a custom tab from a row's reconnect-on-web callback.
     */
    @Inject
    lateinit var customTabHandler: CustomTabHandler

    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets the same instance and its loaded state.
     */
    private val viewModel by activityViewModels<PaycheckSplitterViewModel>()

    /**
     * Assigned in configViews; observers and setLoading read it, so they must not run before
     * onViewCreated.
     */
    private lateinit var viewBinding: FragmentPaycheckSplitterOverviewBinding

    /**
     * Resolved lazily, on the first row tap that logs an event.
     */
    private val analytics by lazy { PaycheckSplitterCatalog.require() }

    /**
     * The host activity must implement InformationViewProvider; otherwise the cast throws on first
     * use.
     */
    private val infoView by lazy {
        (requireActivity() as InformationViewProvider).informationView
    }

    /**
     * Registered as a field initializer, so it exists before any navigation can launch it. Result
     * codes other than RESULT_OK are ignored.
     */
    private val manualBankAccountLauncher =
        registerForActivityCallbacks(ManualBankAccountActivity::class.java) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // After logging, the OK result is passed on to the host activity and a forced
                // reload runs with ACCOUNT_ADDED.
                Log.ddInfoLog(TAG, "manualBankAccountLauncher[$resultCode]")
                // Forward OK to the host activity
                activity?.setResult(Activity.RESULT_OK)
                // Manual bank account added successfully -> reload bank accounts
                viewModel.loadBankAccountsForOverview(forceRefresh = true, refreshContext = RefreshContext.ACCOUNT_ADDED)
            }
        }

    /**
     * Read once when the fragment is constructed, so a flag change only takes effect for a new
     * fragment instance.
     */
    private val isPaycheckTransparencyM3Enabled = WalletFeatureFlags.FLAG_EE_PAYCHECK_TRANSPARENCY_M3.isActive

    /**
     * Every row is a ComposeView; bindView replaces its content, so a recycled view shows only the
     * newly bound item.
     */
    private val paycheckSplitItemViewType = GustoListItemViewType<SplitItemUI>(
        buildView = { context, _ -> ComposeView(context) },
        bindView = { view, item, _, _ ->
            (view as? ComposeView)?.setContent {
                // Observed as state, so the card recomposes when the button-enabled value changes;
                // it starts as false.
                val isAddBankAccountEnabled = viewModel.addBankAccountButtonEnabled.observeAsState(false)
                // Read once rather than observed, so isOnlySplitItem is refreshed only when the
                // row is bound again, which happens after the splitItems observer calls setItems.
                val items: List<SplitItemUI>? = viewModel.splitItems.value

                // With items whose isReceivingPay is [true, false, false] the count is 1, giving
                // true; with [true, true] or a null list the result is false.
                val isOnlySplitItem = items?.let { it.count { item -> item.isReceivingPay }} == 1

                // The top padding is zero, so the gap between stacked cards comes only from each
                // card's bottom padding.
                val paddingValue = dimensionResource(R.dimen.paycheck_accounts_margin)
                val modifier =
                    Modifier.padding(
                        start = paddingValue,
                        top = 0.dp,
                        end = paddingValue,
                        bottom = paddingValue,
                    )

                // Keyed on item, so a recycled row gets a lambda bound to its new item's link
                // token rather than the old one.
                val onReconnect = remember(item) {
                    {
                        analytics.tapButtonPaycheckSplitterReconnectAccountPaycheckSplitterPaycheckSplitter(
                            item.connectionStatus.analyticsValue,
                            item.reconnectTapAnalyticsProperties()
                        )
                        viewModel.onUserAction(UserAction.FixPlaidConnection(item.updateModeLinkToken))
                    }
                }
                // Logs the same reconnect analytics event as onReconnect, then opens the web path
                // in a custom tab instead of the Plaid flow.
                val onOpenReconnectWeb = remember(item) {
                    {
                        analytics.tapButtonPaycheckSplitterReconnectAccountPaycheckSplitterPaycheckSplitter(
                            item.connectionStatus.analyticsValue,
                            item.reconnectTapAnalyticsProperties()
                        )
                        val context = requireContext()
                        // The relative path gets the network base URL only if
                        // attachBaseUrlIfNeeded decides it has none.
                        val url = GustoNetwork.require().attachBaseUrlIfNeeded(STRIPE_RECONNECT_ON_WEB_PATH)
                        customTabHandler.openUrl(context, url, AppTopBarColors.Salt)
                    }
                }
                // Not keyed, because the lambda reads nothing from item; the card passes the
                // payment method id and mask when it calls it.
                val onManualUpdateError = remember {
                    { paymentMethodId: String, mask: String ->
                        analytics.tapButtonPaycheckSplitterResolveBankIssuePaycheckSplitterPaycheckSplitter()
                        viewModel.onUserAction(UserAction.ManualUpdateBankAccountError(paymentMethodId, mask))
                    }
                }
                // receivingAllFunds is true only when exactly one item receives pay and this row
                // is that item.
                PaycheckSplitterOverviewCard(
                    modifier = modifier,
                    receivingAllFunds = isOnlySplitItem && item.isReceivingPay,
                    isPlaidLaunchable = isAddBankAccountEnabled.value,
                    isContractor = viewModel.isContractorPath,
                    splitItemUI = item,
                    onFixPlaidIssue = onReconnect,
                    onReconnectOnWeb = onOpenReconnectWeb,
                    onManualUpdateBankAccountError = onManualUpdateError,
                )
            }
        },
    )

    /**
     * Used only when the settings link in the first-to-receive banner is tapped.
     */
    @Inject
    lateinit var ewaAnalytics: EarnedWageAccessAnalytics

    /**
     * Uses the single split-item view type, so every row is rendered by the Compose card.
     */
    private val overviewAdapter = GustoListAdapter(paycheckSplitItemViewType)

    // region: lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // configViews must run before configObservable because the observers write to viewBinding,
        // and the data requests come last so the observers see their results.
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.onPageCreated()
        configViews(view)
        configObservable()
        checkSavedStateHandleAndRequestData()
    }

    /**
     * The menu and delegate are set again on each resume because onStop clears them from the
     * toolbar.
     */
    override fun onResume() {
        super.onResume()
        gustoToolbar()?.apply {
            toolbarMenu = (
                listOf(
                    GustoToolbarMenuOption(
                        title = getString(R.string.common_edit),
                        id = R.id.paycheck_split_edit,
                        style = GustoToolbarMenuButtonStyle.BUTTON,
                    )
                )
            )
            // Routes back, close and menu presses from the toolbar to this fragment.
            delegate = this@PaycheckSplitterOverviewFragment
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared when stopped so the toolbar no longer shows Edit or calls into this fragment
        // once another screen is in front.
        gustoToolbar()?.apply {
            toolbarMenu = null
            delegate = null
        }
    }
    // endregion

    // region: GustoToolbarDelegate
    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        // Returning true marks back as handled; the view model decides the result and emits it
        // through navigationDirection.
        viewModel.onUserAction(UserAction.NavigateBack)
        return true
    }

    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        // Keeps the interface's default close handling.
        return super<GustoToolbarDelegate>.toolbarDidPressClose(toolbar)
    }

    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, menuItemId: Int): Boolean {
        // Only the Edit item is handled; false lets other handlers process unknown ids.
        return when (menuItemId) {
            R.id.paycheck_split_edit -> {
                viewModel.onUserAction(UserAction.EditPaycheckSplitter)
                true
            }
            else -> {
                false
            }
        }
    }
    // endregion

    private fun configViews(view: View) {
        // Both containers stay hidden until the splitItems observer picks one.
        viewBinding = FragmentPaycheckSplitterOverviewBinding.bind(view).apply {
            clZeroState.gone() // It's shown when receives the data.
            clOverviewLayout.gone() // It's shown when receives the data.
            // Applies edge-to-edge handling only to the bottom inset.
            paycheckSplitterOverviewRoot.setupEdgeToEdgeHandling(listOf(EdgeToEdgeLayoutPosition.BOTTOM))
            rvOverviewAccounts.adapter = overviewAdapter
            acvAddAccount.apply {
                isEnabled = false // It's enabled when receives the data.
                // Both add buttons send the same AddBankAccount action.
                setOnClickListener { viewModel.onUserAction(UserAction.AddBankAccount) }
            }
            btnAddAccount.apply {
                isEnabled = false // It's enabled when receives the data.
                setOnClickListener { viewModel.onUserAction(UserAction.AddBankAccount) }
            }
        }
    }

    @Suppress("LongMethod")
    private fun configObservable() {
        // Keeps both add buttons' enabled state in step with the view model.
        viewModel.addBankAccountButtonEnabled.observe(viewLifecycleOwner) {
            viewBinding.btnAddAccount.isEnabled = it
            viewBinding.acvAddAccount.isEnabled = it
        }

        // Null values are skipped; a real error is reported to logging and its message is shown as
        // the information view title.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                val errorMessage = "An error occurred loading the overview data. ${error.message}"
                Log.notifyException(throwable = error, severity = Log.Severity.ERROR, message = errorMessage)
                infoView.show(title = error.message)
            }
        }
        // A null value counts as not loading.
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            setLoading(it == true)
        }
        // Null is ignored. Any other value forces a reload with SPLIT_UPDATED, and the success
        // message appears only when the M3 flag is off.
        viewModel.paycheckSplitUpdated.observe(viewLifecycleOwner) { paycheckSplitUpdated ->
            Log.ddInfoLog(TAG, "paycheckSplitUpdated(${paycheckSplitUpdated != null})")
            if (paycheckSplitUpdated == null) return@observe
            viewModel.loadBankAccountsForOverview(forceRefresh = true, RefreshContext.SPLIT_UPDATED)
            if (!isPaycheckTransparencyM3Enabled) {
                val isContractorPath = viewModel.isContractorPath
                infoView.show(
                    type = InformationViewType.SUCCESS,
                    title = getString(
                        if (isContractorPath) {
                            R.string.paycheck_success_title_contractor
                        } else {
                            R.string.paycheck_success_title
                        }
                    ),
                    message = getString(
                        if (isContractorPath) {
                            R.string.paycheck_success_message_contractor
                        } else {
                            R.string.paycheck_success_message
                        }
                    )
                )
            }
        }
        // An empty list shows the zero state and hides the overview; a non-empty list does the
        // reverse and fills the adapter.
        viewModel.splitItems.observe(viewLifecycleOwner) { items ->
            val isEmpty = items.isEmpty()
            Log.ddInfoLog(TAG, "splitItems($isEmpty)")
            viewBinding.clZeroState.visible(isEmpty)
            viewBinding.clOverviewLayout.visible(!isEmpty)
            overviewAdapter.setItems(items)
        }
        // A null banner type leaves whatever content the banner already shows.
        viewModel.showFirstToReceiveAlert.observe(viewLifecycleOwner) { firstToReceiveBannerType ->
            if (firstToReceiveBannerType == null) return@observe
            viewBinding.firstToReceiveAlert.setContent {
                GustoTheme {
                    val isContractorPath = viewModel.isContractorPath
                    val onOpenSettings = remember {
                        {
                            ewaAnalytics.tapEWASettings()
                            // Navigates with navigateSafely and passes TAG as fromDest.
                            findNavController().navigateSafely(
                                R.id.overviewToEwaDirectDepositSettings,
                                fromDest = TAG,
                            )
                        }
                    }
                    FirstToReceiveBanner(
                        paycheckSplitType = firstToReceiveBannerType,
                        isContractor = isContractorPath,
                        onClick = onOpenSettings,
                    )
                }
            }
        }
        // The locked paychecks banner is composed only when the M3 flag is on, which is also when
        // the success message above is skipped.
        if (isPaycheckTransparencyM3Enabled) {
            viewBinding.lockedPaychecksBanner.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, which ends
                // the StateFlow collection.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val state = viewModel.lockedPaycheckBannerState.collectAsState()
                    GustoTheme {
                        LockedPaychecksBanner(
                            bannerState = state.value,
                            isContractor = viewModel.isContractorPath,
                        )
                    }
                }
            }
        }

        // Every navigation event goes through handleNavigation, the same path used directly for
        // the manual verify flow.
        viewModel.navigationDirection.observe(viewLifecycleOwner, ::handleNavigation)
    }

    /**
     * Reads one-shot flags from the current back stack entry's SavedStateHandle, starts the
     * overview and Plaid info requests, then may launch the manual add-account flow.
     */
    private fun checkSavedStateHandleAndRequestData() {
        val currentBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = currentBackStackEntry?.savedStateHandle
        // If plaid_link_success is true, the load is forced with ACCOUNT_ADDED; if it is absent or
        // false, the load uses forceRefresh false with INITIAL.
        val needToRefreshBankAccount = savedStateHandle.needToRefreshBankAccount()
        val context = if (needToRefreshBankAccount) {
            RefreshContext.ACCOUNT_ADDED
        } else {
            RefreshContext.INITIAL
        }
        viewModel.loadBankAccountsForOverview(needToRefreshBankAccount, context)
        viewModel.getPaymentMethodPlaidInfo()
        val needToLaunchManualVerifyFlow = needToLaunchManualVerifyFlow(savedStateHandle)
        if (needToLaunchManualVerifyFlow) {
            // A contractor without a companyMemberId gets no launch, and since the flag was
            // already reset the flow will not be tried again.
            if (viewModel.isContractorPath && viewModel.companyMemberId == null) return
            handleNavigation(
                PaycheckSplitterNavigation.ToManualAddBankAccount(
                    ManualBankAccountMode.AddNewAccount(
                        companyMemberId = if (viewModel.isContractorPath) {
                            viewModel.companyMemberId
                        } else {
                            null
                        }
                    )
                )
            )
        }
    }

    /**
     * Returns the stored flag and then sets it to false, so it is true at most once per stored
     * value; a missing handle or key gives false.
     */
    private fun needToLaunchManualVerifyFlow(savedStateHandle: SavedStateHandle?): Boolean {
        return savedStateHandle?.get<Boolean>("launch_manual_verify_flow")?.also { launch ->
            // Reset the flag so the flow is launched only once.
            savedStateHandle["launch_manual_verify_flow"] = false
        } ?: false
    }

    /**
     * Same read-then-reset pattern as needToLaunchManualVerifyFlow, applied to the
     * plaid_link_success key.
     */
    private fun SavedStateHandle?.needToRefreshBankAccount() = this?.get<Boolean>("plaid_link_success")?.also { launch ->
            // We only want this to activate once after we receive data from Plaid
            // when coming back from the callback.
            this["plaid_link_success"] = false
        } ?: false

    /**
     * Disables the toolbar while loading and tells the loading image which container to hide.
     */
    private fun setLoading(loading: Boolean) {
        viewBinding.run {
            Log.ddInfoLog(TAG, "setLoading($loading)")
            gustoToolbar()?.isEnabled = !loading

            val valueToShow = viewModel.splitItems.value
            // The zero state is hidden only when the items are known and empty; before any items
            // arrive (null), the overview layout is the one hidden.
            val containerToHide = if (valueToShow != null && valueToShow.isEmpty()) {
                clZeroState
            } else {
                clOverviewLayout
            }
            ivLoadingImage.setLoading(loading, containerToHide)
        }
    }

    /**
     * Each branch returns after handling its type; navigation types not listed here do nothing.
     */
    private fun handleNavigation(navigation: PaycheckSplitterNavigation) {
        Log.ddInfoLog(TAG, "handleNavigation with navigation as: ${navigation::class.java}")

        if (navigation is PaycheckSplitterNavigation.Back) {
            (requireActivity() as? GustoActivity)?.onNavigateBack()
            return
        }

        if (navigation is PaycheckSplitterNavigation.ToEditPaycheckSplitter) {
            findNavController().navigateSafely(R.id.overviewToEdit, fromDest = TAG)
            return
        }

        if (navigation is PaycheckSplitterNavigation.ToManualAddBankAccount) {
            // The result comes back in manualBankAccountLauncher, which reloads only on RESULT_OK.
            manualBankAccountLauncher.launch(ManualBankAccountActivity.createBundle(navigation.mode))
            return
        }

        if (navigation is PaycheckSplitterNavigation.ToAddBankAccountOptionSelection) {
            val controller = findNavController()
            // Uses plain navigate with generated directions, passing the Plaid token, member id
            // and the launch-directly flag.
            controller.navigate(
                PaycheckSplitterOverviewFragmentDirections.overviewToAddBankAccountOption(
                    navigation.plaidToken,
                    navigation.memberId,
                    navigation.launchPlaidDirectly
                )
            )
        }
    }

    companion object {

        /**
         * Used as the log tag and as fromDest for navigateSafely.
         */
        private const val TAG = "PaycheckSplitterOverviewFragment"
        /**
         * A relative path; attachBaseUrlIfNeeded adds the network base URL before the custom tab
         * opens it.
         */
        private const val STRIPE_RECONNECT_ON_WEB_PATH = "/profile/pay"

    }
}
