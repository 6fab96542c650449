/*
 * Drives the sign-in and account setup steps of an authentication flow. Results reach the UI as
 * one AccountUI held in LiveData, plus an AuthBlocker stream for conditions that stop the flow.
 * Each network step launches a coroutine that checks and sets the request-pending flag, calls a
 * repository or use case, then clears the flag and posts either an error or an updated account.
 * Steps build on one another: the stored account or setPassword creates the AccountUI, onboarding
 * and role requests copy fields onto it, and authorization and 2FA rebuild it from the stored
 * UserAccount through toAccountUI. Logout cleanup clears credentials, session auth and the stored
 * role, while trackLoginEvent times each step against the previous one.
 */
package com.telmedor.money.auth.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.model.auth.ui.AccountUI
import com.telmedor.android.model.auth.ui.EmployeeOnboardingStatus
import com.telmedor.android.model.auth.ui.ExposedCredentialsState
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.comms.domain.DeactivateDeviceTokenUseCase
import com.telmedor.foundation.comms.domain.RegisterDeviceTokenUseCase
import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCase
import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.domain.AndroidCredentialsUseCase
import com.telmedor.foundation.login.domain.CredentialsOperation
import com.telmedor.foundation.login.domain.GetTmxSmartIdUseCase
import com.telmedor.foundation.login.domain.TMXSessionUseCase
import com.telmedor.foundation.login.model.LoginRepository
import com.telmedor.foundation.login.model.SecurityRepository
import com.telmedor.foundation.login.model.adapters.toRoleType
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.session.SwitchableRole
import com.telmedor.foundation.session.UserAccount
import com.telmedor.foundation.session.ext.toSwitchableRole
import com.telmedor.money.analytics.LoginCatalog
import com.telmedor.money.auth.domain.RequestOnboardingStatusUseCase
import com.telmedor.money.auth.model.AuthBlocker
import com.telmedor.money.data.service.type.UserRoleType
import kotlinx.coroutines.launch

/**
 * Receives its repositories, use cases and analytics catalogs through the constructor; callers
 * normally obtain it through the companion's instance method rather than constructing it directly.
 */
