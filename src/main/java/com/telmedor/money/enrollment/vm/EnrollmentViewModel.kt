/*
 * Runs banking enrollment: it loads personal details, program details and bank documents from the
 * repository, publishes each through LiveData, and submits an onboarding request built from a
 * ProductEnrollmentConfig. Every call launches in viewModelScope on the main dispatcher, maps each
 * repository emission through handleResource into a UI model, and collects the result into its
 * MutableLiveData. Personal details, program details and enrollment share the inherited
 * _isRequestPending guard. Document loading has its own pending flag and error LiveData, so it
 * does not wait on the other three.
 */
package com.telmedor.money.enrollment.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.telmedor.android.banking.terms.model.BankingEnrollmentDocumentsUI
import com.telmedor.android.banking.terms.model.EcbsvConsentUI
import com.telmedor.android.banking.terms.model.ecbsvConsentUI
import com.telmedor.android.banking.terms.model.toCommonTermsDocument
import com.telmedor.android.banking.terms.model.toDocumentsUI
import com.telmedor.android.model.toHomeAddressInput
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.BankingProductTermsQuery
import com.telmedor.money.data.service.type.CashReserveOnboardingInput
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import com.telmedor.money.enrollment.data.toProgramDetailsUI
import com.telmedor.money.enrollment.data.toUserDetailsUI
import com.telmedor.money.enrollment.model.AnalyticCallbacks
import com.telmedor.money.enrollment.model.BankingProductTypeDomain
import com.telmedor.money.enrollment.model.EnrollmentRepository
import com.telmedor.money.enrollment.model.ProductEnrollmentConfig
import com.telmedor.money.enrollment.model.ProductEnrollmentStatus
import com.telmedor.money.enrollment.model.ProgramDetailsUI
import com.telmedor.money.enrollment.model.UserDetailsUI
import com.telmedor.money.enrollment.model.toProductEnrollmentStatus
import com.telmedor.money.enrollment.model.toSpendingInput
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * analyticCallbacks is nullable, and every event below is invoked through a safe call, so with no
 * callbacks the flows still run but report no analytics.
 */
