/*
 * Runs the pay dashboard screen, a Fragment whose view-binding layout mixes classic card views
 * with Compose views. onCreateView wires listeners and Compose content, attaches LiveData
 * observers, then asks the view models for data. Each Loaded view state is pushed through the
 * bind* methods, which show, hide and fill each card. Cards open other activities through result
 * launchers whose callbacks re-request only the data that activity could have changed. The pay
 * tracker Compose content moves the recent pay card between layout placeholders, and Iterable
 * embedded messages are started in onResume and stopped in onPause.
 */
package com.telmedor.money.pay.dashboard.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.telmedor.android.ProfileWidget
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.reviews.AppReviewAnalytics
import com.telmedor.android.reviews.AppReviewLauncher
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.april.model.CurrentTaxFiling
import com.telmedor.april.model.TaxFilingStatus
import com.telmedor.april.view.AprilOnboardingActivity
import com.telmedor.april.view.AprilPages
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.embeddedMessages.EmbeddedMessage
import com.telmedor.embeddedMessages.EmbeddedMessageModifier
import com.telmedor.embeddedMessages.EmbeddedMessagePlacementIds
import com.telmedor.embeddedMessages.iterable.IterableEmbeddedMessageHandler
import com.telmedor.embeddedMessages.iterable.NoOpEmbeddedMessageListener
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.deeplink.handleEmbeddedMessageClick
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.UserFacingInfo
import com.telmedor.money.insights.analytics.InsightsCatalog
import com.telmedor.money.insights.compose.InsightCardLayoutsView
import com.telmedor.money.insights.vm.InsightsViewModel
import com.telmedor.money.pay.R
import com.telmedor.money.pay.dashboard.model.PaycheckUI
import com.telmedor.money.pay.dashboard.model.RecentPayUI
import com.telmedor.money.pay.dashboard.model.TaxFilingRecommendation
import com.telmedor.money.pay.dashboard.vm.PayDashboardViewModel
import com.telmedor.money.pay.dashboard.vm.PayDashboardViewState
import com.telmedor.money.pay.databinding.FragmentPayDashboardBinding
import com.telmedor.money.pay.paystubs.PaycheckCatalog
import com.telmedor.money.pay.paystubs.model.YtdPaySummaryUI
import com.telmedor.money.pay.paystubs.view.PayDashboardRecommendationCardView
import com.telmedor.money.pay.paystubs.view.PayStubActivity
import com.telmedor.money.pay.paystubs.view.YearToDatePaySummaryCard
import com.telmedor.money.pay.paystubs.view.adapter.delegate.buildRecentPayAdapter
import com.telmedor.money.pay.tracker.catalog.PayTrackerCatalog
import com.telmedor.money.pay.tracker.model.PaycheckFlow
import com.telmedor.money.pay.tracker.view.PayDashboardTrackerCard
import com.telmedor.money.pay.tracker.view.PayTrackerActivity
import com.telmedor.money.pay.tracker.view.SeeAllPaychecksActionRow
import com.telmedor.money.pay.tracker.vm.PayTrackerViewModel
import com.telmedor.paychecksplitter.model.PaycheckSplitterUI
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.taxtools.analytics.TaxToolsAndFilingCatalog
import com.telmedor.taxtools.ui.FileTaxesActivity
import com.telmedor.taxtools.ui.TaxFilingCardWithTitle
import com.telmedor.taxtools.ui.TaxToolsCard
import com.telmedor.turbotax.TurboTaxUpsellAnalytics
import com.telmedor.turbotax.redirect.ui.TurboTaxRedirectActivity
import com.telmedor.turbotax.upsell.usecase.UpsellCategoryState
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.InformationViewType
import com.iterable.iterableapi.IterableApi
import timber.log.Timber
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import com.telmedor.compose.AppTopBar
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Dependencies that need an attached fragment are resolved lazily on first use. The result
 * launchers are plain property initializers, so they are created together with the fragment
 * instance. They outlive each view, while the binding is cleared in onDestroyView.
 */
class PayDashboardFragment : Fragment() {

    private var _binding: FragmentPayDashboardBinding? = null
    /**
     * Throws IllegalStateException with this message when read before onCreateView or after
     * onDestroyView. Any callback, launcher result or Compose effect that reaches binding outside
     * that window fails here.
     */
    private val binding get() = checkNotNull(_binding) { "binding only valid between onCreateView and onDestroyView" }

