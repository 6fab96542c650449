/*
 * Hosts the wallet dashboard as Compose content inside a fragment. onCreateView builds a
 * ComposeView that loads the debit account id, wallet insights and premium status, listens to two
 * broadcast receivers while composed, and renders WalletTabNavHost inside a themed scaffold. The
 * nav host's callbacks are wired to activity launchers, a limitations drawer, an app review prompt
 * and the host activity. A second ComposeView, made in onCreateView, is handed to the nav host and
 * is also where startEmbeddedMessages renders Iterable embedded messages. The handler for those
 * messages starts on every onResume and stops on every onPause, so it only runs while the fragment
 * is resumed.
 */
package com.telmedor.money.banking.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.dallenex.broadcast.ClairEventBroadcastReceiver
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.model.WalletFeature
import com.telmedor.android.reviews.AppReviewAnalytics
import com.telmedor.android.reviews.AppReviewLauncher
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.embeddedMessages.EmbeddedMessageModifier
import com.telmedor.embeddedMessages.EmbeddedMessagePlacementIds
import com.telmedor.embeddedMessages.iterable.IterableEmbeddedMessageHandler
import com.telmedor.embeddedMessages.iterable.NoOpEmbeddedMessageListener
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.deeplink.handleEmbeddedMessageClick
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.dashboard.WalletTabAnalyticsImpl
import com.telmedor.money.banking.analytics.dashboard.WalletTabCatalog
import com.telmedor.money.banking.connectedAccounts.analytics.AddConnectedAccountsAnalyticsImpl
import com.telmedor.money.banking.dashboard.navigation.WalletTabRoute
import com.telmedor.money.banking.dashboard.navigation.view.WalletTabNavHost
import com.telmedor.money.banking.dashboard.vm.WalletTabViewModel
import com.telmedor.money.banking.directDeposit.view.DirectDepositActivity
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.BankingAccountsDashboardCardStyle
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalyticsImpl
import com.telmedor.money.banking.premium.analytics.WalletPremiumCatalog
import com.telmedor.money.banking.premium.view.WalletPremiumActivity
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcastReceiver
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcasterImpl
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.iterable.iterableapi.IterableApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * SALT palette, with only the top system bar colour taken from DINO_KALE; GustoTheme applies it to
 * all of the wallet content.
 */
private val WALLET_PALLET: Palette =
    Palette.SALT.copy(
        topSystemBar = Palette.DINO_KALE.topSystemBar,
    )

/**
 * Prefix for the tracking nav controller; if reflection gives no package, the literal package name
 * is used instead.
 */
private val TRACKING_PREFIX: String =
    WalletHostFragment::class.java.`package`?.name ?: "com.telmedor.money.banking.dashboard.view"

/**
 * Hilt injects accountsDataViewFactory into this fragment during onAttach, so the factory must not
 * be read before the fragment is attached.
 */
@AndroidEntryPoint
class WalletHostFragment : Hilt_WalletHostFragment() {

    /**
     * Read inside the composition through remember, which makes one TILES-style data view for each
     * creation of the fragment's view.
     */
    @Inject lateinit var accountsDataViewFactory: ConsumerBankingAccountsDataViewImpl.Factory

    /**
     * Fragment-scoped view model, passed down to the nav host; its gustoDebitAccountId is read
     * later, when the direct deposit and premium callbacks fire.
     */
    internal val viewModel by viewModels<WalletTabViewModel>()

    /**
     * Lazy because requireActivity throws until the fragment is attached; the instance comes from
     * the activity, so it can be shared beyond this fragment.
     */
    private val navigationViewModel: NavigationViewModel by lazy {
        NavigationViewModel.instance(requireActivity())
    }

    /**
     * The factory is used only when the view model is first created: the toolbar starts hidden and
     * the drawer sheet is neutral0. updateToolbar changes the toolbar state afterwards.
     */
    private val scaffoldViewModel by viewModels<GustoScaffoldViewModel> {
        GustoScaffoldViewModelFactory(
            toolbarState = GustoToolbarState(visible = false),
            bottomDrawerState = GustoBottomDrawerState(sheetColor = neutral0),
        )
    }

