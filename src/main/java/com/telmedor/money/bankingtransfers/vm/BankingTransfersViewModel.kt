/*
 * Holds the state of a transfer screen that moves money into or out of one entry account, in the
 * direction fixed at construction. fetchRequiredTransferStates starts separate loads of the entry
 * account, program values, external ACH accounts, instant-transfer accounts and spending
 * eligibility. Each load writes a Compose MutableState or StateFlow that the UI observes. After
 * each load, helpers reconcile derived state: they drop selections missing from the new lists,
 * force ACH for a deposit with no internal source, and decide on the one-time add-card drawer. The
 * selections then drive initiateTransfer, which picks one of four repository calls, blocks
 * concurrent submissions and broadcasts a wallet change on success.
 */
package com.telmedor.money.bankingtransfers.vm

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.entities.plaid.PlaidInstantMatchAccountDetails
import com.telmedor.money.banking.domain.errors.PlaidLinkError
import com.telmedor.money.banking.domain.useCase.AlertConfirmationUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.PlaidLinkUseCase
import com.telmedor.money.banking.domain.useCase.TrackMoneyMovementEventUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInstantPayDebitCardsUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.bankingtransfers.BankingTransferRoute
import com.telmedor.money.bankingtransfers.analytics.BankingTransferAnalytics
import com.telmedor.money.bankingtransfers.analytics.BankingTransferAnalyticsImpl
import com.telmedor.money.bankingtransfers.analytics.BankingTransferAnalyticsProperties
import com.telmedor.money.bankingtransfers.analytics.BankingTransferAnalyticsPropertyProvider
import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.BankingTransferProgramValuesPayload
import com.telmedor.money.bankingtransfers.model.ExternalTransferAccounts
import com.telmedor.money.bankingtransfers.model.InstantAccountsSuccessPayload
import com.telmedor.money.bankingtransfers.model.PendingAchTransferAccount
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType.ACH
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType.INSTANT
import com.telmedor.money.bankingtransfers.model.TransferDirection
import com.telmedor.money.bankingtransfers.model.VerifiedAchTransferAccount
import com.telmedor.money.bankingtransfers.model.create
import com.telmedor.money.bankingtransfers.repo.BankingTransfersRepository
import com.telmedor.money.bankingtransfers.vm.extensions.getAvailableTransferAmount
import com.telmedor.money.bankingtransfers.vm.extensions.entryAccount
import com.telmedor.money.bankingtransfers.vm.extensions.internalDebitAccounts
import com.telmedor.money.bankingtransfers.vm.extensions.internalGoalAccounts
import com.telmedor.money.bankingtransfers.vm.extensions.programValuesUI
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.data.service.type.MoneyMovementEventType
import com.plaid.link.result.LinkAccount
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implements BankingTransferAnalyticsPropertyProvider so analytics events can read the current
 * amount, delivery type and selections through analyticsProperties. Obtain it through instance, so
 * it is scoped to the hosting activity.
 */