    /**
     * Lazy because findNavController needs the fragment to be attached to a navigation host, and
     * its first use is a click or observer callback.
     */
    private val navController by lazy { findNavController() }

    /**
     * Built from the hosting activity, while InsightsViewModel below is built from this fragment.
     * Lazy so that requireActivity is not called before the fragment is attached.
     */
    private val viewModel: PayDashboardViewModel by lazy {
        PayDashboardViewModel.instance(requireActivity())
    }
    private val navigationViewModel: NavigationViewModel by lazy {
        NavigationViewModel.instance(requireActivity())
    }

    private val insightsViewModel: InsightsViewModel by lazy {
        InsightsViewModel.instance(this)
    }

    /**
     * Unlike the other catalogs, this one is required eagerly, so its require() runs when the
     * fragment is constructed.
     */
    private val paycheckCatalog = PaycheckCatalog.require()

    private val taxToolsCatalog: TaxToolsAndFilingCatalog by lazy { TaxToolsAndFilingCatalog.require() }
    private val turboTaxAnalytics: TurboTaxUpsellAnalytics by lazy { TurboTaxUpsellAnalytics.require() }
    private val insightsCatalog: InsightsCatalog by lazy { InsightsCatalog.require() }
    private val payTrackerViewModel: PayTrackerViewModel by lazy {
        PayTrackerViewModel.instance(requireActivity())
    }
    private val payTrackerCatalog: PayTrackerCatalog by lazy { PayTrackerCatalog.require() }
    /**
     * Read once per fragment instance, so a flag change only takes effect for a new fragment. It
     * controls whether the tracker section is set up, whether tracker data is requested on load
     * and refresh, and whether the recent pay row icon shows.
     */
    private val isShowPayTrackerOnPayDashboard = WalletFeatureFlags.FLAG_EE_SHOW_PAY_TRACKER_ON_PAY_DASHBOARD.isActive
    private val debitOnboardingLauncher = WalletLaunchableFeature.SPENDING_ONBOARDING.createLauncher(this, null)

