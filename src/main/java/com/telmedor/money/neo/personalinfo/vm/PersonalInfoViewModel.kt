/*
 * Backs the personal-information onboarding screens, which save profile fields, load a details
 * snapshot and offer an occupation choice followed by a draft save. Each update method skips its
 * work while the inherited `_isRequestPending` flag is true, then launches a coroutine that calls
 * the repository or a use case. The result is reduced to a Boolean and sent on that field's
 * one-shot event. The occupation flow moves from `Loading` to `Success` through
 * `fetchOccupationCategories`, or it fires `shouldSkipOccupation`. Selection and continue handling
 * only act once it is in `Success`. `saveCashAccountOnboardingDraft` then reads the chosen code
 * and the mailing-address flag together.
 */
package com.telmedor.money.neo.personalinfo.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCase
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.model.EligibilityInfo
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCase
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.model.toResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.neo.data.entities.OnboardingType
import com.telmedor.money.neo.personalinfo.data.LegalSex
import com.telmedor.money.neo.personalinfo.data.NEOPersonalInfoDetailsUI
import com.telmedor.money.neo.personalinfo.domain.GetNEOPersonalInfoDetailsUseCase
import com.telmedor.money.neo.personalinfo.domain.SaveCashAccountOnboardingDraftUseCase
import com.telmedor.money.neo.personalinfo.domain.UpdatePreferredNameAndPronounsUseCase
import com.telmedor.money.neo.personalinfo.model.PersonalInfoRepository
import com.telmedor.ui.forms.address.AddressInfo
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Delegates every `GetSuggestionsUseCase` member to the injected instance, so address suggestions
 * can be requested through this view model.
 */