class BankingTransfersViewModel(
  val app: Application,
  private val repo: BankingTransfersRepository,
  private val dispatchers: DispatcherProvider,
  private val entryAccountId: String,
  val transferDirection: TransferDirection,
  internal val plaidLinkUseCase: PlaidLinkUseCase,
  private val alertConfirmationUseCase: AlertConfirmationUseCase,
  internal val bankingAccountsUseCase: ConsumerBankingAccountsUseCase,
  internal val getInstantPayDebitCards: GetInstantPayDebitCardsUseCase,
  val analytics: BankingTransferAnalytics = BankingTransferAnalyticsImpl(),
  private val actionBroadcaster: WalletActionBroadcaster,
  internal val trackMoneyMovementEventUseCase: TrackMoneyMovementEventUseCase,
  private val productOnboardingStatus: GetBankingProductOnboardingStatusUseCase
) : ViewModel(), BankingTransferAnalyticsPropertyProvider {

  // In-memory re-auth navigation state
  private val _pendingReauthNavigation = MutableStateFlow<BankingTransferRoute?>(null)
  /**
   * Keeps a pending re-auth route until clearPendingReauthNavigation runs, so a collector that
   * resubscribes still sees it. It lives in memory only and is lost if this ViewModel is cleared.
   */
  val pendingReauthNavigation: StateFlow<BankingTransferRoute?> = _pendingReauthNavigation.asStateFlow()

  /**
   * Overwrites any earlier pending route, so only the most recent one is kept.
   */
  fun setPendingReauthNavigation(route: BankingTransferRoute) {
    _pendingReauthNavigation.value = route
  }

  /**
   * Call once the route has been handled, or collectors will act on it again.
   */
  fun clearPendingReauthNavigation() {
    _pendingReauthNavigation.value = null
  }

  // Id of the pending account currently being verified manually

  var accountBeingVerified: String? = null
    /**
     * Only manualVerificationStarted writes this; linkPending reads it and does nothing while it
     * is null.
     */
    private set

  // State holders

  val linkAccountState: MutableState<RepoResult<VerifiedAchTransferAccount>?> =
    mutableStateOf(null)
  /**
   * Result of linkPending. It stays null when the use case completes without errors but also
   * without an external account.
   */
  val pendingLinkState: MutableState<RepoResult<VerifiedAchTransferAccount>?> =
    mutableStateOf(null)
  /**
   * Set to Loading by createPendingFrom; the later writes come from createPendingFromCoroutine.
   */
  val createPendingAccountState: MutableState<RepoResult<PendingAchTransferAccount>?> =
    mutableStateOf(null)

  // Map of accountId -> reauth token for accounts requiring re-authorization
  private val accountReauthTokens: ConcurrentHashMap<String, String> =
    ConcurrentHashMap<String, String>()
  val isFeeDisplayUIValid: MutableState<Boolean> = mutableStateOf(true)
  /**
   * Written only by setStateFlagForOneTimeAddCardDrawerIfNeeded, which leaves it untouched until
   * both inputs are loaded.
   */
  val shouldShowOneTimeAddAccountDrawer: MutableState<Boolean> = mutableStateOf(false)
  /**
   * NotStarted until fetchProgramValues runs. markOneTimeAddCardDrawerAsShown can later replace a
   * Success with a copy that hides the drawer.
   */
  val programValueState: MutableState<RequestState<BankingTransferProgramValuesPayload, BankingTransferThrowable>> =
    mutableStateOf(RequestState.NotStarted())

  /**
   * null means not loaded or invalidated; Loading also acts as the re-entry guard for
   * fetchEntryAccountDetails.
   */
  val entryAccountState: MutableState<RepoResult<ConsumerBankingInternalAccount>?> =
    mutableStateOf(null)

  /**
   * Holds the mapped pending and verified ACH accounts. The Plaid link methods patch it in place
   * instead of refetching.
   */
  val achAccountsState: MutableState<RepoResult<ExternalTransferAccounts>?> = mutableStateOf(null)
  /**
   * null, Loading, Complete or Error. Only Complete payloads take part in selection checks and the
   * drawer decision.
   */
  val instantTransferAccountsState: MutableState<RepoResult<InstantAccountsSuccessPayload>?> =
    mutableStateOf(null)

  /**
   * Also serves as the lock-protected flag that stops a second transfer from starting while one is
   * InFlight.
   */
  val transferRequestState: MutableState<RequestState<Boolean, BankingTransferThrowable>> =
    mutableStateOf(RequestState.NotStarted())

  /**
   * Starts false and stays false when the status call fails, so the UI treats an unknown status as
   * not eligible.
   */
  private val _spendingOnboardingEligible = MutableStateFlow(false)
  val spendingOnboardingEligible: StateFlow<Boolean> = _spendingOnboardingEligible.asStateFlow()

  // UI state holders

  val deliveryType: MutableState<TransferDeliveryType> = mutableStateOf(TransferDeliveryType.INSTANT)
  /**
   * Turned off only for deposits with no internal debit or goal accounts; withdrawals leave it
   * unchanged.
   */
  val isDeliveryTypeSelectionAvailable: MutableState<Boolean> = mutableStateOf(true)
  /**
   * Instant and ACH selections are kept separately, so switching deliveryType keeps the other
   * choice; initiateTransfer reads only the one matching deliveryType.
   */
  val selectedInstantTransferAccount: MutableState<TransferAccount?> = mutableStateOf(null)
  val selectedAchTransferAccount: MutableState<TransferAccount?> = mutableStateOf(null)
  /**
   * In dollars as a Double, for example 25.5; it goes unchanged to the repository transfer calls
   * and to analytics.
   */
  val selectedTransferAmount: MutableState<Double> = mutableStateOf(0.0)

  /**
   * Recomputed from the current MutableState on each read, so it needs no refresh step.
   */
  val selectedAmountDisplay: String
    get() = usdDisplayFor(selectedTransferAmount.value)

  /**
   * Derived from the loaded account data through getAvailableTransferAmount, so it reflects
   * whatever state is loaded when it is read.
   */
  val availableTransferAmountDisplay: String
    get() = usdDisplayFor(getAvailableTransferAmount())

  /**
   * Each fetch launches its own coroutine, so their results arrive in any order. The reconciling
   * helpers therefore rerun after each relevant load.
   */
  fun fetchRequiredTransferStates() {
    fetchEntryAccountDetails()
    fetchProgramValues()
    fetchAchAccounts()
    fetchInstantTransferAccounts()
    fetchSpendingOnboardingEligibility()
  }

  /**
   * Nulling these states clears the Loading guards, so the next fetch always runs. Program values
   * and selections are kept.
   */
  fun invalidateAccountStates() {
    instantTransferAccountsState.value = null
    achAccountsState.value = null
    entryAccountState.value = null
  }

  /**
   * Only the exact ELIGIBLE status yields true; any other status or a failure yields false.
   */
  private fun fetchSpendingOnboardingEligibility() = viewModelScope.launch(dispatchers.io()) {
    productOnboardingStatus().fold(
      onSuccess = { status ->
        _spendingOnboardingEligible.value =
          status.spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ELIGIBLE
      },
      onFailure = {
        Log.notifyException(it, Log.Severity.ERROR, "Failed to fetch spending onboarding eligibility")
        _spendingOnboardingEligible.value = false
      }
    )
  }

  /**
   * The Loading check skips a call made while a fetch is already running, so repeated triggers do
   * not issue duplicate requests.
   */
  fun fetchEntryAccountDetails() = viewModelScope.launch(dispatchers.io()) {
    if (entryAccountState.value is RepoResult.Loading) return@launch
    entryAccountState.value = RepoResult.Loading
    // Errors are logged but still stored in entryAccountState, so the UI can show the failure.
    val result = bankingAccountsUseCase.getAccount(entryAccountId, true)
    if (result is RepoResult.Error) {
      result.exception?.let {
        Log.notifyException(it, Log.Severity.ERROR, "Failed to fetch entry account details")
      }
    }
    entryAccountState.value = result
  }

  /**
   * A second call while one is InFlight returns at once.
   */
  fun fetchProgramValues() = viewModelScope.launch(dispatchers.io()) {
    if (programValueState.value is RequestState.InFlight) return@launch
    programValueState.value = RequestState.InFlight()
    // Only BankingTransferThrowable is mapped to RequestState.Error here; the repository result
    // itself goes through RequestState.create.
    programValueState.value = try {
      RequestState.create(repo.fetchTransferProgramValues())
    } catch (e: BankingTransferThrowable) {
      RequestState.Error(e)
    }
    // Runs after program values arrive, because the drawer decision needs both these and the
    // external debit cards, which may have loaded first.
    setStateFlagForOneTimeAddCardDrawerIfNeeded()
  }

  /**
   * Turns the use-case accounts into the screen's ACH models and rebuilds the re-auth token map
   * from them.
   */
  fun fetchAchAccounts() = viewModelScope.launch(dispatchers.default()) {
    if (achAccountsState.value is RepoResult.Loading) return@launch
    achAccountsState.value = RepoResult.Loading
    when (val result = bankingAccountsUseCase.getAllExternalAchAccounts()) {
      is RepoResult.Error -> {
        result.exception?.let {
          Log.notifyException(it, Log.Severity.ERROR, "Failed to fetch ACH accounts")
        }
        achAccountsState.value = result
      }
      is RepoResult.Complete -> {
        val data = result.data
        // Cleared on each successful load, so a token is kept only while its account still needs a
        // Plaid login. An error result keeps the old tokens.
        accountReauthTokens.clear()
        data.verifiedAccounts.forEach { account ->
          if (account.plaidLoginRequired == true && !account.plaidLinkToken.isNullOrBlank()) {
            accountReauthTokens[account.id] = account.plaidLinkToken.orEmpty()
          }
        }
        achAccountsState.value =
          RepoResult.Complete(
            ExternalTransferAccounts(
              pendingAccounts = data.pendingAccounts.map {
                // Only the token string of the nested plaidLinkToken is kept on the pending model.
                PendingAchTransferAccount(
                  id = it.id,
                  plaidAccountId = it.plaidAccountId,
                  nickname = it.nickname,
                  plaidLinkToken = it.plaidLinkToken.token,
                  plaidVerificationType = it.plaidVerificationType,
                  pendingVerificationStatus = it.verificationStatus
                )
              },
              verifiedAccounts = data.verifiedAccounts.map {
                // Null isActive and hasPendingTransactions default to false.
                VerifiedAchTransferAccount(
                  id = it.id,
                  accountNumberLast4 = it.accountNumberLast4,
                  bankName = it.bankName,
                  nickname = it.nickname,
                  accountDisplayString = formatAccountDisplayString(it.nickname, it.accountNumberLast4),
                  isActive = it.isActive ?: false,
                  hasPendingTransactions = it.hasPendingTransactions ?: false
                )
              }
            )
          )
      }
      // The use case is not expected to return Loading. The state is reset to null instead of left
      // Loading, so the guard at the top does not block every later fetch.
      RepoResult.Loading -> {
        Log.notifyException(
          RuntimeException("getAllExternalAchAccounts result returned Loading"),
          Log.Severity.ERROR,
          null
        )
        // With null here, setDefaultACHAccountIfNeeded finds no Complete data and leaves the
        // selection as it was.
        achAccountsState.value = null
      }
    }
    // Update 'selection' state based on the updated ACH accounts
    setDefaultACHAccountIfNeeded()
  }

  /**
   * forcedAccountSelectionId lets a caller, for example after adding a card, make that account the
   * instant selection once the lists reload.
   */
  fun fetchInstantTransferAccounts(forcedAccountSelectionId: String? = null) =
    viewModelScope.launch(dispatchers.io()) {
      // Same re-entry guard as the other fetches; a forced selection id passed while a load is
      // running is dropped.
      if (instantTransferAccountsState.value is RepoResult.Loading) return@launch
      instantTransferAccountsState.value = RepoResult.Loading
      // The internal-account request and, when the direction allows external debit accounts, the
      // debit-card request are started with async in this coroutine. Both handles go to
      // InstantAccountsSuccessPayload together with entryAccountId.
      val result = try {
        RepoResult.Complete(
          InstantAccountsSuccessPayload(
            async { bankingAccountsUseCase.getAllInternalAccounts() },
            if (transferDirection.allowsTransfersWithExternalDebitAccounts) {
              async { getInstantPayDebitCards() }
            } else {
              null
            },
            entryAccountId
          )
        )
      } catch (ce: CancellationException) {
        // Cancellation is rethrown so that clearing the ViewModel still stops the coroutine
        // instead of recording an Error.
        throw ce
      } catch (e: Throwable) {
        // Any other failure from building the payload becomes RepoResult.Error, and the follow-up
        // helpers below still run.
        Log.notifyException(e, Log.Severity.ERROR, "Failed to fetch instant transfer accounts")
        RepoResult.Error(e)
      }
      this@BankingTransfersViewModel.instantTransferAccountsState.value = result
      // The order matters: availability flags are set first, then the selection is reconciled,
      // then the drawer decision reads the external debit list.
      setValuesSelectionAvailabilityFlags()
      setDefaultInstantAccountIfNeeded(forcedAccountSelectionId)
      setStateFlagForOneTimeAddCardDrawerIfNeeded()
    }

  /**
   * Forces ACH only for deposits, only when both internal lists are empty. Example: no debit and
   * no goal accounts gives deliveryType ACH and selection locked; one goal account leaves
   * deliveryType alone and unlocks selection.
   */
  private fun setValuesSelectionAvailabilityFlags() {
    if (transferDirection == TransferDirection.DEPOSIT) {
      val noInternalAccountsForInstantDeposit =
        internalDebitAccounts.isEmpty() && internalGoalAccounts.isEmpty()
      if (noInternalAccountsForInstantDeposit) { // shouldn't show INSTANT delivery option
        deliveryType.value = TransferDeliveryType.ACH
      }
      isDeliveryTypeSelectionAvailable.value = !noInternalAccountsForInstantDeposit
    } // no else
  }

  /**
   * Rewrites the loaded program values with showAddCardDrawer false, so a later run of the drawer
   * check turns the flag off. The alert confirmation is sent even when no program values are
   * loaded.
   */
  fun markOneTimeAddCardDrawerAsShown() = viewModelScope.launch(dispatchers.io()) {
    programValuesUI?.let {
      programValueState.value = RequestState.Success(
        BankingTransferProgramValuesPayload(
          instantTransferValues = it.instantTransferValues,
          achTransferValues = it.achTransferValues,
          customerValues = it.customerValues.copy(showAddCardDrawer = false)
        )
      )
    }
    // Records the shown alert under ADD_CARD_ALERT_CATEGORY through the alert use case.
    alertConfirmationUseCase.confirmAlertHasBeenShown(ADD_CARD_ALERT_CATEGORY)
  }

  /**
   * Keeps the ACH selection only if its id is still among the verified accounts. Example: selected
   * "a" with verified ids ["b"] clears the selection. Pending accounts never count as a valid
   * selection.
   */
  private fun setDefaultACHAccountIfNeeded() {
    (achAccountsState.value as? RepoResult.Complete)?.data?.let {
      if (!existsWithin(selectedAchTransferAccount.value, it.verifiedAccounts)) {
        selectedAchTransferAccount.value = null
      }
    }
  }

  /**
   * A forced id that matches an account wins and ends the method at once. Otherwise the current
   * selection is dropped when it is in none of the three lists.
   */
  private fun setDefaultInstantAccountIfNeeded(forcedSelectionId: String?) {
    (instantTransferAccountsState.value as? RepoResult.Complete)?.data?.apply {
      // Lookup order is internal savings, then external debit, then internal debit, so the first
      // list holding that id supplies the account.
      forcedSelectionId?.let { id ->
        (internalSavings.find { it.id == id }
          ?: externalDebit.find { it.id == id }
          ?: internalDebit.find { it.id == forcedSelectionId })
          ?.let { defaultAccount ->
            selectedInstantTransferAccount.value = defaultAccount
            // This return exits setDefaultInstantAccountIfNeeded itself, so the check below is
            // skipped.
            return
          }
      }
      // A null selection is left as is. No default account is picked here.
      with(selectedInstantTransferAccount.value) {
        if (
          this != null &&
          !existsWithin(this, internalSavings) &&
          !existsWithin(this, externalDebit) &&
          !existsWithin(this, internalDebit)
        ) {
          selectedInstantTransferAccount.value = null
        }
      }
    }
  }

  /**
   * Matches by id only, so a reloaded object with the same id still counts as present.
   */
  private fun existsWithin(target: TransferAccount?, accounts: List<TransferAccount>) =
    accounts.any { it.id == target?.id }

  /**
   * Example: nickname "Checking" and last4 "1234" give "Checking (*1234)".
   */
  private fun formatAccountDisplayString(nickname: String?, last4: String?): String {
    return "$nickname (*$last4)"
  }

  /**
   * Stores the account in the slot for the given type and switches deliveryType to match, so
   * initiateTransfer uses this account.
   */
  fun selectDepositSourceAccount(account: TransferAccount, type: TransferDeliveryType) {
    when (type) {
      ACH -> selectedAchTransferAccount.value = account
      INSTANT -> selectedInstantTransferAccount.value = account
    }
    deliveryType.value = type
  }

  /**
   * Same logic as selectDepositSourceAccount; the two names exist for the two directions.
   */
  fun selectTransferDestinationAccount(
    account: TransferAccount,
    type: TransferDeliveryType
  ) {
    when (type) {
      ACH -> selectedAchTransferAccount.value = account
      INSTANT -> selectedInstantTransferAccount.value = account
    }
    deliveryType.value = type
  }

  // Decides whether the one time Add Card drawer should be shown.
  private fun setStateFlagForOneTimeAddCardDrawerIfNeeded() {
    // Only directions that allow external debit accounts can show the drawer. Example:
    // showAddCardDrawer true and an empty external debit list gives true; any existing card gives
    // false.
    if (transferDirection.allowsTransfersWithExternalDebitAccounts) {
      (programValueState.value as? RequestState.Success)?.payload?.customerValues?.let { customerProgramValues ->
        val externalDebitAccounts =
          (instantTransferAccountsState.value as? RepoResult.Complete)?.data?.externalDebit
        // A null list means instant accounts have not loaded successfully, so the flag keeps its
        // old value.
        if (externalDebitAccounts != null) {
          shouldShowOneTimeAddAccountDrawer.value =
            customerProgramValues.showAddCardDrawer && externalDebitAccounts.isEmpty()
        } // else don't update state until the requested datum is available
      } // no else
    } // no else
  }

  /**
   * Checks if the currently selected values ([deliveryType], *SelectedTransferAccount) are external
   * i.e., linked debit/verified external ach account
   */
  fun currentTransferValuesRequiresStepUp() =
    (deliveryType.value == INSTANT && selectedInstantTransferAccount.value?.isExternalAccount == true)
      || (deliveryType.value == ACH && selectedAchTransferAccount.value?.isExternalAccount == true)

  /**
   * Returns a token only when ACH is the active delivery type and the selected ACH account was
   * flagged for Plaid login in the last successful fetch; otherwise null.
   */
  fun getSelectedAchAccountReauthToken(): String? {
    if (deliveryType.value != ACH) return null
    val accountId = selectedAchTransferAccount.value?.id ?: return null
    return accountReauthTokens[accountId]
  }

  // INITIATE TRANSFER

  private val transferLock = Any()

  /**
   * Check and set happen under one lock, so two coroutines launched close together cannot both
   * start a transfer. The loser returns without touching the state.
   */
  private fun tryMarkTransferInFlight(): Boolean = synchronized(transferLock) {
    if (transferRequestState.value is RequestState.InFlight) {
      false
    } else {
      transferRequestState.value = RequestState.InFlight()
      true
    }
  }

  /**
   * The check here is a quick early exit; tryMarkTransferInFlight in each launched coroutine is
   * the locked check.
   */
  fun initiateTransfer() {
    if (transferRequestState.value is RequestState.InFlight) return
    when (transferDirection) {
      TransferDirection.WITHDRAWAL -> initiateWithdrawal()
      TransferDirection.DEPOSIT -> initiateDeposit()
    }
  }

  /**
   * ACH withdrawals go to the selected external ACH account. Instant withdrawals go to an external
   * debit card or to another internal account, based on isExternalAccount. A missing selection
   * starts nothing and leaves transferRequestState unchanged.
   */
  private fun initiateWithdrawal() {
    val achAccount = selectedAchTransferAccount.value
    val instantAccount = selectedInstantTransferAccount.value
    when (this.deliveryType.value) {
      ACH -> {
        if (achAccount == null) return
        withdrawal(
          amount = selectedTransferAmount.value,
          fromAccountId = entryAccountId,
          toAchAccountId = achAccount.id
        )
      }
      INSTANT -> {
        if (instantAccount == null) {
          return
        } else if (instantAccount.isExternalAccount) {
          // Moves money from the entry account to the selected external debit card through
          // repo.initiateInstantTransfer.
          instantTransferWithNonGustoAccount(
            amount = selectedTransferAmount.value,
            sourceAccountId = entryAccountId,
            instantDebitAccountId = instantAccount.id
          )
        } else {
          internalTransfer(
            amount = selectedTransferAmount.value,
            fromAccountId = entryAccountId,
            toAccountId = instantAccount.id
          )
        }
      }
    }
  }

  /**
   * ACH deposits pull from the selected external ACH account into the entry account. Instant
   * deposits always use internalTransfer from the selected account, whatever its isExternalAccount
   * value.
   */
  private fun initiateDeposit() {
    val achAccount = selectedAchTransferAccount.value
    val instantAccount = selectedInstantTransferAccount.value
    when (this.deliveryType.value) {
      ACH -> {
        if (achAccount == null) return
        deposit(
          amount = selectedTransferAmount.value,
          fromExternalAccountId = achAccount.id,
          toInternalAccountId = entryAccountId
        )
      }
      INSTANT -> {
        if (instantAccount == null) return
        internalTransfer(
          amount = selectedTransferAmount.value,
          fromAccountId = instantAccount.id,
          toAccountId = entryAccountId
        )
      }
    }
  }

  /**
   * Each of the four transfer launchers follows one pattern: claim the InFlight slot, call the
   * repository, convert with RequestState.create, broadcast on success, then publish the state.
   */
  private fun instantTransferWithNonGustoAccount(
    amount: Double,
    sourceAccountId: String,
    instantDebitAccountId: String
  ) =
    viewModelScope.launch(dispatchers.default()) {
      // If another transfer already holds InFlight, this one is dropped without changing any
      // state.
      if (!tryMarkTransferInFlight()) return@launch
      val state =
        RequestState.create(
          repo.initiateInstantTransfer(
            amount = amount,
            fromInternalAccountId = sourceAccountId,
            toExternalAccountId = instantDebitAccountId
          )
        )
      if (state is RequestState.Success) {
        // The broadcast goes out before transferRequestState is updated, so other wallet screens
        // are notified before this screen reacts to Success.
        actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.TRANSFERRED_MONEY)
      } // no else
      transferRequestState.value = state
    }

  /**
   * Used for both directions: withdrawals move from the entry account, and instant deposits move
   * into it.
   */
  private fun internalTransfer(amount: Double, fromAccountId: String, toAccountId: String) =
    viewModelScope.launch(dispatchers.default()) {
      if (!tryMarkTransferInFlight()) return@launch
      val state =
        RequestState.create(
          repo.internalTransfer(
            amount = amount,
            fromAccountId = fromAccountId,
            toAccountId = toAccountId
          )
        )
      if (state is RequestState.Success) {
        actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.TRANSFERRED_MONEY)
      } // no else
      transferRequestState.value = state
    }

  /**
   * ACH withdrawal from the internal entry account to the selected external ACH account.
   */
  private fun withdrawal(amount: Double, fromAccountId: String, toAchAccountId: String) =
    viewModelScope.launch(dispatchers.default()) {
      if (!tryMarkTransferInFlight()) return@launch
      val state =
        RequestState.create(
          repo.withdrawal(
            amount = amount,
            fromInternalAccountId = fromAccountId,
            toExternalAccountId = toAchAccountId
          )
        )
      if (state is RequestState.Success) {
        actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.TRANSFERRED_MONEY)
      } // no else
      transferRequestState.value = state
    }

  /**
   * ACH deposit from the selected external account into the internal entry account.
   */
  private fun deposit(amount: Double, fromExternalAccountId: String, toInternalAccountId: String) =
    viewModelScope.launch(dispatchers.default()) {
      if (!tryMarkTransferInFlight()) return@launch
      val state =
        RequestState.create(
          repo.deposit(
            amount = amount,
            fromExternalAccountId = fromExternalAccountId,
            toInternalAccountId = toInternalAccountId
          )
        )
      if (state is RequestState.Success) {
        actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.TRANSFERRED_MONEY)
      } // no else
      transferRequestState.value = state
    }

  // UI STATE UPDATE THROUGH SIDE EFFECTS

  fun linkInstantMatch(details: PlaidInstantMatchAccountDetails) =
    viewModelScope.launch(dispatchers.io()) {
      // Guarded like the fetches, so a second link request during Loading is ignored.
      if (linkAccountState.value is RepoResult.Loading) return@launch
      linkAccountState.value = RepoResult.Loading

      linkAccountState.value =
        when (val result = plaidLinkUseCase.linkInstantMatch(details)) {
          is RepoResult.Error -> result
          is RepoResult.Complete -> {
            // A Complete response that carries errors is treated as a failure, with the first
            // error's message wrapped in PlaidLinkError.Unknown.
            val plaidLinkError = result.data.errors.firstOrNull()
            if (plaidLinkError != null) {
              RepoResult.Error(PlaidLinkError.Unknown(cause = Throwable(plaidLinkError.message)))
            } else {
              val externalAccount = result.data.externalAccount
              // No errors and no account yields a null state, the same as the initial not-started
              // value.
              if (externalAccount != null) {
                val account = VerifiedAchTransferAccount(
                  id = externalAccount.id,
                  accountNumberLast4 = externalAccount.accountNumberLast4,
                  bankName = externalAccount.bankName,
                  nickname = externalAccount.nickname,
                  accountDisplayString = formatAccountDisplayString(
                    nickname = externalAccount.nickname,
                    last4 = externalAccount.accountNumberLast4
                  ),
                  isActive = false,
                  hasPendingTransactions = false
                )

                (achAccountsState.value as? RepoResult.Complete)?.data?.let { data ->
                  achAccountsState.value =
                    RepoResult.Complete(data = data.copy(verifiedAccounts = listOf(account)))
                  // right after updating the state, update the selection as well
                  setDefaultACHAccountIfNeeded()
                }
                RepoResult.Complete(account)
              } else {
                null
              }
            }
          }
          else -> {
            // Covers a Loading result from the use case, which is not expected here.
            RepoResult.Error(PlaidLinkError.Unknown(DeveloperThrowable("Unexpected repo response")))
          }
        }
    }

  /**
   * Sets Loading and then hands off to createPendingFromCoroutine, which receives the Plaid
   * LinkAccount and token unchanged.
   */
  fun createPendingFrom(plaidAccount: LinkAccount, token: String) =
    viewModelScope.launch(dispatchers.io()) {
      if (createPendingAccountState.value is RepoResult.Loading) return@launch
      createPendingAccountState.value = RepoResult.Loading
      createPendingFromCoroutine(plaidAccount, token)
    }

  /**
   * Needs manualVerificationStarted to have set an id first. Without one, the call does nothing
   * and pendingLinkState is unchanged.
   */
  fun linkPending() = viewModelScope.launch(dispatchers.default()) {
    val accountId = accountBeingVerified ?: return@launch
    if (pendingLinkState.value is RepoResult.Loading) return@launch
    pendingLinkState.value = RepoResult.Loading

    val result = plaidLinkUseCase.linkPendingAccount(accountId)
    pendingLinkState.value =
      when (result) {
        is RepoResult.Error -> {
          result
        }
        is RepoResult.Complete -> {
          // Unlike linkInstantMatch, the errors list may be null here, hence the safe call.
          val plaidLinkError = result.data.errors?.firstOrNull()
          if (plaidLinkError != null) {
            RepoResult.Error(PlaidLinkError.Unknown(cause = Throwable(plaidLinkError.message)))
          } else {
            val externalAccount = result.data.externalAccount
            if (externalAccount != null) {
              val account = VerifiedAchTransferAccount(
                id = externalAccount.id,
                accountNumberLast4 = externalAccount.accountNumberLast4,
                bankName = externalAccount.bankName,
                nickname = externalAccount.nickname,
                accountDisplayString = formatAccountDisplayString(
                  nickname = externalAccount.nickname,
                  last4 = externalAccount.accountNumberLast4
                ),
                isActive = false,
                hasPendingTransactions = false
              )
              (achAccountsState.value as? RepoResult.Complete)?.data?.let { data ->
                val pendingUpdate =
                  data.pendingAccounts.filter {
                    // The account just verified is removed from the pending list by id, so it is
                    // not shown both as pending and as verified.
                    it.id != account.id
                  }
                achAccountsState.value =
                  RepoResult.Complete(
                    data = data.copy(
                      pendingAccounts = pendingUpdate,
                      verifiedAccounts = listOf(account)
                    )
                  )
                // right after updating the state, update the selection as well
                setDefaultACHAccountIfNeeded()
              }
              RepoResult.Complete(account)
            } else {
              null
            }
          }
        }
        else -> {
          RepoResult.Error(PlaidLinkError.Unknown(DeveloperThrowable("Unexpected repo response")))
        }
      }
  }

  /**
   * Passing null clears the id, so later linkPending calls do nothing.
   */
  fun manualVerificationStarted(accountId: String?) {
    accountBeingVerified = accountId
  }

  /**
   * All USD strings on this screen go through this one formatter.
   */
  private fun usdDisplayFor(amount: Double) = amount.currencyUSDString(true)

  /**
   * Built fresh on each read from the current selections. Example: an ACH deposit from an external
   * account into a goal account gives financialProduct "ACH", action "ExternalAccount",
   * sourceAccountType "Savings", transferType "Deposit".
   */
  override val analyticsProperties: BankingTransferAnalyticsProperties
    get() {
      val transferAmount = selectedTransferAmount.value
      val paymentMethod =
        when (deliveryType.value) {
          ACH -> ANALYTICS_VALUE_ACH
          INSTANT -> ANALYTICS_VALUE_INSTANT
        }
      val transferMethod =
        when (deliveryType.value) {
          ACH -> {
            with(selectedAchTransferAccount.value) {
              if (this?.isExternalAccount == true) ANALYTICS_VALUE_EXTERNAL_ACH else ""
            }
          }
          INSTANT -> {
            with(selectedInstantTransferAccount.value) {
              when {
                this?.isExternalAccount == true -> ANALYTICS_VALUE_EXTERNAL_CARD
                // Reached only for a non-external instant selection, which is reported as
                // "Internal". No selection gives an empty action.
                selectedInstantTransferAccount.value != null -> ANALYTICS_VALUE_INTERNAL
                else -> ""
              }
            }
          }
        }
      // The destination type is always reported as "Internal", in both directions.
      val transferTo = ANALYTICS_VALUE_INTERNAL
      val entryAccountType =
        when (entryAccount) {
          is ConsumerBankingCustomerGoalAccount -> ANALYTICS_VALUE_SAVINGS
          is ConsumerBankingCustomerDebitAccount -> ANALYTICS_VALUE_DEBIT
          else -> ""
        }
      val transferType = when (transferDirection) {
        TransferDirection.WITHDRAWAL -> ANALYTICS_VALUE_WITHDRAW
        TransferDirection.DEPOSIT -> ANALYTICS_VALUE_DEPOSIT
      }
      return BankingTransferAnalyticsProperties(
        amount = transferAmount,
        financialProduct = paymentMethod,
        action = transferMethod,
        destinationAccountType = transferTo,
        sourceAccountType = entryAccountType,
        transferType = transferType
      )
    }

  /**
   * Launches the tracking and returns at once; the caller gets no result or error.
   */
  fun trackMoneyMovementEvent(
    eventType: MoneyMovementEventType,
    withAccountTypes: Boolean = false
  ) {
    viewModelScope.launch(dispatchers.io()) {
      trackMoneyMovementEventCoroutine(withAccountTypes, eventType)
    }
  }

  /**
   * The ANALYTICS_VALUE strings are the literal values written into analytics properties.
   */
  companion object {
    const val ANALYTICS_VALUE_DEBIT = "Debit"
    const val ANALYTICS_VALUE_SAVINGS = "Savings"
    const val ANALYTICS_VALUE_EXTERNAL_ACH = "ExternalAccount"
    const val ANALYTICS_VALUE_EXTERNAL_CARD = "ExternalCard"
    const val ANALYTICS_VALUE_INSTANT = "Instant"
    const val ANALYTICS_VALUE_ACH = "ACH"
    const val ANALYTICS_VALUE_INTERNAL = "Internal"
    const val ANALYTICS_VALUE_WITHDRAW = "Withdraw"
    const val ANALYTICS_VALUE_DEPOSIT = "Deposit"
    /**
     * Category key sent when the add-card alert is confirmed as shown.
     */
    const val ADD_CARD_ALERT_CATEGORY = "add_debit_card_for_instant_pay_dialog"
    const val TAG = "BankingTransfersViewModel"

    /**
     * ViewModelProvider keeps one instance per activity. The factory, with these arguments, is
     * used only when none exists yet, so later calls get the existing instance and their arguments
     * are ignored.
     */
    fun instance(
      activity: FragmentActivity,
      entryAccountId: String,
      transferDirection: TransferDirection
    ): BankingTransfersViewModel {
      val factory =
        BankingTransfersViewModelFactory(activity, entryAccountId, transferDirection)
      return ViewModelProvider(
        activity,
        factory
      )[BankingTransfersViewModel::class.java]
    }
  }
}