    /**
     * Created while the fragment is being constructed; launched by the nav host's explore premium
     * callback.
     */
    private val walletPremiumLauncher = registerForActivityCallbacks(WalletPremiumActivity::class.java)

    /**
     * Launched by onNavToDirectDeposit, but only once the view model holds a debit account id.
     */
    private val directDepositLauncher = registerForActivityCallbacks(DirectDepositActivity::class.java)
    /**
     * One analytics instance of each kind per fragment, all handed to the nav host;
     * walletAnalytics also logs a dashboard view on every resume.
     */
    private val premiumAnalytics = WalletPremiumAnalyticsImpl()
    private val walletAnalytics = WalletTabAnalyticsImpl()
    private val earnedWageAccessAnalytics = EarnedWageAccessAnalyticsImpl()
    private val connectedAccountsAnalytics = AddConnectedAccountsAnalyticsImpl()
    /**
     * Null until onCreateView assigns it; while it is null, startEmbeddedMessages does nothing.
     */
    private var embeddedMessageComposeView: ComposeView? = null
    /**
     * Lazy because it needs a context; it is first read by startEmbeddedMessages, called from
     * onResume, when the fragment is attached.
     */
    private val placementId: Long by lazy {
        EmbeddedMessagePlacementIds.getIds(requireContext()).walletDashEmbeddedMessagePlacementId
    }
    /**
     * Created with the fragment from the IterableApi instance; started on resume and stopped on
     * pause.
     */
    private val embeddedMessageHandler = IterableEmbeddedMessageHandler(
        iterableApi = IterableApi.getInstance(),
    )
    /**
     * Looked up on first use, which happens inside the embedded message callbacks rather than at
     * construction.
     */
    private val walletDashboardAnalytics: WalletTabCatalog by lazy {
        WalletTabCatalog.require()
    }

    /**
     * Fires on every resume, including a return from the premium or direct deposit activity, so
     * dashboard views are counted once per resume.
     */
    override fun onResume() {
        super.onResume()
        walletAnalytics.viewDashboard()
        startEmbeddedMessages()
    }

