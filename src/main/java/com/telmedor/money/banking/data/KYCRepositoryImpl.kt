/*
 * Fetches the identity documents the customer still has to supply through a GraphQL query. It also
 * uploads scanned files, plus an optional scan transaction token, as one multipart POST. The
 * upload turns the callback-based httpService.query into a suspend function through
 * suspendCancellableCoroutine, so each path must resume the continuation exactly once. The local
 * onError resumes with an ErrorResource, and the success path resumes with a SuccessResource. A
 * failure may come from the transport error, a non-JSON body, a parse exception or the first error
 * message the server reports; it is logged and wrapped in KYCUploadError.
 */
package com.telmedor.money.banking.data

import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.entities.kyc.DocumentInfo
import com.telmedor.money.banking.domain.entities.kyc.DocumentReasonType
import com.telmedor.money.banking.domain.entities.kyc.IdVerificationDocument
import com.telmedor.money.banking.domain.entities.kyc.IdVerificationDocumentType
import com.telmedor.money.banking.domain.entities.kyc.DalratixScanResult
import com.telmedor.money.banking.util.queryResource
import com.telmedor.money.data.service.KYCRequiredDocumentsQuery
import com.telmedor.ui.extensions.isValidJson
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class KYCRepositoryImpl(
    private val apolloService: ApolloService,
    private val httpService: HttpService
) : KYCRepository {

    companion object {
        /**
         * The path is joined to httpService.baseUrl with a slash, so it carries no leading slash
         * of its own.
         */
        private const val UPLOAD_PATH = "consumer_banking/document_review_uploads/upload_documents_for_user_verification"
        /**
         * This is the form field name under which the scan's transaction token is sent.
         */
        private const val DOCV_TRANSACTION_TOKEN_PARAM = "docv_transaction_token"
        private const val GENERIC_UPLOAD_ERROR = "An error occurred uploading the files"
        private const val TAG = "KYCRepositoryImpl"

        /**
         * Timeout for document upload operations in seconds.
         */
        private const val UPLOAD_TIMEOUT_SECONDS = 60L
    }

    /**
     * Each required document from the query is mapped into a domain IdVerificationDocument. A
     * missing customer or a null list yields an empty list, not an error, so an empty result alone
     * does not tell the caller whether anything was returned.
     */
    override suspend fun getRequiredDocumentsForUserVerification(): RepoResource<List<IdVerificationDocument>> {
        return apolloService.queryResource(KYCRequiredDocumentsQuery()) { data ->
            data.consumerBankingCustomer?.requiredDocumentsForUserVerification
                ?.map { requiredDocumentForUserVerification ->
                    IdVerificationDocument(
                        id = requiredDocumentForUserVerification.id,
                        type = IdVerificationDocumentType.from(requiredDocumentForUserVerification.documentType),
                        reason = DocumentReasonType.from(requiredDocumentForUserVerification.reason)
                    )
                } ?: emptyList()
        }
    }

    override suspend fun uploadDocuments(
        dalratixScanResult: DalratixScanResult?,
        additionalDocuments: List<DocumentInfo>
    ): RepoResource<IdentityVerificationStatus> = suspendCancellableCoroutine { callback ->
        fun onError(error: Throwable): KYCUploadError {
            val backendError = KYCUploadError(
                message = error.message,
                error = error
            )
            Log.notifyException(
                throwable = backendError,
                severity = Log.Severity.ERROR,
                message = "An error occurred uploading the documents."
            )
            callback.resume(ErrorResource(backendError))
            return backendError
        }

        // With neither a scan result nor extra files there is nothing to send, so the call fails
        // before any request is built.
        if (dalratixScanResult == null && additionalDocuments.isEmpty()) {
            val error = IllegalArgumentException("No documents or transaction token to upload.")
            onError(error)
            return@suspendCancellableCoroutine
        } else {
            // successfully captured doc, need to send to BE
            val body: MultipartBody = try {
                MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)

                    // Each extra file becomes its own form part under its partName, added in list
                    // order before the token field.
                    additionalDocuments.forEach { docInfo ->
                        addPart(
                            MultipartBody.Part.createFormData(
                                name = docInfo.partName,
                                filename = docInfo.fileName,
                                body = docInfo.content.toRequestBody(docInfo.type)
                            )
                        )
                    }

                    // The token is sent as a plain text field, not a file; when only additional
                    // documents are given, it is simply absent.
                    if (dalratixScanResult != null) {
                        addFormDataPart(DOCV_TRANSACTION_TOKEN_PARAM, dalratixScanResult.transactionToken)
                    }
                }.build()
            } catch (e: Throwable) {
                onError(e)
                return@suspendCancellableCoroutine
            }

            val request = Request.Builder().apply {
                url("${httpService.baseUrl}/$UPLOAD_PATH")
                post(body)
            }.build()
            httpService.query(
                request = request,
                timeout = UPLOAD_TIMEOUT_SECONDS,
            ) { _, response, httpError ->
                val responseJson = response?.body?.string() ?: ""
                var throwable: Throwable? = httpError
                var parsedResponse: KycUploadResponse? = null

                // The body is only parsed when the request itself did not fail
                if (httpError == null) {
                    // A body that is not JSON becomes a DeveloperThrowable that carries the raw
                    // body in debugInfo, so the report shows what the server returned.
                    if (responseJson.isValidJson().not()) {
                        throwable = DeveloperThrowable(
                            cause = RuntimeException(GENERIC_UPLOAD_ERROR),
                            debugInfo = mapOf(
                                "response" to responseJson
                            )
                        )
                    } else {
                        try {
                            // Parsing throws when errors is missing or null, since the adapter
                            // requires it. Such exceptions are caught below and reported like any
                            // other upload failure.
                            parsedResponse = httpService.moshi
                                .adapter(KycUploadResponse::class.java)
                                .fromJson(responseJson)
                            // Only the first server error message is kept. An empty errors list
                            // leaves throwable null, and the upload is then treated as a success.
                            throwable = parsedResponse?.errors
                                ?.firstOrNull()
                                ?.let(::RuntimeException)
                        } catch (e: Exception) {
                            throwable = e
                        }
                    }
                }

                // Any collected throwable ends the request through onError, which has already
                // resumed the continuation, so returning here prevents a second resume below.
                if (throwable != null) {
                    if (onError(throwable) != null) {
                        return@query
                    }
                }

                // With no error, the review status string from the body, which may be null, is
                // turned into an IdentityVerificationStatus by fromString.
                callback.resume(
                    SuccessResource(
                        payload = IdentityVerificationStatus.fromString(parsedResponse?.reviewStatus)
                    )
                )
            }
        }
    }
}