class AccountCreationFlowViewModel(
    app: Application,
    private val localRepo: AccountRepository,
    private val loginRepo: LoginRepository,
    private val securityRepo: SecurityRepository,
    private val requestOnboardingStatusUseCase: RequestOnboardingStatusUseCase,
    private val setPushNotificationsUserUseCase: SetPushNotificationsUserUseCase,
    private val androidCredentialsUseCase: AndroidCredentialsUseCase,
    private val appPrefs: GustoApplicationPreferences,
    val analytics: LoginCatalog,
    val neoAnalytics: NEOAnalytics,
    private val registerDeviceTokenUseCase: RegisterDeviceTokenUseCase,
    private val deactivateDeviceTokenUseCase: DeactivateDeviceTokenUseCase,
    private val tmxSessionUseCase: TMXSessionUseCase,
    private val getTmxSmartIdUseCase: GetTmxSmartIdUseCase,
    private val gustoAnalytics: IGustoAnalytics
) : GustoViewModel(app) {

    companion object {
        private const val TAG = "AccountCreationFlowViewModel"
        /**
         * ViewModelProvider scoped to the FragmentActivity returns the same instance to every
         * caller with that activity, so all its fragments share one account LiveData; the factory
         * is only used when no instance exists yet.
         */
        fun instance(fragmentActivity: FragmentActivity): AccountCreationFlowViewModel {
            return ViewModelProvider(
                fragmentActivity,
                AccountCreationFlowViewModelFactory(fragmentActivity)
            ).get(AccountCreationFlowViewModel::class.java)
        }
    }

    /**
     * Milliseconds of the last tracked login step; zero means nothing has been tracked yet, which
     * makes trackLoginEvent report an elapsed time of 0 for the first step.
     */
    private var lastLoginEventTimestamp: Long = 0L

    /**
     * The lazy block only runs when account is first read, which is after init has assigned the
     * lateinit backing field.
     */
    val account: LiveData<AccountUI> by lazy { _account }
    /**
     * Kept lateinit so toAccountUI, called from init before assignment, can test
     * ::_account.isInitialized and fall back to isAuthenticated false.
     */
    private lateinit var _account: MutableLiveData<AccountUI>

    /**
     * Carries conditions that end the flow rather than retryable errors; every post in this class
     * sends UNSUPPORTED_ROLES.
     */
    private val _authBlock = MutableLiveData<AuthBlocker>()
    val authBlock: LiveData<AuthBlocker> = _authBlock

    init {
        // Seeds the account from the stored UserAccount as not a first login; with no stored
        // account the LiveData starts with a null value. toAccountUI throws when the stored
        // account has no email.
        _account = MutableLiveData(localRepo.currentAccount()?.let { toAccountUI(it, false) })
    }

    /**
     * Sets the account password with the given token, then persists and publishes the returned account.
     */
    fun setPassword(token: String, password: String, rePassword: String) =
        viewModelScope.launch {

            // Ignore while another request is pending
            if (_isRequestPending.value == true) return@launch

            // Updating the loading mutex
            _isRequestPending.postValues(true, _error, null)

            // Gather TMX data
            val tmxId = tmxSessionUseCase.invoke().safeGetOrNull()
            // A missing TMX session ID is only logged; the password request still runs with a null
            // value.
            if (tmxId == null) Log.ddInfoLog(TAG, "Missing TMX session ID before set password")

            // Like the session ID, a missing Smart ID is only logged and passed on as null.
            val tmxSmartId = getTmxSmartIdUseCase.invoke().safeGetOrNull()
            if (tmxSmartId == null) Log.ddInfoLog(TAG, "Missing TMX Smart ID in EncryptedSharedPreferences")

            // Logs only whether each TMX value is present, never the values themselves.
            Log.ddInfoLog(
                TAG,
                "Set password",
                mapOf(
                    "hasTmxSessionId" to (tmxId != null),
                    "hasCachedTmxSmartId" to (tmxSmartId != null)
                )
            )

            // The request yields a Result whose success value may be null, so the fold below
            // handles a missing account as well as a failure.
            val requestResult = securityRepo.setPassword(
                token,
                password,
                rePassword,
                tmxId,
                tmxSmartId
            )

            // Broadcasting the result to listening UI components
            val loginResult = requestResult.fold(
                onSuccess = {

                    // Persisting the authenticated local user
                    it?.let { localRepo.setAccount(it) }

                    // Transforming the Retrieved Domain Model to presentation
                    val updatedAccount = it?.let { account ->
                        toAccountUI(
                            userAccount = account,
                            isFirstLogin = true,
                            isLoggedIn = true,
                            isAuthorized = false,
                            isAuthenticated = account.is2FAEnabled && !account.isSecondFactorRequired
                        )
                    }
                    Pair(updatedAccount, true)
                },
                onFailure = {
                    _error.postValue(it)
                    null
                }
            )
            // Updating the loading mutex
            _isRequestPending.postValue(false)

            // loginResult is null on failure; on success its first element is null when no account
            // came back, and in both cases nothing is posted to account.
            Unit.log { "setPassword() executed, collecting the AccountUI: ${loginResult?.first}" }

            // Set the immutable UI object which will be broadcasted to subscribers
            loginResult?.let { pair ->
                pair.first?.let {
                    // The posted account is marked first login and logged in but not authorized;
                    // isAuthenticated is true only when 2FA is enabled and no second factor is
                    // pending, e.g. is2FAEnabled true with isSecondFactorRequired false gives
                    // true.
                    _account.postValue(it)
                }
            }
        }

    /**
     * Requests the current user's onboarding status and updates the account UI with it.
     */
    fun requestOnboardingStatus() = viewModelScope.launch {

        // Ignore while another request is pending
        if (_isRequestPending.value == true) return@launch

        // Updating the loading mutex
        _isRequestPending.postValues(true, _error, null)

        // Each request is bracketed by Pre and Post events, so the Post event's elapsed time
        // covers the request itself.
        trackLoginEvent("PreOnboardingStatus")
        val requestResult = requestOnboardingStatusUseCase.invoke()

        if (requestResult.isSuccess) {

            // getOrThrow cannot throw here because isSuccess was checked just above.
            val onboarderStatus = requestResult.getOrThrow();

            Unit.log { "requestOnboarderStatus() executed, collecting the status: ${onboarderStatus}" }

            // Updating the loading mutex
            _isRequestPending.postValue(false)

            // The status is only applied when an account already exists; with a null account it is
            // dropped and no successful PostOnboardingStatus event is sent.
            val accountUI = _account.value
            accountUI?.run {
                // Updating the DataObject will be broadcasted to ui subscribers
                trackLoginEvent("PostOnboardingStatus")
                Unit.log { "requestOnboarderStatus() executed, collecting the AccountUI: $accountUI" }
                // copy runs on the current AccountUI that run received, so every field is kept
                // except onboarderStatus.
                _account.postValue(copy(onboarderStatus = onboarderStatus))
            }
        }

        requestResult.exceptionOrNull()?.let {
            // On failure the Post event carries the exception, so its message, stack trace and any
            // response code and body reach analytics.
            trackLoginEvent("PostOnboardingStatus", it)
            _error.collect(it)
        }
    }

    /**
     * Marks onboarding done locally without a request; role selection becomes required exactly
     * when the account has multiple roles, e.g. hasMultipleRoles true gives
     * isRoleSelectionRequired true. Does nothing without an account.
     */
    fun ignoreOnboarding() {
        _account.value?.run {
            copy(
                onboarderStatus = EmployeeOnboardingStatus.COMPLETE,
                isRoleSelectionRequired = hasMultipleRoles
            ).also {
                Unit.log { "ignoreOnboarding() executed, collecting the AccountUI: $it" }
                _account.postValue(it)
            }
        }
    }

    /**
     * Retrieves the current user's roles (Payroll Admin, Employee) from the {@link LoginRepository},
     * picks the role to use and updates the session and the account UI accordingly.
     */
    fun requestUserRoleDetails() = viewModelScope.launch {

        // Ignore while another request is pending
        if (_isRequestPending.value == true) return@launch

        // Updating the loading mutex
        _isRequestPending.postValues(true, _error, null)

        // Same Pre/Post bracketing as the other requests, so PostAllRoles measures the roles
        // request.
        trackLoginEvent("PreAllRoles")
        val requestResult = loginRepo.requestAllRoles()

        // The error is posted but the method continues; getOrNull below then yields null, so
        // preferredRole is null and only the pending flag is cleared.
        requestResult.exceptionOrNull()?.let {
            trackLoginEvent("PostAllRoles", it)
            _error.postValue(it)
        }

        // Builds a triple of chosen role or null, count of all switchable roles and count of
        // selectable ones; the whole expression is null when the request failed or there is no
        // current user.
        val preferredRole = requestResult.getOrNull()?.currentUser?.run {

            trackLoginEvent("PostAllRoles")

            val preferredRoles: List<UserRoleType> =
                listOf(UserRoleType.PAYROLL_ADMIN, UserRoleType.EMPLOYEE)

            // Each role is converted with the user id and the preferred role types, then only
            // selectable ones are kept; inside the run block size and firstOrNull refer to that
            // filtered list.
            switchableRoles.map { it.toSwitchableRole(id, preferredRoles) }
                .filter { it.isSelectable }.run {

                    // Prefers the locally stored role when it is still selectable, otherwise the
                    // first selectable role; with no selectable roles selectedRole is null.
                    val currentRoleId = localRepo.currentRole()?.roleId
                    // Performing an optimistic search for local Role in case there's an update

                    var selectedRole: SwitchableRole? =
                        currentRoleId?.let { localRoleId -> firstOrNull { it.roleId == localRoleId } }
                            ?: firstOrNull()

                    // When onboarding status is not required, onboarding is DISABLED and exactly
                    // one role is selectable, no role is chosen, which leads to the
                    // UNSUPPORTED_ROLES blocker below. The checks compare against false and
                    // DISABLED, so a null account never matches.
                    if (_account.value?.isOnboarderStatusRequired == false &&
                        _account.value?.onboarderStatus == EmployeeOnboardingStatus.DISABLED &&
                        size == 1
                    ) {
                        selectedRole = null
                    }

                    // Example: three switchable roles of which two are selectable gives a second
                    // value of 3 and a third value of 2.
                    Triple(selectedRole, switchableRoles.size, size)
                }
        }

        // Updating the loading mutex
        _isRequestPending.postValue(false)

        Unit.log { "requestUserRoleDetails() executed, collecting the roleData: ${preferredRole?.first}, switchableRoles: ${preferredRole?.second}" +
            "selectableRoles: ${preferredRole?.third}" }

        preferredRole?.let {
            // Example: second 3 and third 1 gives hasMultipleRoles true but canSwitchRoles false,
            // so the single selectable role is stored directly and role selection is not required.
            val hasMultipleRoles = it.second > 1
            val canSwitchRoles = it.third > 1
            // The role counts reach the session even when no role was chosen and the flow is
            // blocked just below.
            SessionAuthManager.setRolesCount(it.second, it.third)

            // With no chosen role the coroutine ends here, returning the UNSUPPORTED_ROLES post.
            val userRole =
                it.first ?: return@launch _authBlock.postValue(AuthBlocker.UNSUPPORTED_ROLES)

            // The chosen role is handed to feature flags, analytics and session auth before the
            // local role is stored.
            FeatureFlagsService.getInstance()
                ?.setUserCredentials(userRole.roleId, userRole.userId, userRole.roleType.name)
            gustoAnalytics.setUser(userRole.userId)
            gustoAnalytics.setUserRole(userRole.roleId, userRole.roleType.name)
            SessionAuthManager.setRoleId(userRole.roleId, userRole.roleType)

            val roleId = userRole.roleId

            // True when the stored role id equals the chosen one; in that case the role is not
            // stored again and role selection is not required.
            val isUserRoleChanged = localRepo.currentRole()?.roleId == userRole.roleId
            // Only set the role when it is not the current one and the user cannot switch roles
            if (!isUserRoleChanged && !canSwitchRoles) localRepo.setCurrentRole(userRole)

            // Push notifications follow the role once it is settled: a fixed role, or a stored one
            // kept without role selection. A role picked in the role switcher is set there.
            if (isUserRoleChanged || !canSwitchRoles)
                // A failure to set the push notifications user is reported but does not stop the
                // flow.
                setPushNotificationsUserUseCase.invoke(roleId).onFailure { error ->
                    Log.notifyException(
                        error,
                        Log.Severity.ERROR,
                        "Could not set user If for push notifications. "
                    )
                }

            // A null account here also ends the flow with UNSUPPORTED_ROLES. Role selection is
            // required only when the chosen role differs from the stored one and more than one
            // role is selectable.
            val updatedAccount = (_account.value
                ?: return@launch _authBlock.postValue(AuthBlocker.UNSUPPORTED_ROLES))
                .copy(
                    isOnboarderStatusRequired = true,
                    hasMultipleRoles = hasMultipleRoles,
                    isRoleSelectionRequired = !isUserRoleChanged && canSwitchRoles
                )

            // The updated account is posted only from the callback given to
            // loadUserRoleFeatureFlags; without a FeatureFlagsService instance the flow is blocked
            // instead.
            FeatureFlagsService.getInstance()?.apply {
                loadUserRoleFeatureFlags {
                    _account.postValue(updatedAccount)
                }
            } ?: _authBlock.postValue(AuthBlocker.UNSUPPORTED_ROLES)

        }
    }

    /**
     * Requests the current role and an authenticity token from the {@link LoginRepository} and
     * authorizes the current account with them.
     *
     * @see com.telmedor.foundation.login.model.adapters.AuthTokenResponse
     * @see com.telmedor.foundation.login.model.adapters.RoleResponse
     */
    fun requestAuthorization() = localRepo.currentAccount()?.let { userAccount ->
        viewModelScope.launch {

            // Ignore while another request is pending
            if (_isRequestPending.value == true) return@launch

            // Updating the loading mutex
            _isRequestPending.postValues(true, _error, null)

            // Nothing is launched when no account is stored: the outer let yields null and the
            // method returns Unit. The role and token requests run one after another, and each
            // Post event receives the exception, or null on success.
            trackLoginEvent("PreRecentRole")
            val requestRole = loginRepo.requestRole()
            trackLoginEvent("PostRecentRole", requestRole.exceptionOrNull())

            trackLoginEvent("PreAuthToken")
            val requestAuthorization =
                loginRepo.requestAuthenticityToken()
            trackLoginEvent("PostAuthToken", requestAuthorization.exceptionOrNull())

            // Updating the loading mutex
            _isRequestPending.postValue(false)

            // Errors are checked only after the pending flag is cleared; a role error is posted
            // and ends the coroutine, so a token error is then not posted.
            requestRole.exceptionOrNull()?.apply { _error.postValue(this); return@launch }
            requestAuthorization.exceptionOrNull()?.apply { _error.postValue(this); return@launch }

            (requestRole.getOrNull() to requestAuthorization.getOrNull()?.authenticityToken).also { (role, token) ->
                ((role ?: return@launch) to (token ?: return@launch)).run {
                    // Both the role id and the token must be non-empty, e.g. an empty token blocks
                    // the flow with UNSUPPORTED_ROLES, while a null role or token ends it above
                    // without any post.
                    val roleId = first.id.takeIf { it.isNotEmpty() && second.isNotEmpty() }
                        ?: return@launch _authBlock.postValue(AuthBlocker.UNSUPPORTED_ROLES)

                    val roleType = first.toRoleType()

                    FeatureFlagsService.getInstance()?.setUserCredentials(
                        roleId,
                        userAccount.id,
                        roleType.name
                    )
                    gustoAnalytics.setUser(userAccount.id)
                    gustoAnalytics.setUserRole(roleId, roleType.name)
                    Log.identifyUser(userAccount.id)
                    // The authenticity token is stored in session auth as the CSRF token alongside
                    // the role id.
                    SessionAuthManager.apply {
                        setRoleId(roleId)
                        setCSRFToken(second)
                    }
                    // Device token registration runs only behind this flag, and its result is not
                    // inspected.
                    if (WalletFeatureFlags.FLAG_DEVICE_TOKEN_ENHANCEMENTS.isActive()) {
                        registerDeviceTokenUseCase.invoke(true)
                    }

                    // Rebuilt from the stored UserAccount rather than copied, keeping the
                    // first-login and logged-in flags of the current AccountUI, or false when
                    // there is none, while isAuthenticated takes toAccountUI's default, the
                    // current is2FAuthenticated.
                    _account.postValue(
                        toAccountUI(
                            userAccount,
                            isFirstLogin = _account.value?.isFirstLogin ?: false,
                            isLoggedIn = _account.value?.isLoggedIn ?: false,
                            isAuthorized = true
                        )
                    )
                }
            }
        }
    } ?: Unit

    /**
     * Clears the role selection requirement once a role has been picked; nothing happens without
     * an account.
     */
    fun notifyUserRoleSelected() {
        _account.value?.run {
            _account.postValue(copy(isRoleSelectionRequired = false))
        }
    }

    /**
     * Needs both a stored UserAccount and a current AccountUI, otherwise it returns null and posts
     * nothing. Rebuilding with isAuthenticated true also turns an exposed-credentials warning into
     * VERIFIED.
     */
    fun notify2FAuthenticated() =
        localRepo.currentAccount()?.run {
            _account.value?.let { userAccountUI ->
                viewModelScope.launch {
                    _account.postValue(
                        toAccountUI(
                            userAccount = this@run,
                            isFirstLogin = userAccountUI.isFirstLogin,
                            isLoggedIn = userAccountUI.isLoggedIn,
                            isAuthorized = userAccountUI.isAuthorized,
                            isAuthenticated = true
                        )
                    )
                }
            }
        }

    /**
     * Returns null without launching anything when no account is stored.
     */
    fun performLogout() = localRepo.currentAccount()?.let {

        viewModelScope.launch {

            // Ignore while another request is pending
            if (_isRequestPending.value == true) return@launch

            // Updating the loading mutex
            _isRequestPending.postValues(true, _error, null)

            trackLoginEvent("PreLogout")

            if (WalletFeatureFlags.FLAG_DEVICE_TOKEN_ENHANCEMENTS.isActive()) {
                // A failed device token deactivation is only logged, so logout still goes ahead.
                deactivateDeviceTokenUseCase.invoke().onFailure {
                    "Could not deactivate device token: $it".log()
                }
            }

            val requestLogout = loginRepo.logout()
            // cleanup runs whether or not logout succeeded; it launches its own coroutine, so its
            // work is not awaited before the PostLogout event and the pending flag are posted.
            cleanup()
            trackLoginEvent("PostLogout", requestLogout.exceptionOrNull())
            // Broadcasting the result to listening UI components
            requestLogout.exceptionOrNull()?.let { _error.postValue(it) }

            // Updating the loading mutex
            _isRequestPending.postValue(false)
        }
    }

    /**
     * Both biometrics methods pass straight through to the account repository, which holds the
     * skip flag.
     */
    fun skipBiometricsSetup(skip: Boolean) {
        localRepo.skipBiometricsSetup(skip)
    }

    fun shouldSkipBiometricsSetup(): Boolean {
        return localRepo.shouldSkipBiometricsSetup()
    }

    private fun trackLoginEvent(
        step: String,
        error: Throwable? = null
    ) {
        // Every field falls back to the string N/A so the event always gets a value; the response
        // code and body are only read from a ResponseThrowable.
        val roleId = SessionAuthManager.getCurrentAuth().roleId ?: "N/A"
        val errorMessage = error?.message ?: "N/A"
        val errorTrace = error?.stackTraceToString() ?: "N/A"
        val responseCode = (error as? ResponseThrowable)?.responseCode ?: "N/A"
        val responseBody = (error as? ResponseThrowable)?.body ?: "N/A"
        // Example: a Pre event at 1000 ms followed by a Post event at 1350 ms reports 350 for the
        // Post event.
        val timeElapsed =
            if (lastLoginEventTimestamp == 0L) 0L else System.currentTimeMillis() - lastLoginEventTimestamp
        // Updated after the elapsed time is computed, so the next step is measured from this one.
        lastLoginEventTimestamp = System.currentTimeMillis()
        analytics.customEventApiEventLoginFlow(
            step,
            roleId,
            errorMessage,
            errorTrace,
            responseCode.toString(),
            responseBody,
            timeElapsed
        )
    }

    /**
     * clearAll defaults to false, and the only call here uses the default, so just the role and
     * credentials leave the repository; with true the whole repository and the app preferences are
     * cleared as well.
     */
    private fun cleanup(
        clearAll: Boolean = false
    ) = viewModelScope.launch {
        // Delete credentials
        androidCredentialsUseCase(CredentialsOperation.ClearCredentials).exceptionOrNull()?.let {
            // A failure to clear stored credentials is reported but the rest of the cleanup still
            // runs.
            Log.notifyException(
                it,
                Log.Severity.ERROR,
                "Credentials couldn't be cleared."
            )
        }

        // runCatching discards any exception from clearing network caches, so it never stops the
        // cleanup.
        runCatching { GustoNetwork.require().clearCaches() }

        // Clearing the session auth data
        SessionAuthManager.clearAuth()
        // Removing the logged in user identifier for monitoring purposes
        Log.identifyUser(null)

        // Clear push notifications user Id
        setPushNotificationsUserUseCase.invoke(null)

        localRepo.clearCurrentRole()
        localRepo.clearCredentials()
        if (clearAll) {
            localRepo.clearAll()
            appPrefs.clearAll()
        }
    }

    /**
     * Maps the domain UserAccount into the UI model. A null email throws IllegalStateException and
     * a missing phone becomes an empty string. With 2FA on, TOTP gives TOTP active and no TOTP
     * gives SMS active; with 2FA off neither is active. Biometrics need the account's consent plus
     * a non-blank stored email and password. Exposed credentials give WARN_USER until
     * authenticated, then VERIFIED, or null when not exposed. isAuthenticated defaults to the
     * current is2FAuthenticated, or false before the field is set.
     */
    fun toAccountUI(
        userAccount: UserAccount,
        isFirstLogin: Boolean,
        isLoggedIn: Boolean = false,
        isAuthorized: Boolean = false,
        isAuthenticated: Boolean = if (::_account.isInitialized) _account.value?.is2FAuthenticated
            ?: false else false
    ) = AccountUI(
        email = userAccount.email
            ?: error("Empty email provided by server response"),
        firstName = userAccount.firstName,
        lastName = userAccount.lastName,
        phoneNumber = userAccount.phoneNumber ?: "",
        isSMSActive = userAccount.is2FAEnabled && !userAccount.isTOTPEnabled,
        isTOTPActive = userAccount.is2FAEnabled && userAccount.isTOTPEnabled,
        useBiometric = userAccount.persistCredsForBiometrics && !localRepo.emailAddress()
            .isNullOrBlank() && !localRepo.password().isNullOrBlank(),
        isDormantAccount = userAccount.requireIdentityVerification,
        exposedCredentialsState = if (userAccount.exposedCredentials && !isAuthenticated) ExposedCredentialsState.WARN_USER else if (userAccount.exposedCredentials && isAuthenticated) ExposedCredentialsState.VERIFIED else null,
        is2FAuthenticated = isAuthenticated,
        isFirstLogin = isFirstLogin,
        isLoggedIn = isLoggedIn,
        isAuthorized = isAuthorized,
        isSecondFactorRequired = userAccount.isSecondFactorRequired,
    )
}