class EnrollmentViewModel(
    app: Application,
    private val repo: EnrollmentRepository,
    private val dispatchers: DispatcherProvider,
    private val analyticCallbacks: AnalyticCallbacks?
) : GustoViewModel(app) {

    private val _enrollmentStatus = MutableLiveData<ProductEnrollmentStatus>()
    val enrollmentStatus: LiveData<ProductEnrollmentStatus> = _enrollmentStatus

    private val _bankingDocuments = MutableLiveData<BankingEnrollmentDocumentsUI>()
    val bankingDocuments: LiveData<BankingEnrollmentDocumentsUI> = _bankingDocuments

    private val _ecbsvConsent = MutableLiveData<EcbsvConsentUI>()
    val ecbsvConsent: LiveData<EcbsvConsentUI> = _ecbsvConsent

    /**
     * Kept apart from the shared _isRequestPending so that a document fetch neither blocks nor is
     * blocked by the other requests.
     */
    private val _isDocumentRequestPending = MutableLiveData<Boolean?>()
    val isDocumentRequestPending: LiveData<Boolean?> = _isDocumentRequestPending

    /**
     * Receives document fetch errors, because fetchBankDocuments hands this LiveData to
     * handleResource in place of the inherited _error.
     */
    private val _documentFetchError = MutableLiveData<Throwable?>()
    val documentFetchError: LiveData<Throwable?> = _documentFetchError

    private val _consumerBankingProgramDetailsUI = MutableLiveData<ProgramDetailsUI>()
    val consumerBankingProgramDetailsUI: LiveData<ProgramDetailsUI> = _consumerBankingProgramDetailsUI

    private val _userDetailsUI = MutableLiveData<UserDetailsUI>()
    val userDetailsUI: LiveData<UserDetailsUI> = _userDetailsUI

    companion object {
        private const val TAG = "EnrollmentViewModel"

        fun instance(
            activity: FragmentActivity,
            analyticCallbacks: AnalyticCallbacks?
        ): EnrollmentViewModel {
            // Because the provider is scoped to the activity, fragments of the same activity get
            // one shared instance. The factory runs only when none exists yet, so
            // analyticCallbacks passed on later calls are not used.
            return ViewModelProvider(
                activity,
                EnrollmentViewModelFactory(activity, analyticCallbacks)
            ).get(EnrollmentViewModel::class.java)
        }
    }

    fun fetchPersonalDetails() = viewModelScope.launch(dispatchers.main()) {
        // This flag is shared with program details and enrollment, so while any one of them is in
        // flight the other two return without fetching. It is checked and set on the main thread,
        // so a call made right after another already sees it set.
        if (_isRequestPending.value != true) {
            _isRequestPending.value = true
            _isRequestPending.postValues(true, _error, null)
            repo.fetchBankingCustomerPersonalDetails()
                .map {
                    // Read on each emission, before the new details replace it, so an occupation
                    // the user already picked survives a reload. For example, a local code X with
                    // a server null keeps X, while a server code Y replaces it.
                    val currentOccupation = _userDetailsUI.value?.nativeOccupationCode
                    it.handleResource(errorCallback = {
                        Log.notifyException(
                            throwable = it,
                            severity = Log.Severity.ERROR,
                            message = it?.cause?.message
                        )
                    })?.toUserDetailsUI()
                        ?.let { userDetail -> userDetail.copy(nativeOccupationCode = userDetail.nativeOccupationCode ?: currentOccupation) }
                }.collect { userDetailUI ->
                    if (userDetailUI != null) {
                        // Runs only for non-null details. Emissions that handleResource turns into
                        // null fire no phone analytics but are still collected below.
                        userDetailUI.phoneNumber?.let { analyticCallbacks?.phoneNumberPresent?.invoke() }
                            ?: analyticCallbacks?.phoneNumberMissing?.invoke()
                    }
                    _userDetailsUI.collect(userDetailUI)
                }
        }
    }

    /**
     * Uses the same shared guard as fetchPersonalDetails, so it returns without fetching while
     * personal details or an enrollment are still in flight.
     */
    fun fetchConsumerBankingProgramDetails() = viewModelScope.launch(dispatchers.main()) {
        if (_isRequestPending.value != true) {
            _isRequestPending.value = true
            _isRequestPending.postValues(true, _error, null)
            repo.fetchConsumerBankingProgramDetails()
                .map {
                    it.handleResource(errorCallback = {
                        Log.notifyException(
                            throwable = it,
                            severity = Log.Severity.ERROR,
                            message = it?.cause?.message
                        )
                    })?.toProgramDetailsUI()
                }.collect { programDetailsUI ->
                    _consumerBankingProgramDetailsUI.collect(programDetailsUI)
                }
        }
    }

    /**
     * When data.savings or its bankDocuments is null, the documents UI is built from an empty
     * list. The consent is always derived from the whole response.
     */
    fun bankingTermsToDocumentUI(data: BankingProductTermsQuery.Data): BankingTermsWrapper =
        BankingTermsWrapper(
            documents = (data.savings?.bankDocuments ?: emptyList())
                .map { it.toCommonTermsDocument() }
                .toDocumentsUI(),
            ecbsvConsent = data.ecbsvConsentUI()
        )

    fun fetchBankDocuments(
        product: BankingProductTypeDomain? = null
    ) = viewModelScope.launch(dispatchers.main()) {
        // Documents load at most once per instance: once bankingDocuments holds a value, later
        // calls return early, as they do while a fetch is pending.
        if (_isDocumentRequestPending.value == true || bankingDocuments.value != null) return@launch

        _isDocumentRequestPending.value = true
        _isDocumentRequestPending.postValues(true, _error, null)
        repo.fetchBankDocuments(product)
            .map { resource ->
                resource.handleResource(_isDocumentRequestPending, _documentFetchError) {
                    Log.notifyException(
                        it, Log.Severity.ERROR, it?.cause?.message
                    )
                }?.let { bankingTermsToDocumentUI(it) }
            }.collect {
                // A null result leaves both documents and consent at their previous values, and
                // the two are only ever set together from one wrapper.
                if (it != null) {
                    // Unlike the other fetches, this also hands over the document pending flag
                    // alongside the value.
                    _bankingDocuments.collect(it.documents, _isDocumentRequestPending)
                    _ecbsvConsent.collect(it.ecbsvConsent)
                }
            }
    }

    fun enrollInBankingProducts(config: ProductEnrollmentConfig) =
        viewModelScope.launch(dispatchers.main()) {
            // The input is built before the guard, so a config without a phone number yields null
            // and the call does nothing: the flag stays unset and no analytics fire.
            val onBoardingInput = buildBankingProductsOnboardInput(config)
            if (_isRequestPending.value != true && onBoardingInput != null) {
                _isRequestPending.value = true
                _isRequestPending.postValues(true, _error, null)
                // Fires before the request is made, so it counts attempts whether or not they
                // later succeed.
                analyticCallbacks?.savingsCreated?.invoke()
                repo.enrollInBankingProducts(onBoardingInput)
                    .map { resource ->
                        resource.handleResource(errorCallback = { ex ->
                            if (ex != null)
                                analyticCallbacks?.savingsFailed?.invoke(ex)
                        })?.toProductEnrollmentStatus(config)?.also {
                            // A denied status is still published to enrollmentStatus but does not
                            // count as a success.
                            if (it.isNotDenied) {
                                analyticCallbacks?.savingsSucceeded?.invoke()
                            }
                        }
                    }.collect {
                        // Null emissions are collected as well, so observers may see null while
                        // the request is unresolved or after an error.
                        _enrollmentStatus.collect(it)
                    }
            }
        }

    fun buildBankingProductsOnboardInput(config: ProductEnrollmentConfig): OnboardCustomerForCashAccountsInput? {
        // Savings that are switched on but have no amount produce no cash reserve input, so the
        // request carries spending only, or neither.
        val cashReserveInfo = if (config.savingsConfig.savings) {
            config.savingsConfig.amount?.let { amount ->
                CashReserveOnboardingInput(Optional.present(amount))
            }
        } else {
            null
        }
        val spendingInfo = if (config.spending) {
            // Spending onboarding is built from the mailing address, while the home address is
            // sent separately in its own field.
            config.userDetails?.mailingAddress?.toSpendingInput()
        } else {
            null
        }
        // The comment below applies to the phone line: the home address is computed first but is
        // discarded when that line returns null.
        val homeAddress = config.userDetails?.homeAddress?.toHomeAddressInput()
        // Without a phone number there is nothing to onboard
        val userDetails = config.userDetails
        // A missing phone number or missing userDetails returns null even when products are
        // selected, which makes enrollInBankingProducts skip the request.
        val phone = userDetails?.phoneNumber ?: return null
        // Optional.presentIfNotNull turns each null into Absent, so that field is left out of the
        // GraphQL input instead of being sent as null. The birthday is formatted as yyyy-MM-dd,
        // for example 1990-03-07.
        return OnboardCustomerForCashAccountsInput(
            birthday = Optional.presentIfNotNull(userDetails.birthday?.format("yyyy-MM-dd")),
            cashReserveOnboardingInput = Optional.presentIfNotNull(cashReserveInfo),
            consentToDiscloseSsnVerification = Optional.presentIfNotNull(config.consentToDiscloseSsnVerification),
            deviceSessionId = Optional.presentIfNotNull(config.deviceSessionId),
            homeAddress = Optional.presentIfNotNull(homeAddress),
            occupationCategoryCode = Optional.presentIfNotNull(userDetails.nativeOccupationCode?.code),
            onboardingSource = Optional.presentIfNotNull(config.onboardingSource),
            phoneNumber = phone,
            spendingOnboardingInput = Optional.presentIfNotNull(spendingInfo)
        )
    }

    /**
     * Pairs the documents with the consent so that one repository emission yields both values for
     * fetchBankDocuments to publish.
     */
    data class BankingTermsWrapper(
        val documents: BankingEnrollmentDocumentsUI,
        val ecbsvConsent: EcbsvConsentUI
    )
}
