/*
 * Holds the state for the account management screen and drives the repository and Plaid link use
 * case that change it. The fetch and removal methods each launch a coroutine in the view model
 * scope and first reset their slice of state. They then collect a repository flow mapped by
 * extension functions and push each result into a MutableStateFlow that is exposed read-only. The
 * linking methods write Compose mutable states instead, and refuse a second run while one is
 * Loading. manualVerificationStarted must be called before linkPending, which otherwise does
 * nothing.
 */
package com.telmedor.money.accounts.manage.vm

import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.accounts.manage.model.ManageAccountsRepository
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.accounts.manage.model.ManageInstantTransferDebitCardUI
import com.telmedor.money.accounts.manage.model.ManageInternalAccountUI
import com.telmedor.money.banking.domain.entities.plaid.PlaidInstantMatchAccountDetails
import com.telmedor.money.banking.domain.errors.PlaidLinkError
import com.telmedor.money.banking.domain.useCase.PlaidLinkUseCase
import com.plaid.link.result.LinkAccount
import kotlinx.coroutines.launch
import com.telmedor.money.accounts.manage.vm.createPendingFrom as createPendingAccountFrom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Nothing is loaded on creation; the UI must call fetchDashboard or one of the narrower fetch
 * methods to fill the flows below.
 */