    /**
     * Pairs with the start call in onResume, so the handler is never left running while the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        embeddedMessageHandler.stop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        // Arguments are converted to a route that chooses the nav host's starting tab.
        var walletFeature = WalletFeature.fromNavigationBundle(arguments)
        val coachMarkWalletTab = WalletTabRoute.from(walletFeature)

        // A separate view for embedded messages, disposed with its view tree lifecycle; the nav
        // host places it and the message handler fills it.
        embeddedMessageComposeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
        }

        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            // The content is torn down when the view tree's lifecycle is destroyed, so the effects
            // below are tied to this view instance rather than to the fragment.
            setContent {
                val trackingNavController = rememberTrackingNavController(TRACKING_PREFIX)

                // The Unit key runs these three loads in one coroutine, in this order, once per
                // composition of this view, that is, each time the fragment's view is created.
                LaunchedEffect(Unit) {
                    viewModel.getGustoDebitAccountId()
                    viewModel.fetchWalletInsights()
                    viewModel.getPremiumEnrollmentStatus()
                }

                // Used by updateToolbar to recolour the status and navigation bars whenever the
                // toolbar palette changes.
                val systemUiController = rememberSystemUiController()

                val context = LocalContext.current

                // The receivers are registered on entering composition and unregistered on leaving
                // it or when the context changes, so broadcasts reach the view model only while
                // this content is composed.
                DisposableEffect(context) {
                    // Each received event goes to the view model's consume overload for that type.
                    val eventReceiver = ClairEventBroadcastReceiver.register(context) { event ->
                        viewModel.consume(event)
                    }
                    val actionInProvidersReceiver =
                        WalletActionBroadcastReceiver.register(context) { actionIn ->
                            viewModel.consume(actionIn)
                        }
                    // Both receivers are unregistered with the same context that registered them.
                    onDispose {
                        context.unregisterReceiver(eventReceiver)
                        context.unregisterReceiver(actionInProvidersReceiver)
                    }
                }

                // Kept across recompositions; a new data view is made only when the view is
                // created again.
                val accountsDataView = remember {
                    accountsDataViewFactory.create(BankingAccountsDashboardCardStyle.TILES)
                }

                GustoTheme(palette = WALLET_PALLET) {
                    val statusSnackbars = rememberStatusSnackbars()
                    GustoScaffold(
                        scaffoldViewModel = scaffoldViewModel,
                        snackbarQueue = statusSnackbars,
                        onToolbarItemClick = { gustoTintedButton, tintedButtonItem ->
                            when (gustoTintedButton) {
                                // Pops only when an earlier entry exists, so on the start
                                // destination the back button does nothing instead of emptying the
                                // inner back stack. Other toolbar buttons are ignored.
                                GustoTintedButton.BACK_BUTTON -> {
                                    if (trackingNavController.previousBackStackEntry != null) {
                                        trackingNavController.popBackStack()
                                    }
                                }
                                else -> {
                                    // NO-OP
                                }
                            }
                        },
                        backgroundColor = neutral0,
                    ) { paddingValues ->
                        val modifier = Modifier
                            .padding(paddingValues)
                        // Account detail goes to the profile tab only if the activity implements
                        // BottomNavigatorProvider. Direct deposit launches nothing while
                        // gustoDebitAccountId is null, but premium launches even with a null id.
                        // The transfer methods callback pops the fragment's own nav controller,
                        // not the inner tracking one.
                        WalletTabNavHost(
                            modifier = modifier,
                            trackingNavController = trackingNavController,
                            viewModel = viewModel,
                            walletTab = coachMarkWalletTab,
                            navViewModel = navigationViewModel,
                            scaffoldViewModel = scaffoldViewModel,
                            accountsDataView = accountsDataView,
                            walletAnalytics = walletAnalytics,
                            premiumAnalytics = premiumAnalytics,
                            walletPremiumCatalog = WalletPremiumCatalog.require(),
                            earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                            connectedAccountsAnalytics = connectedAccountsAnalytics,
                            onNavAccountDetail = {
                                val bottomNavigatorProvider = activity as? BottomNavigatorProvider
                                bottomNavigatorProvider?.navigateToProfile()
                            },
                            onNavToConsolidatedStatement = { showLimitationsDrawer() },
                            updateToolbar = { showToolbar, toolbarPalette ->
                                scaffoldViewModel.updateToolbar {
                                    // Copies the current state, changing only visibility and
                                    // palette; other toolbar fields are kept.
                                    val toolbarState = it.copy(
                                        visible = showToolbar,
                                        palette = toolbarPalette,
                                    )
                                    // The system bars are recoloured in the same step as the
                                    // toolbar update, from the palette's top and bottom colours.
                                    systemUiController.setStatusBarColor(toolbarPalette.topSystemBar)
                                    systemUiController.setNavigationBarColor(toolbarPalette.bottomSystemBar)
                                    // The returned copy becomes the new toolbar state.
                                    toolbarState
                                }
                            },
                            onNavToDirectDeposit = {
                                viewModel.gustoDebitAccountId?.let { id ->
                                    directDepositLauncher.launch(
                                        DirectDepositActivity.createArgs(id),
                                    )
                                }
                            },
                            onNavToExplorePremium = { isPrimaryPlacement ->
                                premiumAnalytics.tapExplorePremium()
                                walletPremiumLauncher.launch(
                                    WalletPremiumActivity.createArgs(
                                        isPrimaryPlacement,
                                        viewModel.gustoDebitAccountId,
                                    ),
                                )
                            },
                            onEarnedWageAccessLoaded = { showAppReviewPrompt() },
                            navToTransferMethodsTransferMethodCatalog = {
                                composeView.findNavController().popBackStack()
                            },
                            walletActionBroadcaster = WalletActionBroadcasterImpl(requireContext()),
                            embeddedMessageComposeView = embeddedMessageComposeView,
                        )
                    }
                }
            }
        }

        return composeView
    }

    /**
     * Called when earned wage access has loaded. The analytics event fires when the review prompt
     * is attempted (the launcher's onAttemptTried), which does not mean it was displayed.
     */
    private fun showAppReviewPrompt() {
        // Needs both a context and the activity, so it must run while the fragment is attached;
        // analytics are built anew on each attempt.
        AppReviewLauncher.launchWithDelay(
            context = requireContext(),
            activity = requireActivity(),
            onAttemptTried = {
                AppReviewAnalytics(GustoAnalytics.require()).promptViaOdpAdvanceAmount()
            },
        )
    }

