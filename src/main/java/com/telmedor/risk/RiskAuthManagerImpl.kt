/*
 * Runs a remote authentication challenge from push to final screen: a push triggers a fetch of the
 * latest pending transaction, which is stored in a state flow before the registered callback is
 * invoked so the UI can open the prompt. User actions (approve, deny, cancel, lock, skip lock,
 * change password) move the route held in that shared state, and server calls report progress as
 * one-shot Loading, Idle and Error events. Server work runs as jobs on the injected scope, and a
 * new job of the same kind cancels the one before it. Most actions do nothing until a callback is
 * registered and the feature flag is on, and analytics is sent only after initManager supplies a
 * catalog.
 */
package com.telmedor.risk

import com.telmedor.risk.di.RiskCoroutineScope
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.domain.LogOutUseCase
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.service.analytics.generatedEvents.RemoteAuthCatalog
import com.telmedor.risk.domain.AuthChallengeOperation
import com.telmedor.risk.domain.GetLatestAuthChallenge
import com.telmedor.risk.domain.LockAccountUseCase
import com.telmedor.risk.domain.UpdatePushAuthUseCase
import com.telmedor.risk.model.AlreadyHandledTransactionThrowable
import com.telmedor.risk.model.BackupMethodInProgressThrowable
import com.telmedor.risk.model.ExpiredTransactionThrowable
import com.telmedor.risk.view.AuthChallengeEvent
import com.telmedor.risk.view.AuthChallengeRoute
import com.telmedor.risk.view.AuthChallengeState
import com.telmedor.risk.view.OperationInfo
import com.telmedor.risk.view.toAuthChallengeRoute

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * App-scoped domain hub for authentication challenges.
 *
 * Owns the full remote-auth lifecycle: event tracking, backend communication via use cases,
 * state management, and navigation triggering (via [onAuthChallengeCallback]).
 *
 * This class intentionally does **not** return data or results — all outcomes are published
 * to [authChallengeEvent] (one-shot) and [authChallengeState] (persistent).
 */