    /**
     * When the paystub screen returns, recent pay is always re-requested. The result Intent is
     * then checked only if one came back, and a missing extra counts as false.
     */
    private val payLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        PayStubActivity::class.java
    ) { _, result ->
        viewModel.getRecentPay()
        // With the post-payday extra set, debit onboarding opens and the app review check is
        // skipped. Otherwise returnedFromPaystub decides on a review prompt, using the recent pay
        // data currently held by the view model.
        result?.let { resultData ->
            if (resultData.getBooleanExtra("shouldShowPostPaydayUpsell", false)) {
                debitOnboardingLauncher.launch(requireContext())
            } else {
                returnedFromPaystub(viewModel.recentPayUI.value.loadedData, resultData)
            }
        }
    }

    /**
     * Lazy so that IterableApi.getInstance() is first called from onResume, when embedded messages
     * start.
     */
    private val embeddedMessageHandler: IterableEmbeddedMessageHandler by lazy {
        IterableEmbeddedMessageHandler(IterableApi.getInstance())
    }

    /**
     * Needs requireContext(), so it is resolved lazily. It is first read in startEmbeddedMessages
     * during onResume.
     */
    private val placementId by lazy {
        EmbeddedMessagePlacementIds.getIds(requireContext()).payDashEmbeddedMessagePlacementId
    }

    /**
     * The activity result is ignored, and the tax filing recommendation is re-fetched so the card
     * reflects whatever was done in the filing flow.
     */
    private val fileTaxesLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        FileTaxesActivity::class.java
    ) { _, _ -> viewModel.getTaxFilingRecommendation() }

    private val aprilOnboardingLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        AprilOnboardingActivity::class.java
    ) { code, _ ->
        // These result codes mean the April flow could not be used
        if (code == -11 || code == -10) {
            Toast.makeText(requireContext(),
                getString(R.string.april_unavailable_title),
                    Toast.LENGTH_LONG).show()
        }
        // Runs for every result code, including the two that show the toast, so the tax filing
        // card is always rebuilt from fresh data.
        viewModel.getCurrentTaxFiling()
    }

    /**
     * Items are replaced in bindRecentPayTile. A tap on an adapter row opens the paystub screen
     * with showAll false and no specific stub id.
     */
    private val adapter: ListDelegateAdapter<PaycheckUI> =
        ListDelegateAdapter.of(buildRecentPayAdapter {
            paycheckCatalog.tapButtonPayCheckPayDashboardRecentPayPaycheck()
            showPayHistory(false)
        })

    /**
     * Registered without a callback, so returning from the tracker screen triggers no refresh
     * here.
     */
    private val payTrackerLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        PayTrackerActivity::class.java
    )

    /**
     * Only the split bank accounts are re-requested after the splitter returns, because that is
     * the data the splitter edits.
     */
    private val paycheckSplitterLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(
            PaycheckSplitterActivity::class.java
        ) { _, _ ->
            viewModel.getSplitBankAccounts()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // System bar colours are applied on each view creation, so they are restored when the user
        // comes back to this screen.
        activity?.updateSystemColors(
            Palette.DINO_KALE.topSystemBar.toIntColor(),
            Palette.DINO_KALE.bottomSystemBar.toIntColor()
        )
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentPayDashboardBinding.inflate(inflater, container, false)
        // The top bar takes insets on the top and sides, while the scrolling content below only
        // takes side insets, so the top inset is not applied twice.
        binding.payDashboardTopBar.setupEdgeToEdgeHandling(
            locations = listOf(
                EdgeToEdgeLayoutPosition.TOP,
                EdgeToEdgeLayoutPosition.LEFT,
                EdgeToEdgeLayoutPosition.RIGHT
            )
        )

        binding .loadingSkeleton.apply {
            // Disposes the composition with the view lifecycle, so the skeleton is torn down in
            // step with the binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // The LiveData becomes a Flow that starts from Loading, so the skeleton shows
                // before the first emission. For example, a Loaded emission turns isLoading to
                // false, and the skeleton fades out.
                val isLoading = viewModel.payDashboardViewState
                    .asFlow()
                    .collectAsStateWithLifecycle(PayDashboardViewState.Loading)
                    .value is PayDashboardViewState.Loading
                PayDashboardLoadingSkeleton(show = isLoading)
            }
        }

        binding .profileWidget.setContent {
            // If the fragment is not attached to an activity, nothing is composed in the profile
            // widget.
            activity?.let {
                ProfileWidget(it)
            }
        }

        binding.recentPaystub.also { recentPay ->
            // The tracker hasn't loaded yet, so the card starts in the top placeholder
            binding.flRecentPayBottomPlaceholder.removeView(recentPay)
            binding.flRecentPayTopPlaceholder.addView(recentPay)
            recentPay.setRowIconVisible(!isShowPayTrackerOnPayDashboard)
        }

        // Repeats the initial requests and adds insights. The spinner is cleared by showLoading or
        // by the error observer, whichever runs first.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getAll()
            insightsViewModel.requestPayDashboardInsights()
            if (isShowPayTrackerOnPayDashboard) {
                payTrackerViewModel.getPayTrackerInfo(PaycheckFlow.PAY_DASHBOARD)
                payTrackerViewModel.getUpcomingPaychecks()
            }
        }
        binding.scrollingContent.setupEdgeToEdgeHandling(
            listOf(
                EdgeToEdgeLayoutPosition.LEFT,
                EdgeToEdgeLayoutPosition.RIGHT
            )
        )
        // Enable clipping to ensure the child doesn't bleed out of the rounded corners
        binding.recentPaystub.apply {
            clipToOutline = true
            outlineProvider = ViewOutlineProvider.BACKGROUND
            // Elevation plus outline clipping give the card a shadow that follows its rounded
            // background.
            elevation = context.resources.getDimension(R.dimen.card_elevation)
            setAllPaystubsOnClickListener {
                paycheckCatalog.tapButtonAllPayDashboardRecentPayPaycheck()
                // Opens the paystub list with every stub shown.
                showPayHistory(showAll = true)
            }
        }
        binding.paycheckSplitCard.apply {
            setCtaOnClickListener { view ->
                paycheckCatalog.tapButtonEditPayDashboardPaycheckSplitPaycheck()
                // The splitter's result callback re-fetches the split accounts.
                paycheckSplitterLauncher.launch(view.context)
            }
        }
        binding.feedbackCard.apply {
            setAnalyticsCallback {
                paycheckCatalog.tapButtonFeedbackPayDashboardPaycheck()
            }
        }
        binding.taxToolsCard.setContent {
            TaxToolsCard {
                paycheckCatalog.tapButtonTaxToolsCardPayDashboardTaxTools()
                // The tax tools card navigates within this nav graph instead of starting an
                // activity.
                navController.navigate(R.id.action_payDashboardFragment_to_taxToolsFragment)
            }
        }
        // Views, Compose sections and observers are wired first, and only then are the first data
        // requests made. A refresh later goes through the same observers.
        setupPayTrackerSection()
        setupInsightsSection()
        configureObservers()
        viewModel.getAll()
        if (isShowPayTrackerOnPayDashboard) {
            payTrackerViewModel.getPayTrackerInfo(PaycheckFlow.PAY_DASHBOARD)
            payTrackerViewModel.getUpcomingPaychecks()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from any launched activity records another page
        // view.
        paycheckCatalog.viewPagePayDashboardPaycheck()
        gustoToolbar()?.let { toolbar ->
            toolbar.applyStyle(ToolbarStyle.DINO_KALE)
            // The shared toolbar is styled and then hidden, because this screen draws its own top
            // bar.
            toolbar.visible(false)
        }
        // Started on every resume and paired with stop() in onPause, so messages only load while
        // the screen is in the foreground.
        startEmbeddedMessages()
    }

    /**
     * Routes Iterable embedded messages into the iterableEmbeddedCard Compose view, with analytics
     * for load, view, click and dismiss. On a click, only the message's first button is used: the
     * click is tracked and its actionUrl is handed to the deep link handler. A message without
     * buttons, or a fragment without a context, is only logged.
     */
    private fun startEmbeddedMessages() = embeddedMessageHandler.start(
        placementId = placementId,
        modifier = EmbeddedMessageModifier.PAY_DASH,
        listener = NoOpEmbeddedMessageListener(),
        composeView = binding.iterableEmbeddedCard,
        embeddedMessageOnLoadedAnalytic = { action, messageId, campaignId ->
            paycheckCatalog.loadedPayDashboardEmbeddedMessage(action, messageId, campaignId)
        },
        embeddedMessageOnViewedAnalytic = { action, messageId, campaignId ->
            paycheckCatalog.viewedPayDashboardEmbeddedMessage(action, messageId, campaignId)
        },
        onClick = { action: String, messageId: String, campaignId: String, message: EmbeddedMessage ->
            paycheckCatalog.tappedPayDashboardEmbeddedMessageCTA(messageId, campaignId, action)

            val button = message.buttons.firstOrNull()
            if (button != null) {
                embeddedMessageHandler.trackClick(message, button)
                val clickMessage = "click: $message"
                Timber.d(clickMessage)

                // The fragment's context is read once into a local value, because by the time the
                // click arrives the fragment may be detached and Fragment.context may return null.
                val context = context
                if (context == null) {
                    Log.ddInfoLog(
                        "Iterable Embedded Messaging",
                        "CTA click failed: context is null"
                    )
                } else {
                    context.handleEmbeddedMessageClick(button.actionUrl, GustoNetwork.require() as HttpService)
                }
            } else {
                Log.ddInfoLog("Iterable Embedded Messaging", "CTA click failed: no button data")
            }
        },
        onDismiss = { action: String, messageId: String, campaignId: String, message: EmbeddedMessage ->
            paycheckCatalog.dismissPayDashboardEmbeddedMessage(messageId, campaignId, action)

            val dismissMessage = "onDismissed $message"
            Timber.d(dismissMessage)
            embeddedMessageHandler.dismissMessage(message)
        }
    )

    override fun onPause() {
        super.onPause()
        // Stops the handler started in onResume, so the two calls stay balanced across pause and
        // resume cycles.
        embeddedMessageHandler.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the old view be collected. Lazy fields and launchers are kept for the next view.
        _binding = null
    }

    private fun configureObservers() {
        // Observed with viewLifecycleOwner, so observers are removed with the view and re-added on
        // the next onCreateView.
        viewModel.payDashboardViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PayDashboardViewState.Loading -> {
                    showLoading(true)
                }
                is PayDashboardViewState.Loaded -> {
                    // Every Loaded emission rebinds every card, so each bind method must handle
                    // null by hiding or leaving its card as it is.
                    bindRecentPayTile(state.recentPayUI)
                    bindYydPayTile(state.ytdData)
                    bindPaycheckSplitTile(state.paycheckSplitterUI)
                    bindFeedbackTile()
                    bindTaxFilingRecommendation(state.taxFilingRecommendation)
                    bindTurboTaxUpsellCard(state.turboTaxUpsellCategory)
                    bindTaxFilingCard(state.currentTaxFiling)
                    showLoading(false)
                    // The SHOW_PAYSTUBS argument opens the paystub list once. clear() drops every
                    // argument, so a later Loaded emission or a new view does not reopen the list.
                    if (arguments?.getBoolean(SHOW_PAYSTUBS) == true) {
                        arguments?.clear()
                        showPayHistory(true)
                    }
                }
            }
        }
        viewModel.errorViewState.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = false
            if (state == null)  {
                binding.infoView.hide()
            } else {
                // Only UserFacingInfo errors supply their own text. For example, an error of
                // another type, or a UserFacingInfo without errorResId, shows the generic
                // description.
                val error = (state.error as? UserFacingInfo)
                val errorDescription = error?.errorResId?.let { getString(it) }
                    ?: getString(R.string.error_generic_description)
                binding.infoView.show(type = InformationViewType.ERROR,
                    title = getString(R.string.error_generic_title),
                    message = errorDescription)
            }
        }

        navigationViewModel.pendingNavDestination.observe(viewLifecycleOwner) { destination ->
            if (destination?.subDestination is SubLevelNavDestination.PaycheckSplitter) {
                paycheckSplitterLauncher.launch(requireContext())
                navigationViewModel.resetPendingNavDestination()
                navigationViewModel.resetPendingNavDestination()
            } else if (destination?.subDestination is SubLevelNavDestination.TaxFile ||
                    destination?.subDestination is SubLevelNavDestination.TaxTools ||
                    destination?.subDestination is SubLevelNavDestination.TaxFileApril) {
                // Loading is ended before navigating away, so the dashboard content is visible
                // when the user comes back.
                showLoading(loading = false)
                navController.navigate(R.id.action_payDashboardFragment_to_taxToolsFragment)
                navigationViewModel.resetPendingNavDestination()
            } else if (destination?.subDestination is SubLevelNavDestination.TaxEstimatorApril ||
                    destination?.subDestination is SubLevelNavDestination.TaxOptimizerApril) {
                showLoading(loading = false)
                navController.navigate(R.id.action_payDashboardFragment_to_taxToolsFragment)
            }
        }
    }

    /**
     * The card is visible exactly when a recommendation exists, and the view analytic fires on
     * every Loaded emission that carries one. The dismiss handler is set only when the
     * recommendation has a dismissActionId, and is null otherwise. A tap opens FileTaxesActivity,
     * whose callback re-fetches the recommendation.
     */
    private fun bindTaxFilingRecommendation(
        taxFilingRecommendation: TaxFilingRecommendation?
    ): PayDashboardRecommendationCardView {
        val taxFilingRecommendationCard = binding.taxFilingRecommendationCard
        val recommendation = taxFilingRecommendation?.recommendation

        taxFilingRecommendationCard.visible(recommendation != null)

        if (recommendation != null) {
            paycheckCatalog.viewPageRecommendationPayDashboardPaycheck(TAX_RETURN_RECOMMENDATION_KEY)
            taxFilingRecommendationCard.apply {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.brand400))
                setMessage(R.string.pay_dashboard_tax_import_recommendation_message)
                setSubtitle(R.string.pay_dashboard_tax_import_recommendation_subtitle)
                setOnDismissHandler(if (recommendation.dismissActionId != null) {
                    { paycheckCatalog.DismissedRecommendationTile(TAX_RETURN_RECOMMENDATION_KEY)
                        viewModel.taxFilingRecommendationDismiss(recommendation) }
                } else {
                    null
                })
                setClickHandler {
                    paycheckCatalog.TappedRecommendationTile(TAX_RETURN_RECOMMENDATION_KEY)
                    fileTaxesLauncher.launch()
                }
            }
        }
        return taxFilingRecommendationCard
    }

    /**
     * Shown only when a current filing exists and the migration flag is active. The flag is read
     * on each bind, unlike the pay tracker flag, which is read once. setContent replaces the
     * composition on every Loaded emission. A tap logs the status name and opens
     * AprilOnboardingActivity straight at the filing page, and its callback re-fetches the filing.
     */
    private fun bindTaxFilingCard(currentTaxFiling: CurrentTaxFiling?): ComposeView {
        val taxFilingCard = binding.taxFilingCard
        val aprilFilingFlag = WalletFeatureFlags.FLAG_EE_MIGRATE_APRIL_TAX_FILING_STATUS_TO_PAY.isActive

        if (currentTaxFiling != null && aprilFilingFlag) {
            taxFilingCard.visible(true)

            taxFilingCard.setContent {
                val aprilTaxFilingStatus: TaxFilingStatus = currentTaxFiling.status

                TaxFilingCardWithTitle(aprilTaxFilingStatus,
                    onClick = {
                        paycheckCatalog.tapButtonFilingCardPayDashboardTaxFiling(
                            currentTaxFiling.status.name
                        )
                        aprilOnboardingLauncher.launch(
                            AprilOnboardingActivity.createBundle(
                                AprilPages.DIRECT_TO_FILING))
                    }
                )
            }
        }
        else {
            taxFilingCard.visible(false)
        }
        return taxFilingCard
    }

    /**
     * A null category leaves the card's visibility as the previous bind or the layout set it. None
     * hides the card. Any other category shows a dismissable card whose click and dismiss
     * analytics carry that category's analyticsValue. Dismissing asks the view model to drop the
     * upsell, which reaches the card through the next view state.
     */
    private fun bindTurboTaxUpsellCard(turboTaxUpsellCategory: UpsellCategoryState?): PayDashboardRecommendationCardView {
        return binding.turboTaxUpsell.also { turboTaxUpsell ->
            when (turboTaxUpsellCategory) {
                null  -> {
                    // Do nothing
                }

                UpsellCategoryState.None -> {
                    turboTaxUpsell.visible(false)
                }

                else -> {
                    turboTaxUpsell.apply {
                        dismissableVersion(true)
                        setVisible(true)
                        setClickHandler {
                            turboTaxAnalytics.tapButtonTurboTaxUpsellCardPayDashboardTurboTaxUpsellFlow(
                                turboTaxUpsellCategory.analyticsValue
                            )
                            TurboTaxRedirectActivity.startActivity(requireActivity())
                        }
                        setOnDismissHandler {
                            turboTaxAnalytics.tapButtonTurboTaxCardDismissButtonPayDashboardTurboTaxUpsellFlow(
                                turboTaxUpsellCategory.analyticsValue
                            )
                            viewModel.dismissTurboTaxUpsell()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null splitter state hides the card. Otherwise the card gets the current split items.
     */
    private fun bindPaycheckSplitTile(state: PaycheckSplitterUI?) {
        if (state == null)  {
            binding.paycheckSplitCard.gone()
            return
        }

        binding. paycheckSplitCard.configure(
            items = state.splitItems
        )
    }

    /**
     * A null state hides the card. An empty paycheck list shows the no-paychecks container and
     * returns early, so the adapter and configure keep their previous values. For example, a list
     * of three paychecks hides the empty container, shows see-all and configures the card with all
     * three.
     */
    private fun bindRecentPayTile(state: RecentPayUI?) {
        if (state == null)  {
            binding.recentPaystub.gone()
            return
        }
        binding.recentPaystub.show()

        val payStubDate = state.paychecks.getOrNull(0)
        if (payStubDate == null) {
            binding.recentPaystub.noPaychecksContainerVisible(true)
            return
        } else {
            binding.recentPaystub.noPaychecksContainerVisible(false)
            binding.recentPaystub.seeAllStubsVisible(true)
        }

        adapter.setItems(state.paychecks)
        // A row tap passes that paycheck's id, so the paystub screen opens on that stub.
        binding.recentPaystub.configure(
            nextPaycheckText = binding.recentPaystub.context.getString(R.string.recent_pay_label),
            recentPaychecks = state.paychecks,
            ctaText = binding.recentPaystub.context.getString(R.string.recent_pay_cta_label),
            clickListener = { _, data ->
                paycheckCatalog.tapButtonPayCheckPayDashboardRecentPayPaycheck()
                showPayHistory(showAll = false, payItemDetailId = data.id)
            }
        )
    }

    private fun showPayHistory(showAll: Boolean, payItemDetailId: String? = null) {
        // showAll is passed as showAllPayStubs. A non-null payItemDetailId opens that stub
        // directly.
        payLauncher.launch(context, PayStubActivity.createParameterProvider(
            showAllPayStubs = showAll,
            payItemDetailId = payItemDetailId
        ))
    }

    /**
     * A null year-to-date summary hides the container. Otherwise the Compose card is rebuilt, and
     * its latest-paystub action opens the paystub screen without a specific id.
     */
    private fun bindYydPayTile(state: YtdPaySummaryUI?) {
        if (state == null) {
            binding.ytdContainer.gone()
            return
        }
        binding.ytdContainer.show()

        binding.yearToDateComposeView.setContent {
            YearToDatePaySummaryCard(
                yearToDateBreakdown = state,
                onShowLatestPaystub = {
                    payLauncher.launch(
                        context,
                        PayStubActivity.createParameterProvider(
                            showAllPayStubs = false
                        )
                    )
                }
            )
        }
    }

    /**
     * Rebinds the survey card on each Loaded emission with the survey URL and the prompt text.
     */
    private fun bindFeedbackTile() {
        binding.feedbackCard.apply {
            configure(
                url = SURVEY_URL,
                message = requireContext().getString(R.string.pay_dashboard_survey_prompt)
            )
            setAnalyticsCallback {
                paycheckCatalog.tapButtonFeedbackPayDashboardPaycheck()
            }
        }
    }

    // Moves the recent pay card between the top and the between-placeholder depending on whether a tracker is shown.
    // No-op when the card is already in place.
    private fun applyRecentPayPlacement(hasTracker: Boolean) {
        val card = binding.recentPaystub
        // For example, hasTracker true targets the between placeholder, and false targets the top
        // one.
        val desiredParent = if (hasTracker) binding.flRecentPayBetweenPlaceholder else binding.flRecentPayTopPlaceholder
        // Compares references, so the card is moved only when its current parent is a different
        // ViewGroup.
        if (card.parent !== desiredParent) {
            (card.parent as? ViewGroup)?.removeView(card)
            desiredParent.addView(card)
        }
    }

    private fun setupPayTrackerSection() {
        // With the flag off, both tracker Compose views are never given content.
        if (!isShowPayTrackerOnPayDashboard) return

        val payTrackerComposeView = binding.payTrackerComposeView
        payTrackerComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        payTrackerComposeView.setContent {
            PayTrackerComposeView()
        }
        val seeAllUpcomingPaychecksComposeView = binding.seeAllUpcomingPaychecksComposeView
        seeAllUpcomingPaychecksComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        seeAllUpcomingPaychecksComposeView.setContent {
            SeeAllUpcomingPaychecksComposeView()
        }
    }

    /**
     * Collects the featured tracker summary, and asComplete yields null until the data is
     * complete. SideEffect syncs the host view's visibility after each committed composition.
     * LaunchedEffect(hasTracker) moves the recent pay card on first composition and whenever
     * hasTracker flips. The page-view analytic is keyed on the summary id, so it fires once per
     * distinct summary while the composition lives.
     */
    @Composable
    private fun PayTrackerComposeView() {
        val payTrackerSummary by payTrackerViewModel.featuredPayTrackerSummary.collectAsStateWithLifecycle()
        val payTrackerSummaryData = payTrackerSummary.asComplete
        val hasTracker = payTrackerSummaryData != null

        SideEffect {
            binding.payTrackerComposeView.isVisible = hasTracker
        }

        LaunchedEffect(hasTracker) {
            applyRecentPayPlacement(hasTracker)
        }

        payTrackerSummaryData?.let { summaryUi ->
            LaunchedEffect(summaryUi.id) {
                payTrackerCatalog.viewPagePayTrackerPayDashboardPayTracker(
                    summaryUi.payStatusForAnalytics
                )
            }

            PayDashboardTrackerCard(
                modifier = Modifier
                    .testTag("PayDashboardPayTrackerComposeView"),
                paySummary = summaryUi,
                onTrackPaycheckClick = {
                    payTrackerCatalog.tapButtonTrackThisPaycheckPayDashboardPayTrackerPayTracker(
                        summaryUi.payStatusForAnalytics,
                        summaryUi.expectedPaydayDateForAnalytics
                    )
                    payTrackerLauncher.launch(
                        context,
                        PayTrackerLauncherParams(summaryUi)
                    )
                }
            )
        }
    }

    /**
     * Shows the see-all row only when more than two upcoming paychecks are complete. For example,
     * three paychecks make the row visible, while two, zero or incomplete data hide the host view
     * and compose nothing.
     */
    @Composable
    private fun SeeAllUpcomingPaychecksComposeView() {
        val upcomingPaychecks by payTrackerViewModel.upcomingPaychecks.collectAsStateWithLifecycle()
        val upcomingPaychecksData = upcomingPaychecks.asComplete
        val showAll = (upcomingPaychecksData?.size ?: 0) > 2

        SideEffect {
            binding.seeAllUpcomingPaychecksComposeView.isVisible = showAll
        }

        if (showAll) {
            val text = stringResource(
                R.string.tracker_see_all_upcoming_paychecks_cta
            )
            SeeAllPaychecksActionRow(
                text,
                "SeeAllUpcomingPaychecksActionRow"
            ) {
                payTrackerCatalog.tapButtonAllUpcomingPaychecksPayDashboardPayTrackerPayTracker()
                // Launched without parameters, unlike the featured tracker card.
                payTrackerLauncher.launch(context)
            }
        }
    }

    /**
     * The insights card is hidden or shown from onInsightsReceived, according to eligibility. A
     * dismissal re-requests dashboard insights in the dismissInsight callback, so the list is
     * rebuilt after the removal.
     */
    private fun setupInsightsSection() {
        val composeView = binding.insights
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            InsightCardLayoutsView(
                modifier = Modifier
                    .background(neutral200)
                    .padding(
                        start = mediumPadding(),
                        top = xSmallPadding(),
                        end = mediumPadding()
                    ),
                insightsViewModel = insightsViewModel,
                insightRequest = { viewModel -> viewModel.requestPayDashboardInsights() },
                onClick = { id, category, _ ->
                    insightsCatalog.tapButtonInsightCardCTAPayDashboardPaycheck(
                        insight_category = category.name,
                        insight_id = id
                    )
                },
                onDismiss = { id, category ->
                    insightsCatalog.tapButtonInsightCardDismissPayDashboardPaycheck(
                        insight_category = category.name,
                        insight_id = id
                    )

                    insightsViewModel.dismissInsight(insightId = id) {
                        insightsViewModel.requestPayDashboardInsights()
                    }
                },
                onView = { id, category ->
                    insightsCatalog.viewPageInsightCardPayDashboardPaycheck(
                        insight_category = category.name,
                        insight_id = id
                    )
                },
                onInsightsReceived = { isEligible ->
                    binding.insights.isVisible = isEligible
                }
            )
        }
    }

    /**
     * Always stops the refresh spinner. isInvisible keeps the top placeholder's space while
     * loading, whereas isVisible false makes mainContent GONE. A recent pay card sitting in the
     * top placeholder is therefore hidden too.
     */
    private fun showLoading(loading: Boolean) {
        binding.also {
            it.swipeRefresh.isRefreshing = false
            it.flRecentPayTopPlaceholder.isInvisible = loading
            it.mainContent.isVisible = !loading
        }
    }

    companion object {
        internal val TAG = "PayDashboardFragment"

        /**
         * Boolean extra read from the paystub screen's result Intent.
         */
        const val ACCORDIAN_VIEWED_KEY = "ACCORDIAN_HAS_BEEN_EXPANDED"
        private const val PAYCHECK_OPTIMIZATION_KEY = "employee_paycheck_optimization_pay_dashboard"
        private const val REFUND_RECOMMENDATION_KEY = "employee_tax_optimization_refund_estimation"
        /**
         * Fragment argument that makes the first Loaded state open the paystub list.
         */
        const val SHOW_PAYSTUBS = "showPaystubs"
        private const val SURVEY_URL = "https://survey.example/jfe/form/SV_placeholder"
        /**
         * Analytics key for the tax return recommendation card's view, tap and dismiss events.
         */
        private const val TAX_RETURN_RECOMMENDATION_KEY = "employee_tax_return_recommendation"

        /**
         * Asks AppReviewLauncher for a delayed review prompt only when the result reports the
         * accordion extra as true and recent pay data is loaded. The analytics callback is passed
         * to the launcher.
         */
        fun Fragment.returnedFromPaystub(
            recentPayUI: RecentPayUI?,
            result: Intent
        ) {
            if (result.getBooleanExtra(ACCORDIAN_VIEWED_KEY, false) && recentPayUI != null) {
                AppReviewLauncher.launchWithDelay(requireContext(), requireActivity()) {
                    AppReviewAnalytics(GustoAnalytics.require()).promptViaPayDashboard()
                }
            }
        }
    }
}

// Shown instantly while loading and faded out once the dashboard content is available.
@Composable
internal fun PayDashboardLoadingSkeleton(show: Boolean) {
    // Fills the available size. Once show becomes false, the fade-out runs and the content leaves
    // the composition.
    AnimatedVisibility(
        visible = show,
        modifier = Modifier.fillMaxSize(),
        enter = EnterTransition.None,
        exit = fadeOut(),
    ) {
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LoadingSkeletonPreview() {
    // Composes the app top bar above a skeleton that is forced visible.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppTopBar()
        PayDashboardLoadingSkeleton(true)
    }
}
