/*
 * Renders the wallet tab: a fixed header row with a title and profile widget above a scrolling
 * dashboard of alerts, banners, account tiles and an optional premium button, all wrapped in
 * pull-to-refresh. WalletDashboardScreen chooses premium or plain styling from the enrollment
 * status and passes everything else through to WalletDashboard. WalletDashboard owns the refresh
 * state, the feature launchers and the click handlers it hands to accountTiles.Layout. Accounts
 * data lives in the shared ConsumerBankingAccountsDataViewImpl, and is reloaded by pulls, by the
 * error retry and by results coming back from launched features through refreshAccountsCallback. A
 * Hilt view model separately supplies the internal debit account id and whether the card-reorder
 * alert may show.
 */
package com.telmedor.money.banking.dashboard.view

import android.content.Intent
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.ProfileWidget
import com.telmedor.android.extensions.getActivity
import com.telmedor.android.lifecycle.DebitReplaceConfigBuilder
import com.telmedor.android.lifecycle.InternalAccountDetailArgs
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.navigation.model.OnDemandPayExperience
import com.telmedor.android.navigation.model.WalletFeature
import com.telmedor.compose.GustoText
import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.Neutral200
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.foundation.features.experiments.WalletRefreshUpdatesExperiment
import com.telmedor.foundation.features.experiments.isOnOffOrDefault
import com.telmedor.foundation.model.isLoading
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.ODPEnrolledProps
import com.telmedor.money.banking.analytics.getODPEnrolledPropsMap
import com.telmedor.money.banking.analytics.dashboard.WalletTabAnalytics
import com.telmedor.money.banking.analytics.dashboard.WalletTabAnalyticsImpl
import com.telmedor.money.banking.dashboard.vm.WalletDashboardScreenViewModel
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.refreshAccounts
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.refreshAccountsAfterLayout
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.kyc.KYCBankingConfigBuilder
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.banking.lifeaftergusto.view.banner.LifeAfterGustoBannerCard
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalytics
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalyticsImpl
import com.telmedor.money.banking.premium.view.WalletPremiumActivity
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stateless shell: it derives only the premium flag and forwards every callback and banner to
 * WalletDashboard, so refresh, alert and launcher state all stay inside that function.
 * premiumStatusAlerts becomes WalletDashboard's contextualAlerts.
 */
