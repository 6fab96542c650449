/*
 * Holds the state behind the profile screens and runs their network actions. Most write actions
 * follow one pattern: skip if a request is already pending, log an analytics tap, post
 * pending=true with a cleared error, then collect a repository flow whose resources are mapped to
 * a result. An error resource posts pending=false plus the error. A usable result posts
 * pending=false and emits a one-shot event. Wallet premium status, the terms rows, business hours
 * and logout live in separate LiveData, Compose state or flows that the UI observes directly.
 */
package com.telmedor.money.profile.vm

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.android.personalinfo.data.EmergencyContact
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.login.domain.LogOutUseCase
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.R
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.profile.TermsRowUI
import com.telmedor.money.profile.model.ProfileManagementUI
import com.telmedor.money.profile.model.ProfileRepository
import com.telmedor.money.profile.model.UserSMSConfig
import com.telmedor.money.profile.model.toSMSConfig
import com.telmedor.money.service.analytics.ProfileAnalytics
import com.telmedor.referral.domain.GetReferralDataUseCase
import com.telmedor.ui.forms.address.AddressInfo
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the profile area. It reads and writes profile data through ProfileRepository and
 * the banking and premium use cases, and exposes results as read-only LiveData, Compose state and
 * flows. The pending flag `_isRequestPending` and `_error` come from GustoViewModel and are shared
 * by every action, so only one guarded request runs at a time.
 */