internal class PersonalInfoViewModel @Inject constructor(
    app: Application,
    private val dispatchers: DispatcherProvider,
    private val repo: PersonalInfoRepository,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val getNEOPersonalInfoDetailsUseCase: GetNEOPersonalInfoDetailsUseCase,
    private val updatePreferredNameAndPronounsUseCase: UpdatePreferredNameAndPronounsUseCase,
    private val bankingCustomerDetailsUseCase: BankingCustomerDetailsUseCase,
    private val saveCashAccountOnboardingDraftUseCase: SaveCashAccountOnboardingDraftUseCase,
    val analytics: NEOAnalytics,
) : GustoViewModel(app),
    GetSuggestionsUseCase by getSuggestionsUseCase {

    /**
     * Only `SuccessResource` emissions pass, and a null payload is dropped. As a result, observers
     * never see loading or failure states and may see no value at all. The upstream flow is
     * collected in `viewModelScope`'s context while the LiveData is observed.
     */
    val pronounSelections: LiveData<List<String>> =
        repo
            .queryPredefinedPronouns()
            .filter { it is SuccessResource }
            .mapNotNull { it?.payload }
            .asLiveData(viewModelScope.coroutineContext)

    private val _isTextMessagesEnrolled: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isTextMessagesEnrolled: LiveData<Boolean> = _isTextMessagesEnrolled

    /**
     * Each `update*` method below reports its outcome on its own event: true when a repository
     * emission is a `SuccessResource` and false otherwise.
     */
    internal val _updateFullNameStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateFullNameStatus: LiveData<Boolean> = _updateFullNameStatus

    internal val _updateLegalSexStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateLegalSexStatus: LiveData<Boolean> = _updateLegalSexStatus

    internal val _updateContactPhoneNumberStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateContactPhoneNumberStatus: LiveData<Boolean> = _updateContactPhoneNumberStatus

    internal val _updateSsnStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateSsnStatus: LiveData<Boolean> = _updateSsnStatus

    internal val _updateDOBStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateDOBStatus: LiveData<Boolean> = _updateDOBStatus

    internal val _updateHomeAddressStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateHomeAddressStatus: LiveData<Boolean> = _updateHomeAddressStatus

    internal val _updateEmploymentEligibilityStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateEmploymentEligibilityStatus: LiveData<Boolean> = _updateEmploymentEligibilityStatus

    internal val _updateEmergencyContactStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateEmergencyContactStatus: LiveData<Boolean> = _updateEmergencyContactStatus

    /**
     * Set only by `fetchPersonalInfoDetails`. Its `onboardingType` decides which path
     * `updateFullName` takes.
     */
    private val _neoPersonalInfoDetails: MutableLiveData<NEOPersonalInfoDetailsUI> = MutableLiveData()
    val neoPersonalInfoDetails: LiveData<NEOPersonalInfoDetailsUI> = _neoPersonalInfoDetails

    /**
     * Starts as `Loading`, and only `fetchOccupationCategories` replaces it with `Success`.
     * Selection and continue handling do nothing in any other state.
     */
    private val _occupationScreenState = MutableLiveData<OccupationScreenState>(OccupationScreenState.Loading)
    val occupationScreenState: LiveData<OccupationScreenState> = _occupationScreenState

    /**
     * Posted true whenever no categories can be shown: an empty list, a failed call or a null
     * result.
     */
    private val _shouldSkipOccupation: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val shouldSkipOccupation: LiveData<Boolean> = _shouldSkipOccupation

    private val _navigateFromOccupation: SingleLiveEvent<Unit> = SingleLiveEvent()
    val navigateFromOccupation: LiveData<Unit> = _navigateFromOccupation

    /**
     * Defaults to true. The home-address analytics event and the draft save both read it, and the
     * draft save also falls back to true if it is null.
     */
    private val _mailingAddressSameAsHome = MutableLiveData(true)
    val mailingAddressSameAsHome: LiveData<Boolean> = _mailingAddressSameAsHome

    private val _saveDraftStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val saveDraftStatus: LiveData<Boolean> = _saveDraftStatus

    /**
     * Kept so that calling fetch or save again while the previous job is active is ignored rather
     * than started twice.
     */
    private var fetchCategoriesJob: Job? = null
    private var saveDraftJob: Job? = null

    fun onOccupationScreenViewed() {
        analytics.viewPageRoleSelectionFormEmployeeOnboardingPersonalInformationSetup()
    }

    fun onOccupationContinueClicked() {
        analytics.tapButtonContinueRoleSelectionFormEmployeeOnboardingPersonalInformationSetup()
        val state = _occupationScreenState.value
        // Before the categories load, a tap only records the analytics event.
        if (state !is OccupationScreenState.Success) return
        // With nothing chosen the error flag is set instead of navigating. For example,
        // `Success(categories, selectedCode = null)` becomes `copy(showError = true)` and no
        // navigate event fires.
        if (state.selectedCode == null) {
            _occupationScreenState.value = state.copy(showError = true)
            return
        }
        _navigateFromOccupation.call()
    }

    fun onHomeAddressContinueClicked() {
        analytics.tapButtonContinueHomeAddressFormEmployeeOnboardingPersonalInformationSetup(
            _mailingAddressSameAsHome.value
        )
    }

    fun updateFullName(
        legalFirstName: String,
        preferredFirstName: String,
        middleInitial: String,
        lastName: String,
        otherLastNames: String,
        pronouns: String?
    ) {
        // Checked on the calling thread before launching. This differs from most update methods,
        // which check inside the coroutine.
        if (_isRequestPending.value == true) return
        _isRequestPending.postValues(true, _error, null)

        // If the details have not been fetched yet, the method falls back to `INPUT`. The full
        // name is then sent through the repository.
        val onboardingType = _neoPersonalInfoDetails.value?.onboardingType ?: OnboardingType.INPUT

        when (onboardingType) {
            // `INPUT` sends all six fields and runs on the default dispatcher.
            OnboardingType.INPUT -> {
                viewModelScope.launch(dispatchers.default()) {
                    repo
                        .updateEmployeeFullName(
                            legalFirstName,
                            preferredFirstName,
                            middleInitial,
                            lastName,
                            otherLastNames,
                            pronouns
                        )
                        .map { resource -> resource is SuccessResource }
                        .collect { isUpdated -> _updateFullNameStatus.collect(isUpdated) }
                }
            }

            // `REVIEW` sends only the preferred first name and pronouns. The legal and last-name
            // parameters are not used on this path.
            OnboardingType.REVIEW -> {
                viewModelScope.launch {
                    _isRequestPending.postValues(true, _error, null)
                    updatePreferredNameAndPronounsUseCase(
                        preferredFirstName,
                        pronouns
                    )
                        .onSuccess { _updateFullNameStatus.collect(it) }
                        .onFailure { throwable ->
                            Log.notifyException(throwable, Log.Severity.ERROR, "Error updating preferred name")
                            // A failure is logged and exposed as the error, and no status event
                            // fires.
                            _error.collect(throwable)
                        }
                }
            }
        }
    }

    /**
     * Returns the `Job` so callers can join or cancel it. The pending check runs inside the
     * coroutine on the IO dispatcher.
     */
    fun updateLegalSex(legalSex: LegalSex): Job {
        return viewModelScope.launch(context = dispatchers.io()) {
            if (_isRequestPending.value == true) return@launch
            _isRequestPending.postValue(true)
            _error.postValue(null)
            repo
                .updateEmployeeLegalSex(legalSex)
                .map { resource -> resource is SuccessResource }
                .collect { isUpdated -> _updateLegalSexStatus.collect(isUpdated) }
        }
    }

    fun updateSocialSecurityNumber(socialSecurityNumber: String): Job {
        return viewModelScope.launch(context = dispatchers.io()) {
            if (_isRequestPending.value == true) return@launch
            _isRequestPending.postValue(true)
            _error.postValue(null)
            // Null repository emissions are removed before the flow is wrapped. The status
            // handling is left to `SsnFlow` and `SsnStatusCollector`, which both receive this view
            // model.
            SsnFlow(repo.updateEmployeeSocialSecurityNumber(socialSecurityNumber).filterNotNull(), this@PersonalInfoViewModel)
                .collect(SsnStatusCollector(this@PersonalInfoViewModel))
        }
    }

    fun updateContactPhoneNumber(
        smsEnrolled: Boolean?,
        exposePhoneNumber: Boolean,
        phoneNumber: String
    ): Job {
        return viewModelScope.launch(context = dispatchers.io()) {
            if (_isRequestPending.value == true) return@launch
            _isRequestPending.postValues(true, _error, null)

            // Performs the phone update and the optional SMS-enrollment update as two flows, which
            // are combined pairwise below.
            val phoneNumberFlow = repo
                .updateEmployeePhoneNumber(
                    exposePhoneNumber,
                    phoneNumber
                )
            // Without an enrollment choice the SMS step counts as succeeded
            val enrollmentFlow = smsEnrolled?.let { enrolled ->
                repo.updateTextMessagesEnrollment(phoneNumber, enrolled)
            } ?: flowOf(SuccessResource(true))

            // `zip` pairs the Nth item of each flow and stops when either flow completes. With the
            // single-item fallback, only the first phone resource is combined. The pair counts as
            // updated only when both resources are `SuccessResource`, so a failed enrollment alone
            // reports false.
            phoneNumberFlow.zip(
                other = enrollmentFlow,
                transform = { phoneNumberResource, enrollmentResource ->
                    phoneNumberResource is SuccessResource && enrollmentResource is SuccessResource
                }
            ).collect { isUpdated ->
                _updateContactPhoneNumberStatus.collect(isUpdated)
            }
        }
    }

    fun updateBirthday(birthday: String, exposeDOB: Boolean): Job {
        return viewModelScope.launch(context = dispatchers.io()) {
            if (_isRequestPending.value == true) return@launch
            _isRequestPending.postValues(true, _error, null)
            // Null emissions are dropped first. `BirthdayMapFlow` and
            // `UpdateBirthdayStatusCollector` then handle the mapping and the status event for
            // this view model.
            BirthdayMapFlow(repo.updateEmployeeDOB(birthday, exposeDOB).filterNotNull(), this@PersonalInfoViewModel)
                .collect(UpdateBirthdayStatusCollector(this@PersonalInfoViewModel))
        }
    }

    fun updateHomeAddress(address: AddressInfo): Job {
        return viewModelScope.launch(context = dispatchers.io()) {
            if (_isRequestPending.value == true) return@launch
            _isRequestPending.postValues(true, _error, null)
            // Every emission is mapped, so a non-success resource anywhere in the stream is sent
            // as false on the home-address event.
            repo
                .updateEmployeeHomeAddress(address)
                .map { resource -> resource is SuccessResource }
                .collect { isUpdated -> _updateHomeAddressStatus.collect(isUpdated) }
        }
    }

    fun updateEmergencyContact(
        name: String,
        relationship: String,
        phoneNumber: String,
        email: String
    ): Job {
        return viewModelScope.launch(context = dispatchers.io()) {
            if (_isRequestPending.value == true) return@launch
            _isRequestPending.postValue(true)
            _error.postValue(null)
            // Same pattern as the other updates. Each resource from the emergency-contact call
            // becomes one Boolean on its event.
            repo
                .updateEmployeeEmergencyContact(
                    name,
                    relationship,
                    phoneNumber,
                    email
                )
                .map { resource -> resource is SuccessResource }
                .collect { isUpdated -> _updateEmergencyContactStatus.collect(isUpdated) }
        }
    }

    fun updateEmploymentEligibility(info: EligibilityInfo): Job {
        return viewModelScope.launch(context = dispatchers.io()) {
            if (_isRequestPending.value == true) return@launch
            _isRequestPending.postValues(true, _error, null)
            // Maps each eligibility resource to a Boolean in the same way.
            repo
                .updateEmploymentEligibility(info)
                .map { resource -> resource is SuccessResource }
                .collect { isUpdated -> _updateEmploymentEligibilityStatus.collect(isUpdated) }
        }
    }

    fun fetchPersonalInfoDetails(): Job {
        // No dispatcher is passed, so the coroutine runs in `viewModelScope`'s own context. Both
        // outcomes clear the pending flag here.
        return viewModelScope.launch {
            if (_isRequestPending.value == true) return@launch
            _isRequestPending.postValues(true, _error, null)
            getNEOPersonalInfoDetailsUseCase()
                .onSuccess {
                    _isRequestPending.postValue(false)
                    // Stores the snapshot that later decides the `updateFullName` branch.
                    _neoPersonalInfoDetails.postValue(it)
                }
                .onFailure { throwable ->
                    Log.notifyException(throwable, Log.Severity.ERROR, "Error fetching personal info details")
                    _isRequestPending.postValue(false)
                    _error.postValue(throwable)
                }
        }
    }

    fun fetchOccupationCategories() {
        // Two guards apply. A fetch already in flight is not repeated, and categories that are
        // already loaded are not fetched again.
        if (fetchCategoriesJob?.isActive == true) return
        if (_occupationScreenState.value is OccupationScreenState.Success) return
        fetchCategoriesJob = viewModelScope.launch {
            // The elvis branch covers a null result from `toResult`, so a missing result also
            // skips the occupation step.
            bankingCustomerDetailsUseCase().toResult()
                ?.onSuccess { details ->
                    val categories = details.availableOccupationCategories
                    // With an empty list the state stays `Loading` and only the skip event fires.
                    if (categories.isEmpty()) {
                        _shouldSkipOccupation.postValue(true)
                    } else {
                        // The customer's current category code, if any, is passed in with the
                        // list.
                        _occupationScreenState.postValue(
                            OccupationScreenState.Success(
                                categories,
                                details.currentOccupationCategory?.code
                            )
                        )
                    }
                }
                ?.onFailure {
                    // A failure is not surfaced as an error. The screen is simply skipped.
                    _shouldSkipOccupation.postValue(true)
                }
                ?: _shouldSkipOccupation.postValue(true)
        }
    }

    fun setSelectedOccupationCode(code: String?) {
        // Outside `Success` the call is ignored.
        val state = _occupationScreenState.value as? OccupationScreenState.Success ?: return
        // Assigns `value` directly, so the call must happen on the main thread. Any new selection,
        // including null, hides the error.
        _occupationScreenState.value = state.copy(
            selectedCode = code,
            showError = false,
        )
    }

    fun setMailingAddressSameAsHome(sameAsHome: Boolean) {
        // Also assigns `value` directly, so it too must be called on the main thread.
        _mailingAddressSameAsHome.value = sameAsHome
    }

    fun saveCashAccountOnboardingDraft() {
        // A second tap while a save is running is dropped.
        if (saveDraftJob?.isActive == true) return
        // The code and flag are read before launching, so the draft uses the values present at
        // call time. The code is null when the categories were never loaded or the step was
        // skipped.
        val state = _occupationScreenState.value as? OccupationScreenState.Success
        val code = state?.selectedCode
        val sameAsHome = _mailingAddressSameAsHome.value ?: true
        saveDraftJob = viewModelScope.launch {
            saveCashAccountOnboardingDraftUseCase(code, sameAsHome)
                .onSuccess { isDraftSaved ->
                    _saveDraftStatus.postValue(isDraftSaved)
                }
                .onFailure {
                    // A failure is reported as false, so observers get exactly one Boolean per
                    // completed save.
                    _saveDraftStatus.postValue(false)
                }
        }
    }
}
