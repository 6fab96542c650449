/*
 * Loads a customer's banking accounts, product onboarding status, premium enrollment, outage flag
 * and earned wage access offering into Compose state, then draws them as a dashboard card in list
 * or tile style. The suspend loaders write mutableStateOf fields and one StateFlow. Layout reads
 * that state on each recomposition, works out section types for spending, savings and on-demand
 * pay, and passes them with the caller's callbacks to the chosen style composable. Layout starts
 * loads itself on first composition and when wallet or Clair broadcasts arrive, and its retry
 * callbacks reload the accounts. Each account loader checks for an outage first, marks loading,
 * awaits onboarding status, then fetches accounts and premium status in parallel.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dallenex.broadcast.ClairEventBroadcastReceiver
import com.google.android.gms.tapandpay.TapAndPay
import com.telmedor.android.extensions.currentActivity
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.foundation.async.coroutines.awaitAll
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.experiments.isOnOffOrDefault
import com.telmedor.foundation.features.experiments.WalletRefreshUpdatesExperiment
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.convert
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.ODPEnrolledProps
import com.telmedor.money.banking.dashboard.view.listStyle.BankingAccountsDashboardListStyle
import com.telmedor.money.banking.dashboard.view.tileStyle.BankingAccountsDashboardTileStyle
import com.telmedor.money.banking.domain.entities.DebitCardChinstrapCategory
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccounts
import com.telmedor.money.banking.domain.entities.accounts.CustomerGoalAccounts
import com.telmedor.money.banking.domain.entities.accounts.canCreateGoalAccount
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingProductOnboardingStatus
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcastReceiver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The style comes from the assisted factory at creation time; the use cases are injected. The
 * style fixes which of the two layouts Layout draws for this instance's whole life.
 */
