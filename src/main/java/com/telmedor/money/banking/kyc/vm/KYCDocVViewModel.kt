/*
 * Runs the identity document verification flow. It fetches the required document types, requests a
 * transaction token for the Dalratix scan, stores the scan result and the file URIs the user
 * picked, then uploads them all and turns the returned verification status into an upload process
 * state. State flows expose the required documents, the picked files, scan coverage and upload
 * progress, while a shared flow emits each token result. Both fetchRequiredDocuments and
 * handleDalratixSuccess recompute scan coverage, so they can run in either order, and reset clears
 * the flow back to its starting state.
 */
package com.telmedor.money.banking.kyc.vm

import android.content.ContentResolver
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.banking.domain.entities.kyc.DocumentInfo
import com.telmedor.money.banking.domain.entities.kyc.IdVerificationDocumentType
import com.telmedor.money.banking.domain.entities.kyc.DalratixScanResult
import com.telmedor.money.banking.domain.entities.kyc.inAppCollectionSupported
import com.telmedor.money.banking.domain.useCase.GenerateDocVTokenUseCase
import com.telmedor.money.banking.domain.useCase.KYCUseCase
import com.telmedor.money.banking.domain.useCase.TrackSpendingAccountEventUseCase
import com.telmedor.money.banking.kyc.model.KYCUploadProcessState
import com.telmedor.money.banking.kyc.observability.DalratixDocVLogger
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.data.service.type.SpendingAccountEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The content resolver is used only to turn the picked URIs into DocumentInfo entries when
 * documents are submitted.
 */