@Composable
internal fun WalletDashboardScreen(
    insights: List<@Composable () -> Unit>,
    accountsDataView: ConsumerBankingAccountsDataViewImpl,
    premiumStatusAlerts: (@Composable ColumnScope.() -> Unit)?,
    clairSuccessBanner: (@Composable ColumnScope.() -> Unit)?,
    successBanner: (@Composable ColumnScope.() -> Unit)?,
    premiumEnrollmentStatus: PremiumOfferingEnrollmentStatus,
    backgroundColor: Color,
    topBarTextColor: Color,
    onBeginSpendingOnboarding: () -> Unit,
    onShowLimitations: () -> Unit,
    onProfileWidgetClicked: () -> Unit,
    onShowWalletPremium: (explore: Boolean) -> Unit,
    onBeginEarnedWageAccessOnboarding: (type: OdpOnboardingType, withPremium: Boolean) -> Unit,
    onDashboardDidEncounterFullScreenError: (isError: Boolean) -> Unit,
    onShowAddToWalletBottomSheet: (cardId: String) -> Unit,
    // Life After Gusto banner
    isLifeAfterGustoEligible: Boolean,
    onLifeAfterGustoBannerTapped: () -> Unit,
    onLifeAfterGustoBannerShown: () -> Unit,
    /** Optional pre-built view for embedded messages */
    embeddedMessageComposeView: ComposeView? = null
) {
    // The header text and the profile icon share this one color.
    val gustobarFontColor = topBarTextColor
    // Only ENROLLED counts as premium; every other status gets the plain background, no divider
    // and no explore button.
    val showPremiumBranding = premiumEnrollmentStatus == PremiumOfferingEnrollmentStatus.ENROLLED
    // The Box only positions the column; WalletDashboard draws its own refresh indicator.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (showPremiumBranding) {
                        // With premium, the gradient replaces the background entirely, so
                        // backgroundColor is not used for enrolled users.
                        Modifier.premiumGradientBackground()
                    } else {
                        Modifier.background(backgroundColor)
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showPremiumBranding) {
                // The divider comes before the status-bar-padded header row, so on premium it sits
                // at the very top of the column.
                HorizontalDivider(color = Neutral200)
            }
            // statusBarsPadding keeps the title clear of the system status bar. The row sits
            // outside WalletDashboard's scrolling column, so it stays fixed while the dashboard
            // scrolls.
            Row(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(horizontal = mediumPadding())
                    .padding(top = smallPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GustoText(
                    text = stringResource(R.string.wallet_dashboard_title),
                    style = workmateTypography.title.withColor(gustobarFontColor),
                )
                // The weighted spacer takes all leftover width, which pushes the profile widget to
                // the end of the row.
                Spacer(Modifier.weight(1f))
                ProfileWidget(
                    tint = gustobarFontColor,
                    onClick = { onProfileWidgetClicked() },
                )
            }
            // explorePremiumAction is non-null only with premium branding, and in that case
            // onShowWalletPremium receives !showPremiumBranding, which is false. onDark is true
            // only without branding, that is, only when no explore button is drawn.
            WalletDashboard(
                insights = insights,
                accountTiles = accountsDataView,
                clairSuccessBanner = clairSuccessBanner,
                successBanner = successBanner,
                contextualAlerts = premiumStatusAlerts,
                explorePremiumAction = if (showPremiumBranding) {
                    { onShowWalletPremium(!showPremiumBranding) }
                } else null,
                onDark = !showPremiumBranding,
                onBeginEarnedWageAccessOnboarding = onBeginEarnedWageAccessOnboarding,
                onBeginSpendingOnboarding = onBeginSpendingOnboarding,
                onPageErrorChange = { isError ->
                    LaunchedEffect(isError) {
                        // onPageErrorChange runs on each composition of WalletDashboard. Keying
                        // LaunchedEffect on isError reports once on entry and again only when the
                        // flag flips. For example, false, then true, then false gives three calls,
                        // not one per recomposition.
                        onDashboardDidEncounterFullScreenError(isError)
                    }
                },
                onShowAddToWalletBottomSheet = onShowAddToWalletBottomSheet,
                isLifeAfterGustoEligible = isLifeAfterGustoEligible,
                onLifeAfterGustoBannerTapped = onLifeAfterGustoBannerTapped,
                onLifeAfterGustoBannerShown = onLifeAfterGustoBannerShown,
                embeddedMessageComposeView = embeddedMessageComposeView
            )
        }
    }
}