@Singleton
internal class RiskAuthManagerImpl @Inject constructor(
    @RiskCoroutineScope private val scope: CoroutineScope,
    private val getLatestAuthChallenge: GetLatestAuthChallenge,
    private val updatePushAuthUseCase: UpdatePushAuthUseCase,
    private val lockAccountUseCase: LockAccountUseCase,
    private val logOutUseCase: LogOutUseCase,
    applicationEnvironmentProvider: ApplicationEnvironmentProvider,
) : RiskAuthManager {

    /**
     * Read once, at construction, so every redirect URL built later (forgot password, password
     * edit) uses the environment that was current when the singleton was created.
     */
    private val baseUrl = applicationEnvironmentProvider.currentEnvironment().networkConfig.baseUrl

    // region state

    private val _authChallengeEvent = MutableSharedFlow<AuthChallengeEvent>()
    /**
     * A default MutableSharedFlow has no replay and no buffer: emit suspends until every collector
     * has taken the event, and an event emitted while nobody collects is lost, so
     * Loading/Idle/Error reach only a UI that is collecting at that moment.
     */
    override val authChallengeEvent: SharedFlow<AuthChallengeEvent> = _authChallengeEvent.asSharedFlow()

    /**
     * A blank uuid means "no transaction". The lock flow refuses to run on it, and
     * checkForAuthChallenge logs it as a null previous uuid.
     */
    private val _authChallengeState = MutableStateFlow(AuthChallengeState(uuid = ""))
    override val authChallengeState: StateFlow<AuthChallengeState> = _authChallengeState.asStateFlow()

    // endregion

    // region lifecycle

    private var remoteAuthCatalog: RemoteAuthCatalog? = null
    /**
     * Besides being invoked when a transaction arrives, this is half of the gate in
     * isFeatureEnabled, so every gated action stays inert until setOnAuthChallengeCallback has
     * run.
     */
    private var onAuthChallengeCallback: (() -> Unit)? = null
    /**
     * Each of these holds the in-flight job of one flow (fetch, server operation, lock). Starting
     * the same flow again cancels the stored job first, so a superseded request cannot go on to
     * change state or emit events.
     */
    private var lastAuthChallengeJob: Job? = null
    private var authChallengeOperationJob: Job? = null
    private var lockAccountJob: Job? = null

    init {
        // Cancels the injected scope when the runtime shuts down, stopping any job still running
        // on it.
        Runtime.getRuntime().addShutdownHook(Thread { scope.cancel() })
    }

    // endregion

    // region public API

    override fun initManager(analytics: IGustoAnalytics) {
        // Until this runs, the catalog is null and every analytics call below is skipped by its
        // safe call, while the rest of the flow still works.
        remoteAuthCatalog = RemoteAuthCatalog.require(analytics)
    }

    override fun setOnAuthChallengeCallback(callback: () -> Unit) {
        // Replaces any earlier callback; with the feature flag active, this is what turns the
        // gated actions on.
        this.onAuthChallengeCallback = callback
    }

    override fun checkForAuthChallenge() {
        if (!isFeatureEnabled()) return

        // Used only in log lines; a blank uuid is logged as null rather than as an empty string.
        val previousUuid = _authChallengeState.value.uuid.takeIf { it.isNotBlank() }
        Log.d(TAG, "checkForAuthChallenge: push received. previousUuid=$previousUuid")

        // A newer push wins: cancelling the older fetch keeps its late response from overwriting
        // the state loaded by this one.
        lastAuthChallengeJob?.cancel()
        lastAuthChallengeJob = scope.launch {
            // Loading goes out before the network call; the success path always ends with Idle and
            // the failure path with Error, so a loading indicator is always closed.
            _authChallengeEvent.emit(AuthChallengeEvent.Loading)

            getLatestAuthChallenge()
                .onSuccess { transaction ->
                    if (transaction != null) {
                        // The state is replaced rather than copied, so the route resets to Pending
                        // for the new uuid, and any missing metadata field becomes an empty
                        // string.
                        _authChallengeState.value = AuthChallengeState(
                            uuid = transaction.uuid,
                            currentRoute = AuthChallengeRoute.Pending,
                            operationInfo = OperationInfo(
                                user = transaction.requestMetadata.userEmail.orEmpty(),
                                device = transaction.requestMetadata.deviceType.orEmpty(),
                                location = transaction.requestMetadata.deviceLocation.orEmpty(),
                            ),
                        )
                        remoteAuthCatalog?.viewPageRemoteAuthPromptRemoteAuth()
                        // The callback runs only after the state is set, so a screen opened by it
                        // reads the new transaction, not the old one.
                        onAuthChallengeCallback?.invoke()
                    } else {
                        // With no pending transaction the state is left as it was, so whatever
                        // route and uuid were there before remain.
                        Log.d(TAG, "checkForAuthChallenge: no pending transaction found. previousUuid=$previousUuid")
                    }
                    _authChallengeEvent.emit(AuthChallengeEvent.Idle)
                }
                .onFailure { error ->
                    Log.w(TAG, "Something occurred fetching the transaction", error)
                    // A null exception message is sent as an empty description.
                    remoteAuthCatalog?.customEventErrorRemoteAuthRemoteAuth(
                        error_type = "fetch_error",
                        error_description = error.message ?: "",
                    )
                    _authChallengeEvent.emit(AuthChallengeEvent.Error(R.string.risk_auth_challenge_error_description))
                }
        }
    }

    override fun approveTransaction() {
        // Only the tap event is gated here; performAuthChallengeOperation checks the same gate
        // again and returns at once when it is off, so with the gate off nothing happens at all.
        if (isFeatureEnabled()) {
            remoteAuthCatalog?.tapButtonConfirmButtonRemoteAuthPromptRemoteAuth()
        }
        performAuthChallengeOperation(AuthChallengeOperation.Approve)
    }

    override fun denyTransaction() {
        if (isFeatureEnabled()) {
            remoteAuthCatalog?.tapButtonDenyButtonRemoteAuthPromptRemoteAuth()
        }
        performAuthChallengeOperation(AuthChallengeOperation.Reject)
    }

    override fun cancelTransaction() {
        if (isFeatureEnabled()) {
            remoteAuthCatalog?.tapButtonNavCloseButtonRemoteAuthPromptRemoteAuth()
            // The "cancel" flow result is recorded before the server call, whatever the server
            // later answers.
            remoteAuthCatalog?.customEventFlowResultRemoteAuthRemoteAuth(result = "cancel")
        }
        performAuthChallengeOperation(AuthChallengeOperation.Cancel)
    }

    override fun tapButtonCloseButtonRemoteAuthSuccessRemoteAuth() {
        // These tap forwarders skip the feature gate; they depend only on initManager having
        // supplied a catalog.
        remoteAuthCatalog?.tapButtonCloseButtonRemoteAuthSuccessRemoteAuth()
    }

    override fun tapButtonNavCloseButtonRemoteAuthDeniedRemoteAuth() {
        remoteAuthCatalog?.tapButtonNavCloseButtonRemoteAuthDeniedRemoteAuth()
    }

    override fun tapButtonLockAccountButtonRemoteAuthDeniedRemoteAuth() {
        remoteAuthCatalog?.tapButtonLockAccountButtonRemoteAuthDeniedRemoteAuth()
    }

    override fun tapButtonCloseButtonRemoteAuthTimedOutRemoteAuth() {
        remoteAuthCatalog?.tapButtonCloseButtonRemoteAuthTimedOutRemoteAuth()
    }

    override fun tapButtonCloseButtonRemoteAuthRaceConditionRemoteAuth() {
        remoteAuthCatalog?.tapButtonCloseButtonRemoteAuthRaceConditionRemoteAuth()
    }

    override fun tapButtonCloseButtonRemoteAuthDenyNoLockRemoteAuth() {
        remoteAuthCatalog?.tapButtonCloseButtonRemoteAuthDenyNoLockRemoteAuth()
    }

    override fun tapButtonLockAlertCancelButtonRemoteAuthDeniedRemoteAuth() {
        remoteAuthCatalog?.tapButtonLockAlertCancelButtonRemoteAuthDeniedRemoteAuth()
    }

    override fun lockAccount() {
        // All gating, validation and the lock request itself happen in
        // sendDeniedWithLockEmailAndComplete.
        sendDeniedWithLockEmailAndComplete()
    }

    override fun skipLockAccount() {
        if (!isFeatureEnabled()) return
        remoteAuthCatalog?.tapButtonDontLockButtonRemoteAuthDeniedRemoteAuth()
        // A local route change with no server call; changePassword later reads the Locked route to
        // pick its analytics event.
        _authChallengeState.value = _authChallengeState.value.copy(
            currentRoute = AuthChallengeRoute.Locked,
        )
        remoteAuthCatalog?.viewPageRemoteAuthDenyNoLockRemoteAuth()
    }

    override fun changePassword() {
        if (!isFeatureEnabled()) return

        // The route picks the analytics event: Locked sends the deny-no-lock event, AlreadyHandled
        // or BackupMethodInProgress send the race-condition event, and any other route sends none.
        val currentRoute = _authChallengeState.value.currentRoute
        if (currentRoute == AuthChallengeRoute.Locked) {
            remoteAuthCatalog?.tapButtonChangePasswordButtonRemoteAuthDenyNoLockRemoteAuth()
        } else if (
            currentRoute == AuthChallengeRoute.AlreadyHandled ||
            currentRoute == AuthChallengeRoute.BackupMethodInProgress
        ) {
            remoteAuthCatalog?.tapButtonChangePasswordButtonRemoteAuthRaceConditionRemoteAuth()
        }

        val url = "$baseUrl$FORGOT_PASSWORD_PATH"
        Log.d(TAG, "Auth challenge redirect URL (forgot password / no lock): $url")
        // Whatever the starting route, it ends as Completed carrying baseUrl followed by the
        // forgot-password path.
        _authChallengeState.value = _authChallengeState.value.copy(
            currentRoute = AuthChallengeRoute.Completed(url),
        )
    }

    /**
     * Lock account: lock via the use case, log out the user, show the password reset page.
     */
    private fun sendDeniedWithLockEmailAndComplete() {
        if (!isFeatureEnabled()) return
        remoteAuthCatalog?.tapButtonLockAlertConfirmButtonRemoteAuthDeniedRemoteAuth()
        // The previous lock job is cancelled even when the blank-uuid branch below returns early.
        lockAccountJob?.cancel()

        val uuid = _authChallengeState.value.uuid
        if (uuid.isBlank()) {
            Log.w(TAG, "Cannot lock account, no transaction UUID available")
            remoteAuthCatalog?.customEventErrorRemoteAuthRemoteAuth(
                error_type = "missing_self",
                error_description = "",
            )
            // emit suspends, so the error has to be sent from a coroutine; this job is not stored,
            // so invalidateTransaction does not cancel it.
            scope.launch {
                _authChallengeEvent.emit(AuthChallengeEvent.Error(R.string.risk_auth_challenge_error_lock_description))
            }
            return
        }
        lockAccountJob = scope.launch {
            _authChallengeEvent.emit(AuthChallengeEvent.Loading)

            val lockAccountResult = lockAccountUseCase(uuid)
            lockAccountResult.onFailure { error ->
                Log.w(TAG, "An error occurred while locking the account.", error)
                remoteAuthCatalog?.customEventErrorRemoteAuthRemoteAuth(
                    error_type = "lock_account_error",
                    error_description = error.message ?: "",
                )
                _authChallengeEvent.emit(AuthChallengeEvent.Error(R.string.risk_auth_challenge_error_lock_description))
                // Result.onFailure is inline, so this labelled return ends the whole coroutine and
                // the steps after it run only on success.
                return@launch
            }

            // Cannot throw here, because a failed result has already returned above.
            val token = lockAccountResult.getOrThrow()
            // The logout outcome is only logged; a failed logout does not stop the redirect to the
            // password page.
            val logOutResult = logOutUseCase()
            logOutResult.onSuccess { logoutResult ->
                Log.d(TAG, "Logout result: ${logoutResult.isSuccess}")
            }
            logOutResult.onFailure { error ->
                Log.d(TAG, "Logout exception: ${error.message}")
            }
            // Encoding keeps reserved characters from breaking the query string: a token "a+b/c"
            // becomes "a%2Bb%2Fc".
            val encodedToken = URLEncoder.encode(token, StandardCharsets.UTF_8.toString())
            val url = "$baseUrl$PASSWORD_EDIT_PATH$encodedToken"
            // The reset token is kept out of the log.
            Log.d(TAG, "Auth challenge redirect URL (lock account / password edit): $baseUrl$PASSWORD_EDIT_PATH<redacted>")
            remoteAuthCatalog?.customEventFlowResultRemoteAuthRemoteAuth(result = "lock")
            // The uuid and operation info are kept; only the route moves to PasswordReset, and
            // Idle follows it.
            _authChallengeState.value = _authChallengeState.value.copy(
                currentRoute = AuthChallengeRoute.PasswordReset(url),
            )
            _authChallengeEvent.emit(AuthChallengeEvent.Idle)
        }
    }

    override fun invalidateTransaction() {
        // The state is reset first, to a blank uuid and a Completed route with no URL, and then
        // all three jobs are cancelled and cleared; none of this is gated.
        _authChallengeState.value = AuthChallengeState(uuid = "", currentRoute = AuthChallengeRoute.Completed())
        lastAuthChallengeJob?.cancel()
        lastAuthChallengeJob = null
        authChallengeOperationJob?.cancel()
        authChallengeOperationJob = null
        lockAccountJob?.cancel()
        lockAccountJob = null
    }

    // endregion

    // region helpers

    private fun performAuthChallengeOperation(operation: AuthChallengeOperation) {
        if (!isFeatureEnabled()) return
        // Captured when the call is made, so the request and the route check below both refer to
        // the transaction shown at tap time.
        val transactionUuid = _authChallengeState.value.uuid

        // A response for an earlier transaction leaves the current transaction's route alone.
        fun setRoute(route: AuthChallengeRoute) {
            // For example, if a request for "A" is in flight and a push loads "B", the reply for
            // "A" finds uuid "B" and leaves B's Pending route unchanged.
            if (_authChallengeState.value.uuid == transactionUuid) {
                _authChallengeState.value = _authChallengeState.value.copy(currentRoute = route)
            }
        }

        Log.d(TAG, "performAuthChallengeOperation: operation=$operation, transactionUuid=$transactionUuid")

        // A second tap replaces the first job: after approve then quickly deny, only the deny
        // reply is handled, even though both requests may already have reached the server.
        authChallengeOperationJob?.cancel()
        authChallengeOperationJob = scope.launch {
            _authChallengeEvent.emit(AuthChallengeEvent.Loading)

            updatePushAuthUseCase(uuid = transactionUuid, operation = operation)
                .onSuccess { status ->
                    val route = status.toAuthChallengeRoute()
                    setRoute(route)
                    // Only the Approved and Lock routes send a page-view event; any other mapped
                    // route updates state silently before Idle.
                    if (route == AuthChallengeRoute.Approved) {
                        remoteAuthCatalog?.viewPageRemoteAuthSuccessRemoteAuth()
                        remoteAuthCatalog?.customEventFlowResultRemoteAuthRemoteAuth(result = "success")
                    } else if (route == AuthChallengeRoute.Lock) {
                        remoteAuthCatalog?.viewPageRemoteAuthDeniedRemoteAuth()
                    }
                    _authChallengeEvent.emit(AuthChallengeEvent.Idle)
                }
                .onFailure { error ->
                    when {
                        // Specific server errors (outside of cancel) show their own screen.
                        error is ExpiredTransactionThrowable &&
                            operation != AuthChallengeOperation.Cancel -> {
                            Log.d(TAG, "Transaction expired per server response. transactionUuid=$transactionUuid")
                            setRoute(AuthChallengeRoute.Expired)
                            remoteAuthCatalog?.viewPageRemoteAuthTimedOutRemoteAuth()
                            _authChallengeEvent.emit(AuthChallengeEvent.Idle)
                        }

                        error is AlreadyHandledTransactionThrowable &&
                            operation != AuthChallengeOperation.Cancel -> {
                            Log.d(TAG, "Transaction already handled via alternative method. transactionUuid=$transactionUuid")
                            setRoute(AuthChallengeRoute.AlreadyHandled)
                            remoteAuthCatalog?.viewPageRemoteAuthRaceConditionRemoteAuth(
                                race_condition_kind = "already_handled",
                            )
                            _authChallengeEvent.emit(AuthChallengeEvent.Idle)
                        }

                        error is BackupMethodInProgressThrowable &&
                            operation != AuthChallengeOperation.Cancel -> {
                            Log.d(TAG, "Backup SMS method still in progress after deny. transactionUuid=$transactionUuid")
                            setRoute(AuthChallengeRoute.BackupMethodInProgress)
                            remoteAuthCatalog?.viewPageRemoteAuthRaceConditionRemoteAuth(
                                race_condition_kind = "backup_method_in_progress",
                            )
                            _authChallengeEvent.emit(AuthChallengeEvent.Idle)
                        }

                        else -> {
                            // The when covers every operation, so the error type is always set:
                            // Approve gives "confirm_error", Reject "deny_error" and Cancel
                            // "cancel_error".
                            val errorType = when (operation) {
                                AuthChallengeOperation.Approve -> "confirm_error"
                                AuthChallengeOperation.Reject -> "deny_error"
                                AuthChallengeOperation.Cancel -> "cancel_error"
                            }
                            remoteAuthCatalog?.customEventErrorRemoteAuthRemoteAuth(
                                error_type = errorType,
                                error_description = error.message ?: "",
                            )
                            // The generic branch does not change the route, so the current screen
                            // stays and only the Error event tells the UI what happened.
                            _authChallengeEvent.emit(
                                AuthChallengeEvent.Error(R.string.risk_auth_challenge_error_description),
                            )
                        }
                    }
                }
        }
    }

    private fun isFeatureEnabled(): Boolean {
        // Both parts are read on every call, so registering a callback or switching the flag takes
        // effect from the next action.
        return onAuthChallengeCallback != null &&
            WalletFeatureFlags.FLAG_IDENTITY_REMOTE_AUTH.isActive()
    }

    // endregion

    companion object {
        private const val TAG = "RiskAuthManager"
        private const val FORGOT_PASSWORD_PATH = "/account_access/forgot_password"
        /**
         * The path ends with the query parameter name, so the encoded token is appended directly
         * to form the value.
         */
        private const val PASSWORD_EDIT_PATH = "/user/password/edit?reset_password_token="
    }
}