class KYCDocVViewModel(
    private val dispatchers: DispatcherProvider,
    private val kycUseCase: KYCUseCase,
    private val generateDocVTokenUseCase: GenerateDocVTokenUseCase,
    private val contentResolver: ContentResolver,
    private val actionBroadcaster: WalletActionBroadcaster,
    private val trackSpendingAccountEventUseCase: TrackSpendingAccountEventUseCase,
    private val docVLogger: DalratixDocVLogger
) : ViewModel() {
    companion object {

        /**
         * Both the utility bill and the address verification file are uploaded under this field
         * name.
         */
        const val FIELD_ADDRESS_VERIFICATION = "address_verification_file"

        const val FIELD_SSN_VERIFICATION = "ssn_verification_file"

        private const val TAG = "KYCDocVViewModel"

        /**
         * The provider is scoped to the activity, so every caller given the same activity gets the
         * same instance and shares its state.
         */
        fun instance(activity: FragmentActivity): KYCDocVViewModel {
            val contentResolver = activity.applicationContext.contentResolver

            val viewModelFactory = KYCDocVViewModelFactory(
                activity,
                contentResolver
            )

            return ViewModelProvider(activity, viewModelFactory).get(KYCDocVViewModel::class.java)
        }
    }

    /**
     * With no replay, a collector that subscribes after an emission misses that token result, and
     * currentTransactionToken still holds the last token. The one extra buffer slot lets emit
     * return without waiting for a slow collector.
     */
    private val _tokenResult = MutableSharedFlow<TokenResult>(extraBufferCapacity = 1)
    val tokenResult = _tokenResult.asSharedFlow()

    /**
     * Stays false until determineIfAllDalratixDocsCaptured runs. reset does not clear it.
     */
    private val _hasAllDalratixDocuments = MutableStateFlow(false)

    val hasAllDalratixDocuments = _hasAllDalratixDocuments.asStateFlow()

    /**
     * Null means not fetched yet or reset. This is different from an empty set.
     */
    private val _requiredDocuments = MutableStateFlow<Set<IdVerificationDocumentType>?>(null)

    val requiredDocuments = _requiredDocuments.asStateFlow()

    /**
     * Holding Loading here is what makes fetchRequiredDocuments ignore repeated calls while a
     * fetch is running.
     */
    private val _documentsRepoState = MutableStateFlow<RepoResult<*>?>(null)

    val documentsRepoState = _documentsRepoState.asStateFlow()

    private val _utilityBillDocument = MutableStateFlow<Uri?>(null)

    val utilityBillDocument = _utilityBillDocument.asStateFlow()

    private val _ssnDocument = MutableStateFlow<Uri?>(null)

    val ssnDocument = _ssnDocument.asStateFlow()

    private val _addressVerificationDocument = MutableStateFlow<Uri?>(null)

    val addressVerificationDocument = _addressVerificationDocument.asStateFlow()

    fun updateUtilityBillDocument(uri: Uri?) {
        _utilityBillDocument.value = uri
    }

    fun updateSsnDocument(uri: Uri?) {
        _ssnDocument.value = uri
    }

    fun updateAddressVerificationDocument(uri: Uri?) {
        _addressVerificationDocument.value = uri
    }

    private val _uploadProcessState = MutableStateFlow(KYCUploadProcessState.NOT_STARTED)

    val uploadProcessState = _uploadProcessState.asStateFlow()

    /**
     * Every assignment, including null from reset, also sets _uploadProcessState, so that state is
     * never written directly. Statuses other than the three named ones map to checking for
     * additional documents.
     */
    private var identityVerificationStatus: RepoResult<IdentityVerificationStatus>? = null
        set(value) {
            field = value

            _uploadProcessState.value = when (value) {
                is RepoResult.Complete -> {
                    val status = value.data.gqlValue.lowercase()

                    docVLogger.logUploadSuccess(status)
                    docVLogger.logVerificationResult(status)

                    when (value.data) {
                        IdentityVerificationStatus.MANUAL_REVIEW -> KYCUploadProcessState.COMPLETE_MANUAL_REVIEW
                        IdentityVerificationStatus.VERIFIED -> KYCUploadProcessState.COMPLETE_VERIFIED
                        IdentityVerificationStatus.DENIED -> KYCUploadProcessState.COMPLETE_DENIED
                        else -> KYCUploadProcessState.COMPLETE_CHECK_FOR_ADDITIONAL_DOCUMENTS
                    }
                }

                is RepoResult.Error -> {
                    // A response code is logged only when the exception's cause is a
                    // ResponseThrowable. Otherwise it is null.
                    val cause = value.exception.cause as? ResponseThrowable
                    val responseCode = cause?.responseCode

                    docVLogger.logUploadFailed(value.exception, responseCode)

                    // An error returns to NOT_STARTED, so submitDocuments is no longer blocked and
                    // can be retried.
                    KYCUploadProcessState.NOT_STARTED
                }

                is RepoResult.Loading -> KYCUploadProcessState.UPLOADING

                null -> KYCUploadProcessState.NOT_STARTED
            }
        }

    /**
     * Set by handleDalratixSuccess. While it is null, the upload goes out with only the picked
     * files.
     */
    private var dalratixScanResult: DalratixScanResult? = null

    private var _currentTransactionToken: String? = null

    val currentTransactionToken get() = _currentTransactionToken

    /**
     * viewModelScope runs on the main dispatcher, and the check and the set happen with no
     * suspension between them, so a second call made while a request is running returns at once.
     */
    private var isGeneratingToken = false

    @Suppress("TooGenericExceptionCaught")
    fun generateTransactionToken() = viewModelScope.launch {
        if (isGeneratingToken) return@launch

        isGeneratingToken = true

        docVLogger.logTokenGenerationStarted()

        try {
            // The token is stored before it is emitted, so a collector reacting to Success can
            // already read currentTransactionToken.
            generateDocVTokenUseCase().fold(
                onSuccess = { token ->
                    _currentTransactionToken = token

                    docVLogger.logTokenGenerationSuccess(token.length)

                    _tokenResult.emit(TokenResult.Success(token))
                },
                onFailure = { exception -> docVLogger.logTokenGenerationFailed(exception)

                    _tokenResult.emit(TokenResult.Error(exception))
                }

            )
        } finally {
            // Runs on failure and cancellation too, so a later call can start a new request.
            isGeneratingToken = false
        }
    }

    fun submitDocuments() = viewModelScope.launch(dispatchers.io()) {
        // Lock and check make the check-then-set atomic across calls on the io dispatcher.
        // Assigning Loading also moves the upload state to UPLOADING through the setter.
        synchronized(this@KYCDocVViewModel) {
            if (identityVerificationStatus is RepoResult.Loading) return@launch
            identityVerificationStatus = RepoResult.Loading
        }

        // Files are added in this order: utility bill, address verification, then SSN. A null URI
        // is skipped, and so is a URI that fromUri turns into null. For example, a utility bill
        // plus an SSN file gives two entries.
        val fileUploads = buildList {
            utilityBillDocument.value?.let { uri ->
                DocumentInfo.fromUri(
                    FIELD_ADDRESS_VERIFICATION,
                    uri,
                    contentResolver
                )?.let { add(it) }
            }

            addressVerificationDocument.value?.let { uri ->
                DocumentInfo.fromUri(
                    FIELD_ADDRESS_VERIFICATION,
                    uri,
                    contentResolver
                )?.let { add(it) }
            }

            ssnDocument.value?.let { uri ->
                DocumentInfo.fromUri(FIELD_SSN_VERIFICATION, uri, contentResolver)?.let { add(it) }
            }
        }

        // Logs whether a Dalratix scan is included and how many files go with it.
        docVLogger.logUploadStarted(dalratixScanResult != null, fileUploads.size)

        // The setter maps this result into the upload state and logs success or failure.
        identityVerificationStatus = kycUseCase.uploadDocuments(
            dalratixScanResult = dalratixScanResult,
            additionalDocuments = fileUploads
        )

        // Broadcast after every upload attempt, whether the result was Complete or Error.
        actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.KYC_DOCS_SUBMITTED)
    }

    /**
     * Clears the scan, the token, the fetched documents and the picked files. Setting
     * identityVerificationStatus to null puts the upload state back to NOT_STARTED.
     */
    fun reset() {
        dalratixScanResult = null
        _currentTransactionToken = null
        isGeneratingToken = false

        _requiredDocuments.value = null
        _documentsRepoState.value = null

        _utilityBillDocument.value = null
        _ssnDocument.value = null
        _addressVerificationDocument.value = null

        identityVerificationStatus = null
    }

    fun fetchRequiredDocuments() = viewModelScope.launch(dispatchers.io()) {
        if (documentsRepoState.value is RepoResult.Loading) return@launch

        _documentsRepoState.value = RepoResult.Loading

        val requiredDocumentsResult = kycUseCase.getRequiredDocumentsForUserVerification()

        when (requiredDocumentsResult) {
            is RepoResult.Complete -> {
                // Made mutable so the self portrait can be inserted.
                val requiredDocuments = requiredDocumentsResult.data.map { it.type }.toMutableList()

                // The self portrait is captured right after the driver's license.
                val indexOfDriversLicense = requiredDocuments.indexOfFirst { requiredDocument ->
                    requiredDocument == IdVerificationDocumentType.DRIVERS_LICENSE
                }

                // For example, [DRIVERS_LICENSE, another type] gives index 0, so the list becomes
                // [DRIVERS_LICENSE, SELF_PORTRAIT, another type]. With no driver's license,
                // nothing is inserted.
                if (indexOfDriversLicense >= 0) {
                    requiredDocuments.add(indexOfDriversLicense + 1, IdVerificationDocumentType.SELF_PORTRAIT)
                }

                // toSet drops duplicates but keeps the list order, and the set is then narrowed by
                // inAppCollectionSupported.
                _requiredDocuments.value = requiredDocuments.toSet().inAppCollectionSupported()

                // Must run after _requiredDocuments is set, because it reads
                // requiredDocuments.value.
                determineIfAllDalratixDocsCaptured()

                val requiredDocumentNames = _requiredDocuments.value.orEmpty()
                    .map { it.name }
                    .toSet()

                docVLogger.logRequiredDocsFetched(requiredDocumentNames)
            }

            is RepoResult.Error -> {
                // On error the required documents keep their earlier value, and only the failure
                // is logged.
                docVLogger.logRequiredDocsFailed(requiredDocumentsResult.exception)
            }

            is RepoResult.Loading -> Unit
        }

        // Set last so observers see Complete only after the required documents and
        // hasAllDalratixDocuments are updated.
        _documentsRepoState.value = requiredDocumentsResult
    }

    private fun determineIfAllDalratixDocsCaptured() {
        // containsAll of an empty set is true. If the required documents are null or none of them
        // are captured by the Dalratix SDK, this is true even with no scan result.
        val hasAllDalratixDocuments = dalratixScanResult?.capturedDocuments.orEmpty().containsAll(
            requiredDocuments.value?.intersect(
                IdVerificationDocumentType.capturedByDalratixSDK
            ).orEmpty()
        )

        // Checks the scan's captured documents against the required types that the SDK captures.
        // If that intersection is {A} and the scan captured {A}, the result is true. If it is {A}
        // and there is no scan, the captured set is empty, so the result is false.
        _hasAllDalratixDocuments.value = hasAllDalratixDocuments
    }

    /**
     * Replaces any earlier scan result and recomputes coverage against the current required
     * documents.
     */
    fun handleDalratixSuccess(
        transactionToken: String,
        deviceSessionToken: String
    ) {
        dalratixScanResult = DalratixScanResult(
            transactionToken = transactionToken,
            deviceSessionToken = deviceSessionToken
        )

        determineIfAllDalratixDocsCaptured()
    }

    /**
     * Only logs. A successful call whose result carries a throwable is logged as an error, and a
     * failed call logs its message. No state changes either way.
     */
    fun trackKycDocumentUploadEvent(eventType: SpendingAccountEvent) {
        viewModelScope.launch {
            trackSpendingAccountEventUseCase.invoke(eventType = eventType)
                .onSuccess { result ->
                    if(result.throwable != null) {
                        Log.e(TAG, "TrackKycDocumentUploadEvent returned throwable: ${result.throwable}")
                    }
                }
                .onFailure { throwable ->
                    Log.e(TAG, throwable.message)
                }
        }
    }

    /**
     * Emitted through tokenResult once per completed token request.
     */
    sealed interface TokenResult {
        data class Success(val token: String) : TokenResult

        data class Error(val cause: Throwable) : TokenResult
    }
}