/**
 * Owns the dashboard's interactive state. It picks the refresh mode from the experiment, registers
 * one launcher per wallet feature, watches the view model for the card-reorder alert and builds
 * the click handlers that accountTiles.Layout wires to its tiles. The analytics parameters default
 * to new Impl instances, so callers pass them only to supply their own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun WalletDashboard(
    modifier: Modifier = Modifier,
    analytics: WalletTabAnalytics = WalletTabAnalyticsImpl(),
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics = EarnedWageAccessAnalyticsImpl(),
    premiumAnalytics: WalletPremiumAnalytics = WalletPremiumAnalyticsImpl(),
    insights: List<@Composable () -> Unit> = emptyList(),
    accountTiles: ConsumerBankingAccountsDataViewImpl,
    clairSuccessBanner: (@Composable ColumnScope.() -> Unit)? = null,
    successBanner: (@Composable ColumnScope.() -> Unit)? = null,
    contextualAlerts: (@Composable ColumnScope.() -> Unit)? = null,
    explorePremiumAction: (() -> Unit)?,
    onDark: Boolean,
    onBeginEarnedWageAccessOnboarding: (type: OdpOnboardingType, withPremium: Boolean) -> Unit,
    onBeginSpendingOnboarding: () -> Unit,
    onPageErrorChange: @Composable (isError: Boolean) -> Unit,
    onShowAddToWalletBottomSheet: (cardId: String) -> Unit,
    // Life After Gusto banner
    isLifeAfterGustoEligible: Boolean,
    onLifeAfterGustoBannerTapped: () -> Unit,
    onLifeAfterGustoBannerShown: () -> Unit,
    /** Optional pre-built view for embedded messages */
    embeddedMessageComposeView: ComposeView? = null
) {
    val context = LocalContext.current
    // Coroutines launched from this scope are tied to this composition and are cancelled when it
    // leaves, including refreshes still running.
    val composableScope = rememberCoroutineScope()
    // Remembered without keys, so the experiment value is read once while this composable stays in
    // composition. It selects between the two refresh-state schemes below and decides how launcher
    // results trigger refreshes.
    val isPullToRefreshEnabled = remember { WalletRefreshUpdatesExperiment.isOnOffOrDefault() }

    // Goal creation passes no callback, so returning from it triggers no accounts refresh from
    // this screen.
    val goalAccountCreationLauncher = WalletLaunchableFeature.GOAL_ACCOUNT_CREATION.rememberLauncher()
    // Each launcher built with refreshAccountsCallback reloads the accounts when its feature
    // returns, following that function's rules for cancelled results.
    val createSavingsAccountLauncher = WalletLaunchableFeature.SAVINGS.rememberLauncher(
        callback = refreshAccountsCallback(
            isPullToRefreshEnabled, composableScope, accountTiles
        )
    )
    val spendingActivationLauncher = WalletLaunchableFeature.SPENDING_ACTIVATION.rememberLauncher(
        callback = refreshAccountsCallback(
            isPullToRefreshEnabled, composableScope, accountTiles
        )
    )
    // This one KYC launcher serves spending, savings and repayment KYC; the product is chosen at
    // each launch through kycParamProvider.
    val kycLauncher = WalletLaunchableFeature.CONSUMER_BANKING_KYC.rememberLauncher(
        callback = refreshAccountsCallback(
            isPullToRefreshEnabled, composableScope, accountTiles
        )
    )
    val debitDashboardLauncher = WalletLaunchableFeature.DEBIT_DASHBOARD.rememberLauncher(
        callback = refreshAccountsCallback(
            isPullToRefreshEnabled, composableScope, accountTiles
        )
    )
    val goalAccountDashboardLauncher = WalletLaunchableFeature.GOAL_ACCOUNT_DETAILS.rememberLauncher(
        callback = refreshAccountsCallback(
            isPullToRefreshEnabled, composableScope, accountTiles
        )
    )
    val premiumOnboardingLauncher = WalletLaunchableFeature.PREMIUM.rememberLauncher(
        callback = refreshAccountsCallback(
            isPullToRefreshEnabled, composableScope, accountTiles
        )
    )
    
    // Pull-to-refresh state
    val isRefreshingAccounts = accountTiles.getAccountsResult.value?.isLoading == true
    // Because it is keyed on the loading flag, this state is rebuilt from that flag whenever
    // loading starts or ends. In between, onRefresh can set it to true so the indicator appears
    // before the result reports loading. A null result counts as not loading.
    val isLoadingAccountsState = remember(isRefreshingAccounts) {
        mutableStateOf(isRefreshingAccounts)
    }
    // Used only with the experiment on. A pull sets it and only the LaunchedEffect below clears
    // it, so loads started elsewhere, such as by launcher callbacks, do not by themselves show the
    // indicator.
    val isPullRefreshingState = remember { mutableStateOf(false) }
    // With the experiment off, the indicator follows the accounts loading flag, so any load,
    // whatever started it, shows the spinner.
    val isRefreshingState = if (isPullToRefreshEnabled) {
        isPullRefreshingState.value
    } else {
        isLoadingAccountsState.value
    }
    // The pull gesture calls this. It sets the active flag first so the spinner shows at once,
    // then starts the accounts refresh and the debit-account fetch as two separate coroutines with
    // no order between them.
    val onRefresh: () -> Unit = {
        analytics.logPullToRefresh()
        if (isPullToRefreshEnabled) {
            isPullRefreshingState.value = true
        } else {
            isLoadingAccountsState.value = true
        }
        composableScope.launch { accountTiles.refreshAccounts() }
        composableScope.launch { accountTiles.getDebitAccounts() }
    }
    // The state calls onRefresh when a pull passes its threshold, and uses refreshing to decide
    // whether the indicator stays visible.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshingState,
        onRefresh = onRefresh
    )
    
    // Reset refreshing state when loading completes
    if (isPullToRefreshEnabled) {
        // Trace: a pull sets the flag; loading turns true, which changes the key, and the effect
        // does nothing; loading turns false, the effect reruns and clears the flag. Only the
        // change from loading to idle resets it.
        LaunchedEffect(isRefreshingAccounts) {
            if (!isRefreshingAccounts && isPullRefreshingState.value) {
                isPullRefreshingState.value = false
            }
        }
    }

    // Obtained from the nearest ViewModel store owner, so the same instance survives
    // recomposition.
    val viewModel = hiltViewModel<WalletDashboardScreenViewModel>()

    // Whatever result code or intent the replacement flow returns, the internal debit account is
    // fetched again. The explicit Unit makes the lambda return Unit rather than the Job from
    // launch, which matches the launcher's (Int, Intent?) -> Unit callback type.
    val debitReplaceCallback = remember(composableScope, viewModel) {
        { _: Int, _: Intent? ->
            composableScope.launch { viewModel.fetchInternalDebitAccount() }
            Unit
        }
    }

    val debitReplaceLauncher = WalletLaunchableFeature.DEBIT_REPLACE.rememberLauncher(
        callback = debitReplaceCallback
    )
    // Stays null until the view model has an id; while it is null, the card-reorder action opens
    // nothing.
    val internalDebitAccountId = viewModel.internalDebitAccountId.collectAsStateWithLifecycle().value
    val canOfferCardReorder = viewModel.canOfferCardReorder.collectAsStateWithLifecycle().value
    // A local copy that the dismiss action sets to false to animate the banner away. It is keyed
    // on the view-model value, so a new value from the view model resets it, and a dismissal lasts
    // only until that value changes.
    val canOfferCardReorderState = remember(canOfferCardReorder) { mutableStateOf(canOfferCardReorder) }
    // When true, the error layout replaces all banners, tiles and the premium button.
    val isError = accountTiles.isDataError()

    // pullRefresh on the outer Box receives the nested-scroll pulls from the scrolling column. The
    // Box also lets the indicator overlay the content at the top center.
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        // The caller's modifier applies to the scrolling column, not to the outer Box.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Called on every composition of this column; WalletDashboardScreen's handler wraps it
            // in LaunchedEffect so it reports only changes.
            onPageErrorChange(isError)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = mediumPadding(),
                        bottom = xLargePadding(),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                if (isError) {
                    // Retry logs the tap and reloads only the accounts. Unlike a pull, it does not
                    // fetch debit accounts or touch either refresh flag.
                    val retryAction: () -> Unit = {
                        analytics.tapLoadErrorRetry()
                        composableScope.launch { accountTiles.refreshAccounts() }
                    }
                    PainterErrorLayout(
                        errorActionConfig = ErrorActionConfig(
                            onClick = retryAction
                        )
                    )
                } else {
                    // The outer check removes the banner at once when the view model stops
                    // allowing it. The local state's visible flag drives the shrink-and-fade exit
                    // when the user dismisses it.
                    if (canOfferCardReorder) {
                        AnimatedVisibilityWorkmateAlertBanner(
                            modifier = modifier.padding(mediumPadding()),
                            visible = canOfferCardReorderState.value,
                            enter = expandVertically(
                                expandFrom = Alignment.Top
                            ),
                            exit = shrinkVertically(
                                animationSpec = tween()
                            ) + fadeOut(),
                            style = WorkmateAlertBannerStyle.ERROR,
                            title = stringResource(id = R.string.fraud_lock_alert_header),
                            description = stringResource(id = R.string.fraud_lock_alert_body),
                            action = WorkmateAlertActionConfig(
                                stringResource(id = R.string.fraud_lock_alert_action),
                                null,
                                stringResource(id = R.string.fraud_lock_alert_action),
                                remember(internalDebitAccountId, debitReplaceLauncher) {
                                    {
                                        // The tap is logged even when no id is available yet.
                                        analytics.tapRequestCard()
                                        // With no internal debit account id yet, the tap opens
                                        // nothing. The lambda is remembered against the id and the
                                        // launcher, so it is rebuilt when the id arrives.
                                        internalDebitAccountId?.let { id ->
                                            debitReplaceLauncher.launch(
                                                DebitReplaceConfigBuilder.createParameterProvider(
                                                    accountId = id
                                                ).launcherBundle()!!
                                            )
                                        }
                                    }
                                }
                            ),
                            onDismissAction = { canOfferCardReorderState.value = false },
                        )
                    }

                    // The factory runs when this AndroidView enters composition. It returns the
                    // caller's prebuilt view instead of creating one, so the caller controls that
                    // view's content.
                    if (embeddedMessageComposeView != null) {
                        AndroidView(
                            factory = { embeddedMessageComposeView }
                        )
                    }

                    // Banners render in a fixed order: card-reorder alert, embedded view, success
                    // banner, second success banner, eligibility banner, contextual alerts, then
                    // the tiles. Each optional slot is invoked with this column's ColumnScope.
                    successBanner?.invoke(this)

                    clairSuccessBanner?.invoke(this)

                    // Life After Gusto banner
                    if (isLifeAfterGustoEligible) {
                        // Keyed on Unit, so the shown callback fires once each time the banner
                        // enters composition. Toggling eligibility, or leaving the error layout
                        // and coming back, fires it again; plain recompositions do not.
                        LaunchedEffect(Unit) {
                            onLifeAfterGustoBannerShown()
                        }
                        LifeAfterGustoBannerCard(
                            testTag = "life_after_gusto_wallet_banner",
                            onTap = onLifeAfterGustoBannerTapped,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingToken.Base.S500.value,
                                    vertical = SpacingToken.Base.S300.value
                                )
                        )
                    }

                    contextualAlerts?.invoke(this)

                    // Each account handler logs its analytics event first and then launches.
                    // Detail screens get ids through InternalAccountDetailArgs bundles: debit
                    // entries carry both the account id and the card id, goals only the account
                    // id.
                    val onDebitAccountClicked = { debit: ConsumerBankingCustomerDebitAccount ->
                        analytics.tapDebitAccount()
                        debitDashboardLauncher.launch(
                            InternalAccountDetailArgs(
                                accountId = debit.id,
                                cardId = debit.card.id
                            ).launcherBundle()
                        )
                    }
                    val onSavingsGoalClicked =
                        { goal: ConsumerBankingCustomerGoalAccount ->
                            analytics.tapSavingsGoal()
                            goalAccountDashboardLauncher.launch(
                                InternalAccountDetailArgs(
                                    accountId = goal.id
                                ).launcherBundle()
                            )
                        }
                    // The savings upsell and goal creation launchers start without arguments.
                    val onSavingsUpsellClicked = {
                        analytics.tapSavingsUpsell()
                        createSavingsAccountLauncher.launch()
                    }
                    val onCreateSavingsGoalClicked = {
                        analytics.tapCreateSavingsGoal()
                        goalAccountCreationLauncher.launch()
                    }
                    // The debit upsell hands off to the caller's spending onboarding instead of a
                    // launcher here, so no refresh callback follows it.
                    val onDebitUpsellClicked = {
                        analytics.tapDebitUpsell()
                        onBeginSpendingOnboarding()
                    }
                    // Both KYC handlers use the same launcher and differ only in the product
                    // passed to kycParamProvider.
                    val onDebitKycClicked = {
                        analytics.tapDebitKYC()
                        kycLauncher.launch(
                            context,
                            kycParamProvider(KYCProduct.SPENDING)
                        )
                    }
                    val onSavingsKycClicked = {
                        analytics.tapSavingsKYC()
                        kycLauncher.launch(
                            context,
                            kycParamProvider(KYCProduct.SAVINGS)
                        )
                    }
                    val onActivateCardClicked = { debit: ConsumerBankingCustomerDebitAccount ->
                        analytics.tapActivateCard()
                        spendingActivationLauncher.launch(
                            InternalAccountDetailArgs(
                                accountId = debit.id,
                                cardId = debit.card.id
                            ).launcherBundle()
                        )
                    }
                    // No analytics here; only the card id goes to the caller's add-to-wallet
                    // sheet.
                    val onAddCardToWalletClicked = { debit: ConsumerBankingCustomerDebitAccount ->
                        onShowAddToWalletBottomSheet(debit.card.id)
                    }
                    // Outage retry only logs the tap; it starts no refresh.
                    val onOutageDetectedRetry: () -> Unit = {
                        analytics.tapOutageDetectedRetry()
                    }
                    // Both analytics calls run before the checks. A tap with null props, a null
                    // widgetUrl or a context that yields no activity is therefore logged but opens
                    // nothing.
                    val onOnDemandPayEnrolledClicked: (props: ODPEnrolledProps?) -> Unit = { props ->
                        earnedWageAccessAnalytics.tapWalletTabOnDemandPayXSellEnrolled(getODPEnrolledPropsMap(props))
                        earnedWageAccessAnalytics.tapClairWalletTile()
                        props?.widgetUrl?.let { widgetUrl ->
                            val activity = context.getActivity()
                            if (activity != null) {
                                ClairHelper.launchClair(
                                    activity = activity,
                                    embeddedWidgetUrl = widgetUrl,
                                    onboardingType = ClairOnboardingType.odp_only,
                                    entryPoint = ClairEntryPoint.WALLET_PERMANENT
                                )
                            }
                        }
                    }
                    // ResumeClair data wins over everything else and reopens its widget, whatever
                    // withPremium and withSpending are. Otherwise WalletFeature picks the flow.
                    // With EXTERNAL_ACCOUNT, FinishSetup launches repayment KYC, UnderReview does
                    // nothing more, and null or any other status starts EXTERNAL_ACCOUNT
                    // onboarding. EXPANDED and CONDENSED ignore data. Every branch passes
                    // withSpending, not withPremium, as the second onboarding argument.
                    val onOnDemandPayXSellUnenrolledClicked: (Boolean, Boolean, KycStatusData?) -> Unit =
                        xSell@{ withPremium, withSpending, data ->
                            earnedWageAccessAnalytics.tapOnboardClairWalletTile()
                            // Exactly one of these two split events is logged per tap, after the
                            // shared tile event.
                            if (withSpending) {
                                earnedWageAccessAnalytics.tapWalletTabOnDemandPayXSellUnenrolledWithSpending()
                            } else {
                                earnedWageAccessAnalytics.tapWalletTabOnDemandPayXSellUnenrolledWithoutSpending()
                            }
                            // An onboarding already in progress resumes in Clair
                            if (data is KycStatusData.ResumeClair) {
                                val activity = context.getActivity()
                                if (activity != null) {
                                    ClairHelper.launchClair(
                                        activity = activity,
                                        embeddedWidgetUrl = data.widgetUrl,
                                        onboardingType = ClairOnboardingType.odp_only,
                                        entryPoint = ClairEntryPoint.WALLET_PERMANENT
                                    )
                                }
                                // The labelled return leaves only this lambda and skips flow
                                // selection. If no activity was found, it returns having launched
                                // nothing.
                                return@xSell
                            }
                            // The flow depends only on withPremium and withSpending; data matters
                            // only in the EXTERNAL_ACCOUNT branch.
                            when (val flow = WalletFeature.getOnDemandPayOnboardingFlow(withPremium, withSpending)) {
                                is WalletFeature.OnDemandPayEnrollment -> when (flow.experience) {
                                    OnDemandPayExperience.EXTERNAL_ACCOUNT -> {
                                        if (data is KycStatusData.FinishSetup) {
                                            kycLauncher.launch(context, kycParamProvider(KYCProduct.REPAYMENT))
                                        } else if (data !is KycStatusData.UnderReview) {
                                            onBeginEarnedWageAccessOnboarding(
                                                OdpOnboardingType.EXTERNAL_ACCOUNT,
                                                withSpending
                                            )
                                        }
                                    }
                                    OnDemandPayExperience.EXPANDED ->
                                        onBeginEarnedWageAccessOnboarding(OdpOnboardingType.EXPANDED, withSpending)
                                    OnDemandPayExperience.CONDENSED ->
                                        onBeginEarnedWageAccessOnboarding(OdpOnboardingType.CONDENSED, withSpending)
                                }
                                // SpendingOnboarding ignores the KYC data and uses the same
                                // handoff as the debit upsell.
                                WalletFeature.SpendingOnboarding -> onBeginSpendingOnboarding()
                            }
                        }

                    // The string argument is forwarded as accountId with the upsell shown. When
                    // the premium launcher returns, it refreshes accounts like the other
                    // launchers.
                    val onGetPremiumClicked: (String) -> Unit = { featureToOnboard ->
                        premiumAnalytics.tapGetPremiumButtonWalletTab()
                        premiumOnboardingLauncher.launch(
                            WalletPremiumActivity.createArgs(showPremiumUpsell = true, accountId = featureToOnboard))
                    }

                    // The expand callbacks are no-ops, so expanding a section has no effect
                    // outside Layout. Every other handler above is wired here on each composition.
                    accountTiles.Layout(
                        modifier = Modifier
                            .padding(mediumPadding()),
                        insights = insights,
                        onExpandDebitAccounts = { _: Boolean -> },
                        onSelectDebitAccount = onDebitAccountClicked,
                        onSetupDebitPressed = onDebitUpsellClicked,
                        onExpandGoalAccounts = { _: Boolean -> },
                        onSelectGoal = onSavingsGoalClicked,
                        onSetupSavingsPressed = onSavingsUpsellClicked,
                        onAddGoalPressed = onCreateSavingsGoalClicked,
                        onBeginDebitKycPressed = onDebitKycClicked,
                        onBeginSavingsKycPressed = onSavingsKycClicked,
                        onActivateCardPressed = onActivateCardClicked,
                        onAddToWalletPressed = onAddCardToWalletClicked,
                        onOutageRetryPressed = onOutageDetectedRetry,
                        onODPEnrolledPressed = onOnDemandPayEnrolledClicked,
                        onODPUnEnrolledPressed = onOnDemandPayXSellUnenrolledClicked,
                        onGetPremiumPressed = onGetPremiumClicked,
                    )
                    // Drawn after the tiles, and only when the caller supplied an action.
                    explorePremiumAction?.let {
                        FilledButton(
                            text = stringResource(R.string.wallet_dashboard_explore_premium_action),
                            onDark = onDark,
                            endIcon = Iconography.ARROW_RIGHT.id,
                            shape = WorkmateButtonShape.SMALL,
                            onClick = explorePremiumAction,
                        )
                    }
                }
            }
        }
        
        // Material 2 pull-refresh indicator
        PullRefreshIndicator(
            refreshing = if (isPullToRefreshEnabled) {
                // Mirrors isRefreshingState, so the indicator and the pull state read the same
                // flag.
                isPullRefreshingState.value
            } else {
                isLoadingAccountsState.value
            },
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * With the experiment on, a cancelled result skips the refresh and any other result triggers
 * refreshAccountsAfterLayout. With it off, every result, cancelled or not, triggers
 * refreshAccounts. The returned Intent is never read. Launches go through the captured composition
 * scope, so they are cancelled when that scope ends.
 */
private fun refreshAccountsCallback(
    isPullToRefreshEnabled: Boolean,
    composableScope: CoroutineScope,
    accountTiles: ConsumerBankingAccountsDataViewImpl
): (Int, Intent?) -> Unit = { result, _ ->
    if (isPullToRefreshEnabled) {
        if (result != android.app.Activity.RESULT_CANCELED) {
            composableScope.launch { accountTiles.refreshAccountsAfterLayout() }
        }
    } else {
        composableScope.launch { accountTiles.refreshAccounts() }
    }

}

/**
 * Every KYC launch here uses the HOME entry point; only the product varies, and the last two
 * arguments are always null.
 */
private fun kycParamProvider(product: KYCProduct): LauncherParameterProvider =
    KYCBankingConfigBuilder.createParameterProvider(product, KycBankingEntryPoint.HOME, null, null)