class ProfileViewModel @Inject constructor(
    app: Application,
    val analytics: ProfileAnalytics,
    internal val profileRepo: ProfileRepository,
    private val dispatchers: DispatcherProvider,
    private val bankingProgramDetailsUseCase: ConsumerBankingProgramDetailsUseCase,
    private val bankAccountsUseCase: ConsumerBankingAccountsUseCase,
    private val getPremium: GetPremiumCustomerOfferingUseCase,
    private val logOutUseCase: LogOutUseCase,
    internal val getReferralDataUseCase: GetReferralDataUseCase
) : GustoViewModel(app) {

    internal val _isDocumentRequestPending = MutableLiveData<Boolean?>()
    /**
     * The cast exposes the same object as a read-only LiveData, so observers see every value
     * posted to the internal field.
     */
    val isDocumentRequestPending = _isDocumentRequestPending as LiveData<Boolean>

    internal val _profileManageUI = MutableLiveData<ProfileManagementUI>()
    val profileManageUI = _profileManageUI as LiveData<ProfileManagementUI>

    /**
     * Compose-observable state that only getWalletPremiumInformation writes. It stays null until
     * that call finishes, or if the enrollment result is not Complete.
     */
    var walletPremiumStatus by mutableStateOf<PremiumOfferingEnrollmentStatus?>(null)
        private set
    var gustoDebitAccountId by mutableStateOf<String?>(null)
        private set
    var canUpdateDirectDeposit by mutableStateOf(false)
        private set

    /**
     * Updated by both requestSMSEnrollment and updateSMSEnrollment, so observers receive either
     * the fetched configuration or the saved one.
     */
    internal val _smsConfig = SingleLiveEvent<UserSMSConfig>()
    val smsConfig = _smsConfig as LiveData<UserSMSConfig>

    /**
     * Set to true after any successful profile edit and reset to false by
     * invalidatePropertyUpdate.
     */
    internal val _propertyWasUpdated = SingleLiveEvent<Boolean>()
    val propertyWasUpdated = _propertyWasUpdated as LiveData<Boolean>

    internal val _termRows = MutableLiveData<List<TermsRowUI>>()
    val termRows = _termRows as LiveData<List<TermsRowUI>>

    internal val _preChatIssueOptions = SingleLiveEvent<List<String>>()
    val preChatIssueOptions = _preChatIssueOptions as LiveData<List<String>>

    /**
     * Null means no business-hours value has been supplied yet; only updateBusinessHours changes
     * it.
     */
    private val _isInBusinessHours = MutableStateFlow<Boolean?>(null)
    val isInBusinessHours: StateFlow<Boolean?> = _isInBusinessHours

    /**
     * Created with no replay and no extra buffer, so an emission made while nothing is collecting
     * is dropped rather than stored.
     */
    private val _isLoggedOut = MutableSharedFlow<Boolean>()
    val isLoggedOut: SharedFlow<Boolean> = _isLoggedOut.asSharedFlow()

    /**
     * Fixed list of three web documents, each tagged with HTML_EXT.
     */
    internal val webPageItems = listOf<TermsRowUI>(
        TermsRowUI(
            R.string.profile_terms_gusto,
            url = "https://company.example/about/terms",
            extension = HTML_EXT
        ),
        TermsRowUI(
            R.string.profile_terms_privacy,
            url = "https://company.example/about/privacy",
            extension = HTML_EXT
        ),
        TermsRowUI(
            R.string.profile_terms_service,
            url = "https://company.example/about/terms/payroll",
            extension = HTML_EXT
        )
    )

    /**
     * Runs on the IO dispatcher and makes three calls in sequence. Each result falls back to null
     * or false when it is not a Complete result or a successful Result, so one failing source does
     * not stop the others from being set.
     */
    internal fun getWalletPremiumInformation() = viewModelScope.launch(dispatchers.io()) {
        walletPremiumStatus =
            (bankingProgramDetailsUseCase.getPremiumEnrollmentStatus() as? RepoResult.Complete)?.data
        // Takes the id of the first debit account only. It is null when the result is not
        // Complete, the data is not a list, or the list is empty.
        gustoDebitAccountId =
            ((bankAccountsUseCase.getDebitAccounts() as? RepoResult.Complete)?.data as? List<ConsumerBankingCustomerDebitAccount>)?.firstOrNull()?.id
        canUpdateDirectDeposit =
            getPremium().getOrNull()?.canUpdateDirectDeposit ?: false
    }

    /**
     * Delegates to ProfileManageInfoAction with this view model and the launched coroutine scope.
     * forceFetch is passed through unchanged.
     */
    fun requestProfileManageInfo(forceFetch: Boolean = false) = viewModelScope.launch(dispatchers.default()) {
        ProfileManageInfoAction(forceFetch, this@ProfileViewModel).invoke(this)
    }

    fun updateNameAndPronoun(
        preferredName: String,
        pronoun: String
    ) = viewModelScope.launch(dispatchers.default()) {
        // Dropping the call while another request is pending means a repeated tap on save does
        // nothing until the first request clears the flag.
        if (_isRequestPending.value == true) return@launch
        // Analytics records whether each field changed compared with the loaded profile. For
        // example, changing only the pronoun logs (false, true). Nothing is logged if the profile
        // has not loaded yet.
        profileManageUI.value?.let {
            analytics.tapSaveNamePronoun(
                it.preferredFirstName != preferredName,
                it.pronouns != pronoun
            )
        }
        // Marks the request as pending and clears any earlier error before the repository call
        // starts.
        postValues(_isRequestPending, true, _error, null)

        profileRepo
            .updateNameAndPronoun(preferredName, pronoun)
            .map { resource ->
                when (resource) {
                    is SuccessResource -> resource.payload == true
                    is ErrorResource -> {
                        // On an error resource the pending flag is cleared here and false is
                        // emitted, so the collector below does nothing more for that item.
                        postValues(_isRequestPending, false, _error, resource.error)
                        false
                    }
                    else -> false
                }
            }
            .collect { wasUpdated ->
                if (wasUpdated) {
                    // Only a success resource whose payload is exactly true reaches this point; it
                    // clears pending and signals the update.
                    postValues(_isRequestPending, false, _error, null)
                    _propertyWasUpdated.postValue(true)
                }
            }
    }

    fun updateEmergencyContact(contact: EmergencyContact) = viewModelScope.launch(dispatchers.default()) {
        // The check uses isEmpty rather than isBlank, so a name of " " passes, while an empty name
        // or phone returns without logging analytics or touching the pending flag.
        if (_isRequestPending.value == true
            || contact.name.isEmpty()
            || contact.phone.isEmpty()
        ) return@launch
        analytics.tapSaveEmergencyContact()
        postValues(_isRequestPending, true, _error, null)
        profileRepo
            .updateEmergencyContact(contact)
            .map { resource ->
                when (resource) {
                    is SuccessResource -> resource.payload == true
                    is ErrorResource -> {
                        postValues(_isRequestPending, false, _error, resource.error)
                        false
                    }
                    else -> false
                }
            }
            .collect { wasUpdated ->
                if (wasUpdated) {
                    postValues(_isRequestPending, false, _error, null)
                    _propertyWasUpdated.postValue(true)
                }
            }
    }

    fun updateBirthday(
        dob: String,
        mustShare: Boolean
    ) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        analytics.tapSaveBirthday()
        postValues(_isRequestPending, true, _error, null)

        profileRepo
            .updateBirthday(dob, mustShare)
            .map { resource ->
                when (resource) {
                    is SuccessResource -> resource.payload == true
                    is ErrorResource -> {
                        postValues(_isRequestPending, false, _error, resource.error)
                        false
                    }
                    else -> false
                }
            }
            .collect { wasUpdated ->
                if (wasUpdated) {
                    postValues(_isRequestPending, false, _error, null)
                    _propertyWasUpdated.postValue(true)
                }
            }
    }

    fun updateHomeAddress(
        addressInfo: AddressInfo
    ) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        analytics.tapSaveHomeAddress()
        postValues(_isRequestPending, true, _error, null)

        profileRepo
            .updateHomeAddress(addressInfo)
            .map { resource ->
                when (resource) {
                    is SuccessResource -> resource.payload == true
                    is ErrorResource -> {
                        postValues(_isRequestPending, false, _error, resource.error)
                        false
                    }
                    else -> false
                }
            }
            .collect { wasUpdated ->
                if (wasUpdated) {
                    postValues(_isRequestPending, false, _error, null)
                    _propertyWasUpdated.postValue(true)
                }
            }
    }

    /**
     * Same flow as the other edits, but no analytics event is sent before the request.
     */
    fun deleteHomeAddress(
        fromDate: String
    ): Job = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)

        profileRepo
            .deleteHomeAddress(fromDate)
            .map { resource ->
                when (resource) {
                    is SuccessResource -> resource.payload == true
                    is ErrorResource -> {
                        postValues(_isRequestPending, false, _error, resource.error)
                        false
                    }
                    else -> false
                }
            }
            .collect { wasUpdated ->
                if (wasUpdated) {
                    postValues(_isRequestPending, false, _error, null)
                    _propertyWasUpdated.postValue(true)
                }
            }
    }

    fun updatePersonalPhone(
        phoneNumber: String
    ) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        analytics.tapSavePersonalContact()
        postValues(_isRequestPending, true, _error, null)

        profileRepo
            .updatePersonalPhone(phoneNumber)
            .map { resource ->
                when (resource) {
                    is SuccessResource -> resource.payload == true
                    is ErrorResource -> {
                        postValues(_isRequestPending, false, _error, resource.error)
                        false
                    }
                    else -> false
                }
            }
            .collect { wasUpdated ->
                if (wasUpdated) {
                    postValues(_isRequestPending, false, _error, null)
                    _propertyWasUpdated.postValue(true)
                }
            }
    }

    /**
     * Loads the current SMS settings. A success resource with a null payload maps to null, so
     * nothing is posted for it.
     */
    fun requestSMSEnrollment() = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)

        profileRepo
            .querySMSEnrollment()
            .map { resource ->
                when (resource) {
                    is SuccessResource -> resource.payload?.toSMSConfig()
                    is ErrorResource -> {
                        postValues(_isRequestPending, false, _error, resource.error)
                        null
                    }
                    else -> null
                }
            }
            .collect { config ->
                if (config != null) {
                    postValues(_isRequestPending, false, _error, null)
                    _smsConfig.postValue(config)
                }
            }
    }

    fun updateSMSEnrollment(config: UserSMSConfig) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)

        profileRepo
            .updateSMSEnrollment(config.phoneNumberMessages ?: "", config.enrolledMessages, config.phoneNumberPromos ?: "", config.enrolledPromos)
            .map { resource ->
                when (resource) {
                    is SuccessResource -> resource.payload?.toSMSConfig()
                    is ErrorResource -> {
                        postValues(_isRequestPending, false, _error, resource.error)
                        null
                    }
                    else -> null
                }
            }
            .collect { updatedConfig ->
                if (updatedConfig != null) {
                    postValues(_isRequestPending, false, _error, null)
                    _smsConfig.postValue(updatedConfig)
                }
            }
    }

    /**
     * Posts false to the update event and clears the error through the same postValues helper.
     */
    fun invalidatePropertyUpdate() = postValues(_propertyWasUpdated, false, _error, null)

    fun requestBankDocuments(forceFetch: Boolean = false) = viewModelScope.launch(dispatchers.default()) {
        // Delegates to RequestBankDocumentsRoutine with this view model and awaits its suspending
        // invokeSuspend.
        RequestBankDocumentsRoutine(forceFetch, this@ProfileViewModel).invokeSuspend()
    }

    fun requestPreChatOptions() = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)

        profileRepo
            .requestPreChatOptions()
            .map { resource ->
                when (resource) {
                    is SuccessResource -> resource.payload?.wallet?.chatCxSubjects ?: emptyList()
                    is ErrorResource -> {
                        postValues(_isRequestPending, false, _error, resource.error)
                        null
                    }
                    else -> null
                }
            }
            .collect { options ->
                if (options != null) {
                    postValues(_isRequestPending, false, _error, null)
                    _preChatIssueOptions.postValue(options)
                }
            }
    }

    fun updateBusinessHours(isInBusinessHours: Boolean) {
        // Replaces the value outright; the previous value is not used.
        _isInBusinessHours.update {
            isInBusinessHours
        }
    }

    // The logged-out state is emitted whether or not the logout itself succeeded.
    fun logOut(clearAll: Boolean = false): Job = viewModelScope.launch {
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)

        logOutUseCase(clearAll)
            .onSuccess {
                // logoutSuccessful is itself a Result, so the logout counts as successful only
                // when it holds true. A false value or a failure takes the else branch.
                val isSuccessful = it.logoutSuccessful.getOrNull() == true

                if (isSuccessful) {
                    _isLoggedOut.emit(true)
                } else {
                    // Only a failed inner Result is reported. An inner success holding false is
                    // not logged, yet it still emits the logged-out event.
                    it.logoutSuccessful.exceptionOrNull()?.let { exception ->
                        Log.notifyException(
                            throwable = exception,
                            severity = Log.Severity.ERROR,
                            message = "Logout failed"
                        )
                    }
                    _isLoggedOut.emit(true)
                }
            }
            .onFailure {
                // Reached when the use case call itself fails, as opposed to its inner
                // logoutSuccessful result.
                Log.notifyException(
                    throwable = it,
                    severity = Log.Severity.ERROR,
                    message = "Logout use case failed"
                )
                _isLoggedOut.emit(true)
            }
            .also {
                // Runs after either branch, so the pending flag is cleared whatever the outcome of
                // the logout.
                postValues(_isRequestPending, false, _error, null)
            }
    }

    companion object {
        private const val TAG = "ProfileViewModel"

        const val PDF_EXT = "pdf"
        /**
         * Extension tag given to each row in webPageItems.
         */
        const val HTML_EXT = "html"
    }
}