    /**
     * Content is set only on the DRAWER_SHOWING event; the returned drawer is ignored by the nav
     * host callback.
     */
    private fun showLimitationsDrawer(): GustoDrawer {
        return requireActivity().showDrawer(
            contentLayout = R.layout.drawer_compose_view,

        ) { gustoDrawer, event ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                // If the layout lacks this ComposeView, the safe call leaves the drawer without
                // content instead of throwing.
                gustoDrawer
                    .contentView
                    .findViewById<ComposeView>(R.id.cv_content_wrapper)
                    ?.apply {
                        // The drawer's Compose content is disposed with its own view tree
                        // lifecycle, not the fragment's.
                        setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                        )
                        setContent {
                            // The drawer's close callback dismisses the drawer it appears in.
                            LimitationsDrawer {
                                gustoDrawer.dismiss()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Called on every resume; if the view has not been made yet, nothing starts.
     */
    private fun startEmbeddedMessages() {
        embeddedMessageComposeView?.let { composeView ->
            val modifier = EmbeddedMessageModifier.WALLET_DASH
            // Every callback passes action, message id and campaign id to the matching analytics
            // event. A dismissal is logged, then handed to the handler, which drops the message.
            embeddedMessageHandler.start(
                placementId,
                modifier = modifier,
                listener = NoOpEmbeddedMessageListener(),
                composeView = composeView,
                embeddedMessageOnLoadedAnalytic = { action, messageId, campaignId ->
                    walletDashboardAnalytics.loadedEmbeddedMessage(
                        embedded_message_id = messageId,
                        embedded_message_campaign_id = campaignId,
                        embedded_message_action = action,
                    )
                },
                embeddedMessageOnViewedAnalytic = { action, messageId, campaignId ->
                    walletDashboardAnalytics.viewedEmbeddedMessage(
                        embedded_message_id = messageId,
                        embedded_message_campaign_id = campaignId,
                        embedded_message_action = action,
                    )
                },
                onClick = { action, messageId, campaignId, embeddedMessage ->
                    walletDashboardAnalytics.tappedEmbeddedMessageCTA(
                        embedded_message_id = messageId,
                        embedded_message_campaign_id = campaignId,
                        embedded_message_action = action,
                    )
                    val button = embeddedMessage.buttons.firstOrNull()
                    if (button != null) {
                        // Only the first button counts; the click is tracked before the URL is
                        // handled.
                        embeddedMessageHandler.trackClick(embeddedMessage, button)
                        Log.d("click: $embeddedMessage")
                        val clickedUrl = button.actionUrl
                        // The context is null once the fragment is detached; the click is then
                        // logged and not handled.
                        context?.let {
                            it.handleEmbeddedMessageClick(
                                clickedUrl,
                                GustoNetwork.require() as HttpService,
                            )
                        } ?: Log.ddInfoLog("Iterable Embedded Messaging", "CTA click failed: context is null")
                    } else {
                        // A message with no buttons gets only the analytics event and this log
                        // entry.
                        Log.ddInfoLog("Iterable Embedded Messaging", "CTA click failed: no button data")
                    }
                },
                onDismiss = { action, messageId, campaignId, embeddedMessage ->
                    walletDashboardAnalytics.dismissEmbeddedMessage(
                        embedded_message_id = messageId,
                        embedded_message_campaign_id = campaignId,
                        embedded_message_action = action,
                    )
                    Log.d("onDismissed $embeddedMessage")
                    embeddedMessageHandler.dismissMessage(embeddedMessage)
                },
            )
        }
    }
}