class ConsumerBankingAccountsDataViewImpl @AssistedInject constructor(
    @Assisted private val style: BankingAccountsDashboardCardStyle,
    internal val accountsDataSource: ConsumerBankingAccountsUseCase,
    internal val bankingProgramDetailsDataSource: ConsumerBankingProgramDetailsUseCase,
    private val getEarnedWageAccess: GetEarnedWageAccessOfferingUseCase,
    private val getProductOnboardingStatus: GetBankingProductOnboardingStatusUseCase,
) : ConsumerBankingAccountsDataView {

    /**
     * Holds null before any account fetch, RepoResult.Loading while one runs, and afterwards the
     * raw result of whichever of getAccounts, getDebitAccounts or getGoalAccounts finished last.
     * This is why its type is RepoResult<*>.
     */
    val getAccountsResult = mutableStateOf<RepoResult<*>?>(null)
    /**
     * Set to true for the whole time getOnboardingStatus runs, so Layout keeps showing loading
     * even after onboardingStatus already holds an older result.
     */
    internal val isLoadingOnboardingStatus = mutableStateOf(false)
    private val isOutageInEffect = mutableStateOf(false)
    /**
     * Null when no fetch has completed or when the last debit fetch did not return
     * RepoResult.Complete.
     */
    private val debitAccounts = mutableStateOf<List<ConsumerBankingCustomerDebitAccount>?>(null)
    private val goalAccounts = mutableStateOf<CustomerGoalAccounts?>(null)
    /**
     * Stays null until the first onboarding fetch finishes with a success or a non-cancellation
     * failure. Layout treats null as still loading.
     */
    internal val onboardingStatus = mutableStateOf<Result<ConsumerBankingProductOnboardingStatus>?>(null)
    private val premiumEnrollmentStatus = mutableStateOf<PremiumOfferingEnrollmentStatus?>(null)
    /**
     * Starts with the default offering so Layout has a value to collect before
     * getEarnedWageAccessOffering has run.
     */
    private val _ewaOfferingDetails = MutableStateFlow(defaultEWAOfferingDetails())
    val ewaOfferingDetails: StateFlow<EWAOfferingUI> = _ewaOfferingDetails.asStateFlow()


    @AssistedFactory
    interface Factory {
        fun create(
            style: BankingAccountsDashboardCardStyle,
        ): ConsumerBankingAccountsDataViewImpl
    }

    /**
     * Either source of failure counts. An Error from the latest account fetch, or a failed
     * onboarding result, makes this true, even if the other source succeeded.
     */
    @Composable
    fun isDataError(): Boolean =
        getAccountsResult.value is RepoResult.Error || onboardingStatus.value?.isFailure == true

    @Composable
    fun Layout(
        modifier: Modifier = Modifier,
        cardStyle: SurfaceCardStyle = SurfaceCardStyleDefaults(),
        insights: List<@Composable () -> Unit> = emptyList(),
        sectionTitle: String = stringResource(R.string.accounts_card_header),
        onExpandDebitAccounts: (Boolean) -> Unit = {},
        onSelectDebitAccount: (ConsumerBankingCustomerDebitAccount) -> Unit = {},
        onSetupDebitPressed: () -> Unit = {},
        onExpandGoalAccounts: (Boolean) -> Unit = {},
        onSelectGoal: (ConsumerBankingCustomerGoalAccount) -> Unit = {},
        onSetupSavingsPressed: () -> Unit = {},
        onAddGoalPressed: () -> Unit = {},
        onBeginDebitKycPressed: () -> Unit = {},
        onBeginSavingsKycPressed: () -> Unit = {},
        onActivateCardPressed: (ConsumerBankingCustomerDebitAccount) -> Unit = {},
        onAddToWalletPressed: (ConsumerBankingCustomerDebitAccount) -> Unit = {},
        onErrorRetryPressed: () -> Unit = {},
        onOutageRetryPressed: () -> Unit = {},
        onODPEnrolledPressed: (ODPEnrolledProps) -> Unit = {},
        onODPUnEnrolledPressed: (Boolean, Boolean, KycStatusData?) -> Unit = { _, _, _ -> },
        onGetPremiumPressed: (String) -> Unit = {},
        debitAccountClickLabel: String = stringResource(R.string.debit_account_default_click_label),
        goalAccountClickLabel: String = stringResource(R.string.goal_account_default_click_label),
    ) {
        val coroutineScope = rememberCoroutineScope()
        // The experiment value is read once and remembered, so a change to it during this
        // composition does not change whether the first-load block below fetches accounts.
        val enableWalletRefreshUpdatesExp =
            remember { WalletRefreshUpdatesExperiment.isOnOffOrDefault() }
        // With the experiment off, only the offering is loaded here. The card then stays in the
        // loading state until something else calls getAccounts, getDebitAccounts or
        // getGoalAccounts.
        LaunchedOnce {
            if (enableWalletRefreshUpdatesExp) {
                getAccounts()
            }
            getEarnedWageAccessOffering()
        }
        val context = LocalContext.current

        // Refresh the data whenever a wallet or Clair event is broadcast while this card is shown
        DisposableEffect(context) {
            // A wallet event reloads only the debit accounts (plus onboarding and premium status);
            // goal accounts keep their current value.
            val walletEventReceiver = WalletActionBroadcastReceiver.register(context) {
                coroutineScope.launch {
                    getDebitAccounts()
                }
            }
            // The two launches run as separate coroutines, so the account reload and the offering
            // reload proceed concurrently and neither waits for the other.
            val clairEventReceiver = ClairEventBroadcastReceiver.register(context) {
                coroutineScope.launch {
                    getAccounts()
                }
                coroutineScope.launch {
                    getEarnedWageAccessOffering()
                }
            }
            onDispose {
                context.unregisterReceiver(walletEventReceiver)
                context.unregisterReceiver(clairEventReceiver)
            }
        }
        val ewaOfferingUI by ewaOfferingDetails.collectAsStateWithLifecycle()
        // Used only by the tile style; a null status from a failed premium fetch counts as not
        // enrolled.
        val onBoardingOfPremiumStatus = premiumEnrollmentStatus.value == PremiumOfferingEnrollmentStatus.ENROLLED
        val savingsStatus = onboardingStatus.value?.getOrNull()?.savingsOnboardingStatus
        val spendingStatus = onboardingStatus.value?.getOrNull()?.spendingOnboardingStatus
        val isSpendingAccountEnrolled = spendingStatus == ConsumerBankingCustomerOnboardingStatus.ENROLLED
        val goalAccountsList = goalAccounts.value?.accounts
        val canCreateGoal = goalAccounts.value?.canCreateGoalAccount() == true

        // Loading holds if nothing has been fetched yet, if onboarding has no result yet, if an
        // account fetch is in flight, or if an onboarding fetch is in flight. For example, right
        // after getAccounts sets RepoResult.Loading, this is true even though the old debit and
        // goal lists are still set.
        val isLoading = getAccountsResult.value == null || onboardingStatus.value == null
                || getAccountsResult.value == RepoResult.Loading || isLoadingOnboardingStatus.value

        // Picks the spending section in priority order: loading, then add-to-wallet, then
        // activate-card, then the value ProductSectionType.from derives from the spending
        // onboarding status.
        var accountBasedSectionType: ProductSectionType? = null

        // Set only when the activate-card section is chosen. The activate callbacks passed to both
        // layouts do nothing while it is null.
        var debitCardWithOdpPresent: ConsumerBankingCustomerDebitAccount? = null
        if (isLoading) {
            accountBasedSectionType = ProductSectionType.DETAILS_LOADING
        } else {
            // Only a debit account whose first chinstrap category is ADD_TO_VIRTUAL_WALLET
            // qualifies; later categories in its list are ignored. A null category list does not
            // qualify.
            val addToVirtualWalletCard =
                debitAccounts.value?.firstOrNull {
                    it.cardChinstrapCategoryList?.firstOrNull() ==
                            DebitCardChinstrapCategory.ADD_TO_VIRTUAL_WALLET
                }
            if (addToVirtualWalletCard != null) {
                // Starts false, so the add-to-wallet section can show at first and then disappear
                // once the token lookup below reports an existing token.
                val isAlreadyOnGPay = remember { mutableStateOf(false) }
                val activity = currentActivity()
                // Without a current activity there is no client, the lookup is skipped, and the
                // flag stays false.
                val tapAndPayClient =
                    remember {
                        activity?.let {
                            TapAndPay.getClient(it)
                        }
                    }
                // The listener sets the flag only when listing tokens succeeds and returns at
                // least one token. A failed or empty lookup leaves it false.
                LaunchedEffect(tapAndPayClient) {
                    tapAndPayClient?.listTokens()?.addOnCompleteListener { getTokenTask ->
                        if (getTokenTask.isSuccessful && getTokenTask.result.isNotEmpty()) {
                            isAlreadyOnGPay.value = true
                        }
                    }
                }

                // When the card already has a token or the chinstrap flag is off, this falls back
                // to null, so the activate-card and onboarding-status checks below get their turn.
                accountBasedSectionType =
                    if (!isAlreadyOnGPay.value && WalletFeatureFlags.FLAG_WALLET_TAB_SPENDING_ACCOUNT_CHINSTRAP.isActive()) {
                        ProductSectionType.DEBIT_ADD_TO_WALLET
                    } else {
                        null
                    }
            }
        }
        // Reached only when the data is loaded and the add-to-wallet section isn't chosen.
        if (accountBasedSectionType == null) {
            // The first debit account able to activate its card wins. For example, with three
            // debit accounts where only the second can activate, that second account becomes the
            // one passed to onActivateCardPressed.
            val activateCardAccount =
                debitAccounts.value?.firstOrNull { it.card.canActivateCard }

            if (activateCardAccount != null) {
                debitCardWithOdpPresent = activateCardAccount
                accountBasedSectionType = ProductSectionType.DEBIT_ACTIVATE_CARD
            }
            if (accountBasedSectionType == null) {
                accountBasedSectionType = ProductSectionType.from(spendingStatus)
            }
        }
        // While loading, accountBasedSectionType is already DETAILS_LOADING; this branch restates
        // it so all three section types follow the same isLoading check.
        val spendingSectionType =
            if (isLoading) {
                ProductSectionType.DETAILS_LOADING
            } else {
                accountBasedSectionType
            }

        val savingsSectionType =
            if (isLoading) {
                ProductSectionType.DETAILS_LOADING
            } else {
                ProductSectionType.from(savingsStatus)
            }

        val onDemandPaySectionType =
            if (isLoading) {
                OnDemandPaySectionType.Loading
            } else {
                OnDemandPaySectionType.from(ewaOfferingUI, spendingStatus)
            }
        // When nothing would be shown in any section, the card draws nothing at all. The check
        // uses the on-demand pay type before the list style's feature flag, so the list can still
        // draw with that section hidden.
        if (spendingSectionType == ProductSectionType.EMPTY &&
            savingsSectionType == ProductSectionType.EMPTY &&
            onDemandPaySectionType == OnDemandPaySectionType.Hide
        ) {
            return
        }
        // Only the list style receives isError and the expand callbacks; only the tile style
        // receives the insight, premium enrollment, add-to-wallet and get-premium inputs.
        when (style) {
            BankingAccountsDashboardCardStyle.LIST -> {
                // The retry callback here reports the press to the caller and then reloads all
                // accounts in this card's own coroutine scope.
                BankingAccountsDashboardListStyle(
                    modifier = modifier,
                    isError = isDataError(),
                    isOutage = isOutageInEffect.value,
                    spendingSectionType = spendingSectionType,
                    savingsSectionType = savingsSectionType,
                    onDemandPaySectionType =
                        if (WalletFeatureFlags.FLAG_ODP_HOME_XSELL.isActive()) {
                            onDemandPaySectionType
                        } else {
                            OnDemandPaySectionType.Hide
                        },
                    earnedWageAccessUI = ewaOfferingUI,
                    cardStyle = cardStyle,
                    debitAccounts = debitAccounts.value,
                    goalAccounts = goalAccountsList,
                    canAddGoalAccount = canCreateGoal,
                    sectionTitle = sectionTitle,
                    onExpandDebitAccounts = onExpandDebitAccounts,
                    onSelectDebitAccount = onSelectDebitAccount,
                    onSetupDebitPressed = onSetupDebitPressed,
                    onExpandGoalAccounts = onExpandGoalAccounts,
                    onSelectGoal = onSelectGoal,
                    onSetupSavingsPressed = onSetupSavingsPressed,
                    onBeginDebitKycPressed = onBeginDebitKycPressed,
                    onBeginSavingsKycPressed = onBeginSavingsKycPressed,
                    onAddGoalPressed = onAddGoalPressed,
                    onActivateCardPressed = {
                        debitCardWithOdpPresent?.let {
                            onActivateCardPressed(it)
                        }
                    },
                    onODPUnEnrolledClick = onODPUnEnrolledPressed,
                    onODPEnrolledClick = {
                        onODPEnrolledPressed(
                            ODPEnrolledProps(
                                widgetUrl = ewaOfferingUI.widgetUrl,
                                chinstrapCta = ewaOfferingUI.chinstrapCta,
                                availableBalance =
                                    ewaOfferingUI.customerAvailableAdvanceAmount?.amount
                            )
                        )
                    },
                    onErrorRetry = {
                        onErrorRetryPressed()
                        coroutineScope.launch {
                            getAccounts()
                        }
                    },
                    debitAccountClickLabel = debitAccountClickLabel,
                    goalAccountClickLabel = goalAccountClickLabel,
                    hasSpendingAccount = isSpendingAccountEnrolled
                )
            }
            BankingAccountsDashboardCardStyle.TILES -> {
                // Only the first entry of insights is shown; any others are dropped.
                BankingAccountsDashboardTileStyle(
                    modifier = modifier,
                    insightLayout = insights.firstOrNull(),
                    isOutage = isOutageInEffect.value,
                    isPremiumEnrolled = onBoardingOfPremiumStatus,
                    spendingSectionType = spendingSectionType,
                    savingsSectionType = savingsSectionType,
                    debitAccounts = debitAccounts.value,
                    goalAccounts = goalAccountsList,
                    canAddGoalAccount = canCreateGoal,
                    onSelectDebitAccount = onSelectDebitAccount,
                    onSetupDebitPressed = onSetupDebitPressed,
                    onSelectGoal = onSelectGoal,
                    onSetupSavingsPressed = onSetupSavingsPressed,
                    onBeginDebitKycPressed = onBeginDebitKycPressed,
                    onBeginSavingsKycPressed = onBeginSavingsKycPressed,
                    onAddGoalPressed = onAddGoalPressed,
                    onActivateCardPressed = {
                        debitCardWithOdpPresent?.let {
                            onActivateCardPressed(it)
                        }
                    },
                    onAddToWalletPressed = onAddToWalletPressed,
                    onOutageRetry = {
                        onOutageRetryPressed()
                        coroutineScope.launch {
                            getAccounts()
                        }
                    },
                    onODPUnEnrolledClick = onODPUnEnrolledPressed,
                    onODPEnrolledClick = {
                        onODPEnrolledPressed(
                            ODPEnrolledProps(
                                widgetUrl = ewaOfferingUI.widgetUrl,
                                chinstrapCta = ewaOfferingUI.chinstrapCta,
                                availableBalance =
                                    ewaOfferingUI.customerAvailableAdvanceAmount?.amount
                            )
                        )
                    },
                    onGetPremiumPressed = onGetPremiumPressed,
                    debitAccountClickLabel = debitAccountClickLabel,
                    goalAccountClickLabel = goalAccountClickLabel,
                    earnedWageAccessUI = ewaOfferingUI,
                    onDemandPaySectionType = onDemandPaySectionType,
                    ewaTileClickLabel = "",
                    hasSpendingAccount = isSpendingAccountEnrolled
                )
            }
        }
    }

    /**
     * Each call replaces the offering with the mapped result. When asComplete yields null, such as
     * on a failed fetch, the default offering is written instead, so an earlier good value is not
     * kept.
     */
    suspend fun getEarnedWageAccessOffering() {
        _ewaOfferingDetails.value =
            getEarnedWageAccess()
                .convert {
                    // Most fields are copied as they are. The maximum advance amount is formatted
                    // with currencyUSDString, and widgetUrl takes the embedded widget URL.
                    EWAOfferingUI(
                        enrollmentStatus = it.enrollmentStatus,
                        onboardingStatus = it.onboardingStatus,
                        canShowOnDemandPayUpsells = it.canShowOnDemandPayUpsells,
                        maximumAdvanceAmount =
                            it.maximumAdvanceAmount.currencyUSDString(),
                        minimumAdvanceAmount = it.minimumAdvanceAmount,
                        customerAvailableAdvanceAmount = it.customerAvailableAdvanceAmount,
                        customerMaximumAdvanceAmountPerAdvance = it.customerMaximumAdvanceAmountPerAdvance,
                        chinstrapCta = it.chinstrapCta,
                        widgetUrl = it.embeddedWidgetUrl,
                        shouldShowODPToExternalAccountOnboarding = it.shouldShowODPToExternalAccountOnboarding,
                        externalDebitCardInstantDisbursementFee = it.externalDebitCardInstantDisbursementFee,
                        externalAccountMaximumAdvanceAmountPerPayPeriod = it.externalAccountMaximumAdvanceAmountPerPayPeriod,
                        externalAccountMaximumPerAdvanceAmount = it.externalAccountMaximumPerAdvanceAmount
                    )
                }
                .asComplete
                ?: defaultEWAOfferingDetails()
    }

    /**
     * Runs inside its own coroutineScope so the labeled return can leave early on cancellation.
     * That early exit still clears the loading flag but keeps the previous onboardingStatus.
     */
    private suspend fun getOnboardingStatus(): Unit = coroutineScope {
        isLoadingOnboardingStatus.value = true

        // Any other failure is logged and then stored like a success. This lets isDataError see it
        // through isFailure.
        getProductOnboardingStatus().also { result ->
            result.exceptionOrNull()?.also {
                if (it is CancellationException) {
                    isLoadingOnboardingStatus.value = false
                    return@coroutineScope
                }

                Log.notifyException(
                    throwable = it,
                    severity = Log.Severity.ERROR,
                    message = "Error getting onboarding status"
                )
            }
            onboardingStatus.value = result
            isLoadingOnboardingStatus.value = false
        }
    }

    /**
     * Only a Complete result counts. Loading, Error or any other result is read as no outage. The
     * value is also written to isOutageInEffect, which both layouts show.
     */
    private suspend fun checkIfBankingOutage(): Boolean =
        ((bankingProgramDetailsDataSource.getBankingOutageInfo() as? RepoResult.Complete<Boolean>)?.data ?: false)
            .also { isOutage -> isOutageInEffect.value = isOutage }

    /**
     * The order matters. The outage check can stop everything before any state changes. Loading is
     * set before the onboarding fetch so isLoading covers that wait. The account and premium
     * fetches start only after onboarding status is stored.
     */
    override suspend fun getAccounts() = coroutineScope {
        // During an outage getAccountsResult, the lists and onboarding status keep whatever they
        // held before, including null on the very first load.
        if (checkIfBankingOutage()) return@coroutineScope

        getAccountsResult.value = RepoResult.Loading
        getOnboardingStatus()

        val accountsDeferred = async {
            accountsDataSource.getAllInternalAccounts()
        }
        val premiumEnrollmentDeferred = async {
            bankingProgramDetailsDataSource.getPremiumEnrollmentStatus()
        }

        // When the account result is not Complete, both lists are cleared to null.
        // getAccountsResult is assigned last, so isLoading ends only after the lists and premium
        // status are written.
        awaitAll(
            accountsDeferred,
            premiumEnrollmentDeferred
        ) { result, premiumEnrolledResult ->
            val accounts = (result as? RepoResult.Complete<ConsumerBankingInternalAccounts>)?.data
            goalAccounts.value = accounts?.goalAccounts
            debitAccounts.value = accounts?.debitAccounts

            premiumEnrollmentStatus.value =
                (premiumEnrolledResult as? RepoResult.Complete<PremiumOfferingEnrollmentStatus>)?.data
            getAccountsResult.value = result
        }
    }

    /**
     * Follows the same order as getAccounts but fetches only debit accounts, leaving goalAccounts
     * as they were.
     */
    override suspend fun getDebitAccounts() = coroutineScope {
        if (checkIfBankingOutage()) return@coroutineScope

        getAccountsResult.value = RepoResult.Loading
        getOnboardingStatus()

        val debitAccountsDeferred = async {
            accountsDataSource.getDebitAccounts()
        }
        val premiumEnrollmentDeferred = async {
            bankingProgramDetailsDataSource.getPremiumEnrollmentStatus()
        }

        // A debit result other than Complete clears debitAccounts. That same result then becomes
        // getAccountsResult, so an Error here shows as a data error for the whole card.
        awaitAll(
            debitAccountsDeferred,
            premiumEnrollmentDeferred
        ) { result, premiumEnrolledResult ->
            debitAccounts.value =
                (result as? RepoResult.Complete<List<ConsumerBankingCustomerDebitAccount>>)?.data

            premiumEnrollmentStatus.value =
                (premiumEnrolledResult as? RepoResult.Complete<PremiumOfferingEnrollmentStatus>)?.data
            getAccountsResult.value = result
        }
    }

    /**
     * Follows the same order as getAccounts but fetches only goal accounts, leaving debitAccounts
     * as they were.
     */
    override suspend fun getGoalAccounts() = coroutineScope {
        if (checkIfBankingOutage()) return@coroutineScope

        getAccountsResult.value = RepoResult.Loading
        getOnboardingStatus()

        val goalAccountDeferred = async {
            accountsDataSource.getGoalAccounts()
        }
        val premiumEnrollmentDeferred = async {
            bankingProgramDetailsDataSource.getPremiumEnrollmentStatus()
        }

        // A goal result other than Complete clears goalAccounts. That same result then becomes
        // getAccountsResult, which drives the card's loading and error state.
        awaitAll(
            goalAccountDeferred,
            premiumEnrollmentDeferred
        ) { result, premiumEnrolledResult ->
            goalAccounts.value = (result as? RepoResult.Complete<CustomerGoalAccounts>)?.data

            premiumEnrollmentStatus.value =
                (premiumEnrolledResult as? RepoResult.Complete<PremiumOfferingEnrollmentStatus>)?.data
            getAccountsResult.value = result
        }
    }

    companion object {
        /**
         * Uses the class's simple name, without its package.
         */
        val TAG: String = ConsumerBankingAccountsDataViewImpl::class.java.simpleName
    }
}
