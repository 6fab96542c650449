/*
 * Runs receipt OCR for the expenses flow. A coroutine calls the OCR use case, turns a successful
 * result into an OCR routing expense with a resolved merchant, records analytics, and may start a
 * download of the receipt image. The UI gets two flows: a stream of progress events and a state
 * holding the current OCR expense. When a download starts, the expense stores its id, and
 * onDownloadEvent must then be called with that id to parse the file and end with Complete or
 * Error. Calling invalidate clears the expense, so later download callbacks are ignored.
 */
package com.telmedor.expenses.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.expenses.catalog.ExpensesCatalog
import com.telmedor.expenses.domain.ParseFileContentUseCase
import com.telmedor.expenses.domain.ResolveMerchantUseCase
import com.telmedor.expenses.domain.ResolvedMerchant
import com.telmedor.expenses.domain.StartOCRFlowUseCase
import com.telmedor.expenses.domain.extractFileName
import com.telmedor.expenses.domain.mimeTypeFromFileName
import com.telmedor.expenses.domain.model.OCRCredentials
import com.telmedor.expenses.domain.model.OCRErrorEvent
import com.telmedor.expenses.domain.model.OCRSuccessEvent
import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.view.model.RoutingExpense
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OCRViewModel
    @Inject
    constructor(
        private val startOCRFlowUseCase: StartOCRFlowUseCase,
        private val downloadFromUrlUseCase: DownloadFromUrlUseCase,
        private val parseFileContentUseCase: ParseFileContentUseCase,
        private val resolveMerchantUseCase: ResolveMerchantUseCase,
        private val ocrCredentials: OCRCredentials,
        private val expensesCatalog: ExpensesCatalog,
    ) : ViewModel() {
        // Created with no replay and no buffer. Events emitted while nobody collects are lost, and
        // emit suspends until current collectors take the value.
        private val _ocrUIEvent = MutableSharedFlow<OCRUIEvent>()
        val ocrUIEvent: SharedFlow<OCRUIEvent> = _ocrUIEvent.asSharedFlow()

        // Null means no OCR result is held. onDownloadEvent reads the downloadId stored here to
        // decide whether a callback belongs to this flow.
        private val _ocrExpense = MutableStateFlow<RoutingExpense?>(null)
        val ocrExpense: StateFlow<RoutingExpense?> = _ocrExpense.asStateFlow()

        // Returns true only when the flag is active and all four credential fields are non-blank.
        // For example, a blank apiKey gives false even with the flag on.
        fun useOcr(): Boolean {
            val enabled = WalletFeatureFlags.FLAG_OCR_NATIVE_EXPENSES.isActive()
            val hasCredentials = with(ocrCredentials) {
                clientId.isNotBlank() &&
                username.isNotBlank() &&
                apiKey.isNotBlank() &&
                url.isNotBlank()
            }
            return enabled && hasCredentials
        }

        // Emits Loading first, then exactly one final event: Cancelled, Error, DownloadingReceipt
        // or Complete.
        fun startOCRFlow() {
            viewModelScope.launch {
                expensesCatalog.viewPageAddReceiptBottomSheetExpensesFlow(has_ocr_support = true)
                _ocrUIEvent.emit(OCRUIEvent.Loading)

                startOCRFlowUseCase()
                    .onSuccess { result ->
                        when (result) {
                            // A successful call with a null result counts as a user cancellation,
                            // not a failure.
                            null -> _ocrUIEvent.emit(OCRUIEvent.Cancelled)
                            is OCRErrorEvent -> {
                                // A missing elapsed time is reported as 0 ms, and a missing error
                                // as an empty reason.
                                expensesCatalog.customEventOCRFailureReceiptAutofillExpensesFlow(
                                    processing_time_ms = result.elapsedTime ?: 0,
                                    failure_reason = result.error.orEmpty(),
                                )
                                _ocrUIEvent.emit(OCRUIEvent.Error("Something wrong happened while processing the receipt."))
                            }
                            is OCRSuccessEvent -> {
                                val data = result.data
                                // A failed merchant lookup is only logged and does not stop the
                                // flow. Only a Resolved outcome supplies merchant id and name; any
                                // other outcome leaves both null.
                                val resolvedMerchantResult = resolveMerchantUseCase(data?.vendor?.name)
                                resolvedMerchantResult.onFailure { e ->
                                    Log.notifyException(e, Log.Severity.ERROR, "Merchant resolve failed")
                                }
                                val merchant = resolvedMerchantResult.getOrNull()
                                    ?.let { it as? ResolvedMerchant.Resolved }
                                    ?.merchant
                                val ocrExpense =
                                    RoutingExpense.OCR(
                                        amount = data?.total,
                                        description = when {
                                            // With the merchants flag on, the description stays
                                            // null even when a vendor name exists, because the
                                            // merchant fields carry it instead.
                                            WalletFeatureFlags.FLAG_EXPENSES_MERCHANTS.isActive() -> null
                                            data?.vendor == null -> null
                                            else -> data?.vendor?.name
                                        },
                                        category = data?.category,
                                        transactionDate = data?.date,
                                        receiptUrl = data?.imgUrl,
                                        downloadId = null,
                                        encodedOCRPayload = result.payload,
                                        merchantId = merchant?.id,
                                        merchantName = merchant?.name,
                                    )

                                // A download starts only when the OCR data has an image URL. The
                                // file name and MIME type passed to the downloader are derived
                                // from that URL.
                                val download =
                                    ocrExpense.receiptUrl?.let { sourceUrl ->
                                        Log.d(TAG, "Starting download for receipt URL: $sourceUrl")
                                        val fileName = extractFileName(sourceUrl)
                                        val loading = ReceiptContent.OCRLoading(sourceUrl, fileName, mimeTypeFromFileName(fileName))
                                        Log.d(TAG, "Starting async download for receipt URL: $sourceUrl")
                                        downloadFromUrlUseCase.invoke(loading.sourceUrl, loading.mimeType, loading.fileName)
                                    }
                                // Counts the non-null values among amount, description, category
                                // and date. For example, only amount and date present gives 2.
                                // Merchant and receipt URL are not counted.
                                expensesCatalog.customEventOCRSuccessReceiptAutofillExpensesFlow(
                                    processing_time_ms = result.elapsedTime ?: 0,
                                    fields_extracted_count = listOfNotNull(
                                        ocrExpense.amount,
                                        ocrExpense.description,
                                        ocrExpense.category,
                                        ocrExpense.transactionDate,
                                    ).size,
                                )
                                // The download id is stored before DownloadingReceipt is emitted,
                                // so onDownloadEvent can match the callback's id against it.
                                _ocrExpense.emit(ocrExpense.copy(downloadId = download?.id))

                                if (download != null) {
                                    _ocrUIEvent.emit(OCRUIEvent.DownloadingReceipt)
                                } else {
                                    _ocrUIEvent.emit(OCRUIEvent.Complete)
                                }
                            }
                        }
                    }.onFailure { e ->
                        Log.notifyException(e, Log.Severity.ERROR, "OCR flow failed")
                        // Reached when the OCR use case itself fails, as opposed to returning an
                        // OCRErrorEvent. The exception message is shown when present.
                        _ocrUIEvent.emit(OCRUIEvent.Error(e.message ?: "Unknown error processing the receipt."))
                    }
            }
        }

        // Handles a download completion for the given id. The uri is the downloaded file's
        // location, and isError reports a failed download.
        fun onDownloadEvent(
            downloadId: Long,
            uri: String?,
            isError: Boolean,
        ) {
            val currentOCRExpense = _ocrExpense.value as? RoutingExpense.OCR
            // The check runs synchronously before launching. Callbacks for other downloads, or
            // arriving when no OCR expense is held (for example after invalidate), are dropped. A
            // held expense with a null downloadId never matches.
            if (currentOCRExpense?.downloadId != downloadId) return

            viewModelScope.launch {
                _ocrUIEvent.emit(OCRUIEvent.Loading)
                // A reported error or a missing uri both discard the expense, so the UI has no
                // half-filled OCR result.
                if (isError || uri == null) {
                    _ocrExpense.value = null
                    _ocrUIEvent.emit(OCRUIEvent.Error("Invalid file URI."))
                } else {
                    parseFileContentUseCase(
                        url = uri,
                        isOCR = true,
                    ).onSuccess { downloadedReceiptContent ->
                        _ocrExpense.value =
                            (_ocrExpense.value as? RoutingExpense.OCR)
                                ?.copy(receiptUrl = downloadedReceiptContent.sourceUrl)
                        _ocrUIEvent.emit(OCRUIEvent.Complete)
                    }.onFailure { e ->
                        Log.notifyException(e, Log.Severity.ERROR, "Receipt file parse failed")
                        _ocrExpense.value = null
                        _ocrUIEvent.emit(OCRUIEvent.Error("Unknown error downloading the file."))
                    }
                }
            }
        }

        // Drops the held expense. Any download callback arriving after this fails the id check in
        // onDownloadEvent.
        fun invalidate() {
            _ocrExpense.value = null
        }

        companion object {
            private const val TAG = "OCRViewModel"
        }
    }