internal class ManageAccountsViewModel(
    private val repo: ManageAccountsRepository,
    private val dispatchers: DispatcherProvider,
    internal val linkAccountUseCase: PlaidLinkUseCase
) : ViewModel() {
    /**
     * Only manualVerificationStarted assigns this, and nothing clears it, so every later
     * linkPending call targets the same id until another account is started.
     */
    var accountBeingVerified: String? = null
        private set

    /**
     * Result of linkInstantMatch: null before any attempt, Loading while it runs, then Complete or
     * Error. It returns to null when the use case reports neither an error nor an account.
     */
    val linkAccountState = mutableStateOf<RepoResult<ManageExternalAccountUI>?>(null)
    /**
     * Same lifecycle as linkAccountState but written by linkPending, with the same null outcome
     * when neither an error nor an account comes back.
     */
    val pendingLinkState = mutableStateOf<RepoResult<ManageExternalAccountUI>?>(null)
    val createPendingAccountState = mutableStateOf<RepoResult<ManageExternalAccountUI>?>(null)

    /**
     * A null list means that part is not loaded, since each fetch sets its lists to null before
     * collecting.
     */
    data class ManageAccountsDashboardUI(
        val debitAccounts: List<ManageInternalAccountUI>?,
        val goalAccounts: List<ManageInternalAccountUI>?,
        val verifiedAccounts: List<ManageExternalAccountUI>?,
        val pendingAccounts: List<ManageExternalAccountUI>?,
        val instantTransferDebitCards: List<ManageInstantTransferDebitCardUI>?
    )

    internal val _dashboardState = MutableStateFlow(
        ManageAccountsDashboardUI(
            debitAccounts = null,
            goalAccounts = null,
            verifiedAccounts = null,
            pendingAccounts = null,
            instantTransferDebitCards = null
        )
    )

    val dashboardState = _dashboardState.asStateFlow()

    data class BankingProgramDetails(
        val maxNumberOfGoalAccounts: Int,
        val numberOfAtms: Int,
        val instantTransferFeePercentage: String?
    )

    /**
     * Zero counts and a null fee stand until fetchDashboard receives a Complete result.
     */
    internal val _programDetailsState = MutableStateFlow(
        BankingProgramDetails(
            maxNumberOfGoalAccounts = 0,
            numberOfAtms = 0,
            instantTransferFeePercentage = null
        )
    )

    val programDetailsState = _programDetailsState.asStateFlow()

    data class BankingCustomerDetails(
        val newLinkDate: String?,
        val canAddExternalAccount: Boolean,
        val plaidLinkToken: String?,
        val canEnrollToSpending: Boolean,
        val isEligibleForInstantTransfer: Boolean
    )

    /**
     * These defaults deny adding external accounts, spending enrollment and instant transfer until
     * fetchDashboard delivers real details.
     */
    internal val _customerDetailsState = MutableStateFlow(
        BankingCustomerDetails(
            newLinkDate = null,
            canAddExternalAccount = false,
            plaidLinkToken = null,
            canEnrollToSpending = false,
            isEligibleForInstantTransfer = false
        )
    )

    val customerDetailsState = _customerDetailsState.asStateFlow()

    /**
     * isSuccess stays null while a removal is idle or in flight; accountId records which id the
     * latest removal was for.
     */
    data class AccountRemovalDetails(
        val inFlight: Boolean,
        val isSuccess: Boolean?,
        val accountId: String?
    )

    internal val _accountRemovalState = MutableStateFlow(
        AccountRemovalDetails(
            inFlight = false,
            isSuccess = null,
            accountId = null
        )
    )

    val accountRemovalState = _accountRemovalState.asStateFlow()

    /**
     * Kept apart from _accountRemovalState so a debit card removal and a linked account removal
     * can be in flight together without overwriting each other.
     */
    internal val _debitCardRemovalState = MutableStateFlow(
        AccountRemovalDetails(
            inFlight = false,
            isSuccess = null,
            accountId = null
        )
    )

    val debitCardRemovalState = _debitCardRemovalState.asStateFlow()

    /**
     * Combined value the dashboard mapper emits, so one repository call fills the dashboard,
     * customer and program flows together in fetchDashboard.
     */
    internal data class ManageAccountsDataWrapper(
        val accountDashboardUI: ManageAccountsDashboardUI,
        val customerDetails: BankingCustomerDetails,
        val programDetails: BankingProgramDetails,
    )

    fun manualVerificationStarted(accountId: String) {
        accountBeingVerified = accountId
    }

    fun fetchDashboard() = viewModelScope.launch(dispatchers.default()) {
        // Clears all five lists. Customer and program details keep their previous values until new
        // ones arrive.
        _dashboardState.update {
            ManageAccountsDashboardUI(
                debitAccounts = null,
                goalAccounts = null,
                verifiedAccounts = null,
                pendingAccounts = null,
                instantTransferDebitCards = null
            )
        }

        val fetchResultFlow = repo.fetchDashboard()
            .mapToManageAccountsDashboardUI()

        // Only Complete results change state. Loading and Error emissions are ignored, so after a
        // failure the lists stay null.
        fetchResultFlow.collect {
            when (it) {
                is RepoResult.Complete -> {
                    _dashboardState.update { _ ->
                        it.data.accountDashboardUI
                    }

                    _customerDetailsState.update { _ ->
                        it.data.customerDetails
                    }

                    _programDetailsState.update { _ ->
                        it.data.programDetails
                    }
                }
                else -> {}
            }
        }
    }

    fun fetchInternalAccounts() = viewModelScope.launch(dispatchers.default()) {
        _dashboardState.update {
            it.copy(
                debitAccounts = null,
                goalAccounts = null
            )
        }

        val fetchResultFlow = repo.fetchInternalAccounts()
            .mapToInternalAccountsUI(this@ManageAccountsViewModel)

        fetchResultFlow.collect { result ->
            when (result) {
                is RepoResult.Complete -> {
                    // The mapped result replaces the whole dashboard value, not only the internal
                    // lists. The mapper, which is handed this view model, has to carry the other
                    // lists over or they are lost.
                    _dashboardState.update { result.data }
                }
                else -> {}
            }
        }
    }

    fun fetchExternalAccounts() = viewModelScope.launch(dispatchers.default()) {
        _dashboardState.update {
            it.copy(
                verifiedAccounts = null,
                pendingAccounts = null
            )
        }

        val externalAccountsFlow = repo.fetchExternalAccounts()
            .mapToExternalAccountsUI(this@ManageAccountsViewModel)

        externalAccountsFlow.collect { result ->
            when (result) {
                is RepoResult.Complete -> {
                    // As in fetchInternalAccounts, the Complete value replaces the entire
                    // dashboard, so every list shown afterwards comes from the mapper's output.
                    _dashboardState.update { result.data }
                }
                else -> {}
            }
        }
    }

    /**
     * Marks the removal as in flight for id before any repository work, then lets each emitted
     * AccountRemovalDetails replace the state outright.
     */
    fun removeLinkedAccount(id: String) = viewModelScope.launch(dispatchers.default()) {
        _accountRemovalState.update {
            it.copy(
                inFlight = true,
                isSuccess = null,
                accountId = id
            )
        }

        val removeAccountFlow = repo.removeLinkedAccount(id)
            .mapToLinkedAccountRemovalDetails(accountId = id)

        removeAccountFlow.collect { updatedStateDetails ->
            _accountRemovalState.update { updatedStateDetails }
        }
    }

    /**
     * Returns debit card removal to its idle value, so a later observer does not see the old
     * outcome again.
     */
    fun resetDebitCardRemovalState() {
        _debitCardRemovalState.update {
            AccountRemovalDetails(
                inFlight = false,
                isSuccess = null,
                accountId = null
            )
        }
    }

    /**
     * Same sequence as removeLinkedAccount, applied to the debit card state.
     */
    fun removeDebitCard(id: String) = viewModelScope.launch(dispatchers.default()) {
        _debitCardRemovalState.update {
            it.copy(
                inFlight = true,
                isSuccess = null,
                accountId = id
            )
        }

        val removeAccountFlow = repo.removeDebitCard(id)
            .mapToDebitCardRemovalDetails(accountId = id)

        removeAccountFlow.collect { updatedStateDetails ->
            _debitCardRemovalState.update { updatedStateDetails }
        }
    }

    fun linkInstantMatch(details: PlaidInstantMatchAccountDetails) =
        viewModelScope.launch(dispatchers.io()) {
            // The check and the switch to Loading happen under one lock on linkAccountState, so
            // two calls racing on the io dispatcher cannot both pass the check and link twice.
            synchronized(linkAccountState) {
                if (linkAccountState.value is RepoResult.Loading) return@launch

                linkAccountState.value = RepoResult.Loading
            }

            // The use case returns a single RepoResult rather than a flow, so the branches below
            // run once per call.
            linkAccountUseCase.linkInstantMatch(details)
                .let { repoResult ->
                    when (repoResult) {
                        is RepoResult.Complete -> {
                            // The first reported error wins; otherwise the linked account becomes the only verified one
                            val manageExternalAccountUI = repoResult.data.errors.firstOrNull()?.let { error ->
                                val throwable = Throwable(error.message)
                                RepoResult.Error(PlaidLinkError.Unknown(throwable))
                            } ?: repoResult.data.externalAccount?.let { externalAccount ->
                                val externalAccountUI = ManageExternalAccountUI(
                                    id = externalAccount.id,
                                    nickname = externalAccount.nickname,
                                    bankName = externalAccount.bankName,
                                    accountNumberLast4 = externalAccount.accountNumberLast4,
                                    isActive = externalAccount.isActive,
                                    hasPendingTransactions = externalAccount.hasPendingTransactions,
                                    plaidDetails = null
                                )

                                // Example: with three verified accounts on screen, a successful
                                // link leaves verifiedAccounts holding only the new one until the
                                // next fetch; the pending list is untouched.
                                _dashboardState.update {
                                    it.copy(
                                        verifiedAccounts = listOf(externalAccountUI)
                                    )
                                }

                                RepoResult.Complete(externalAccountUI)
                            }

                            // If errors is empty and externalAccount is null, both elvis branches
                            // yield null, so the state goes back to null and Loading ends without
                            // a result.
                            linkAccountState.value = manageExternalAccountUI
                        }
                        is RepoResult.Error -> {
                            linkAccountState.value = repoResult
                        }
                        else -> {
                            // Any other result, such as Loading, becomes an Unknown link error so
                            // the state cannot stay in Loading.
                            val unknownError = RepoResult.Error(
                                PlaidLinkError.Unknown(
                                    DeveloperThrowable(
                                        message = "Unexpected repo response"
                                    )
                                )
                            )

                            linkAccountState.value = unknownError
                        }
                    }
                }
        }

    /**
     * Hands off to the extension imported as createPendingAccountFrom. The alias is needed because
     * in Kotlin a member beats an extension with the same signature, so calling createPendingFrom
     * here would relaunch this method instead.
     */
    fun createPendingFrom(plaidAccount: LinkAccount, token: String) = viewModelScope.launch(dispatchers.io()) {
        createPendingAccountFrom(plaidAccount, token)
    }

    /**
     * Links the pending account whose id manualVerificationStarted recorded, and returns at once
     * if a link is already Loading or no id was set.
     */
    fun linkPending() = viewModelScope.launch(dispatchers.default()) {
        val accountId = accountBeingVerified
        if (pendingLinkState.value is RepoResult.Loading || accountId == null) {
            return@launch
        }

        pendingLinkState.value = RepoResult.Loading

        linkAccountUseCase.linkPendingAccount(accountId)
            .let { repoResult ->
                when (repoResult) {
                    is RepoResult.Complete -> {
                        // Same rules as linkInstantMatch: the first error wins, otherwise the
                        // account becomes the only verified one. Here errors may be null, which
                        // counts as no errors.
                        val accountUI = repoResult.data.errors?.firstOrNull()
                            ?.let { error ->
                                val throwable = Throwable(error.message)
                                RepoResult.Error(PlaidLinkError.Unknown(throwable))
                            }
                            ?: repoResult.data.externalAccount?.let { externalAccount ->
                                val account = ManageExternalAccountUI(
                                    id = externalAccount.id,
                                    nickname = externalAccount.nickname,
                                    bankName = externalAccount.bankName,
                                    accountNumberLast4 = externalAccount.accountNumberLast4,
                                    isActive = externalAccount.isActive,
                                    hasPendingTransactions = externalAccount.hasPendingTransactions,
                                    plaidDetails = null
                                )

                                _dashboardState.update {
                                    it.copy(
                                        verifiedAccounts = listOf(account)
                                    )
                                }

                                RepoResult.Complete(account)
                            }

                        pendingLinkState.value = accountUI
                    }
                    is RepoResult.Error -> {
                        pendingLinkState.value = repoResult
                    }
                    else -> {
                        // Unexpected results become an Unknown link error rather than leaving
                        // Loading in place.
                        pendingLinkState.value = RepoResult.Error(
                            PlaidLinkError.Unknown(
                                DeveloperThrowable(message = "Unexpected repo response")
                            )
                        )
                    }
                }
            }
    }

    companion object {
        private const val TAG = "ManageAccountsViewModel"

        /**
         * Scoped to the activity, so every fragment that passes the same activity gets the same
         * view model and shares its state.
         */
        fun instance(activity: FragmentActivity): ManageAccountsViewModel {
            return ViewModelProvider(activity, ManageAccountsViewModelFactory())[ManageAccountsViewModel::class.java]
        }
    }
}
