/*
 * Talks to the step-up service through CaptureApiService and turns its answers into the models the
 * flow runs on. startSession sends the device locale, stores the returned session token in
 * CaptureSessionState and remembers the next module's type. Each submitModule sends the image, a
 * size metric and a JSON request naming that type, then stores the type the reply names. Both
 * methods run on the injected dispatcher and share one call helper that maps network and HTTP
 * failures to DocvException. The moduleType field links each reply to the following submission, so
 * calls must happen in order.
 */
package com.dalratix.docv.capturesdk.common.network.repository

import com.dalratix.docv.capturesdk.common.mapper.ModuleConfigToModuleModelMapper
import com.dalratix.docv.capturesdk.common.mapper.StartSessionMapper
import com.dalratix.docv.capturesdk.common.network.model.stepup.DeviceSettingsRequest
import com.dalratix.docv.capturesdk.common.network.model.stepup.StartSessionRequest
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleData
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleSubmissionRequest
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ResponseWrapper
import com.dalratix.docv.capturesdk.common.network.transport.CaptureApiService
import com.dalratix.docv.capturesdk.common.session.CaptureSessionState
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVError
import com.dalratix.docv.capturesdk.models.ModuleModel
import com.dalratix.docv.capturesdk.models.StartSessionModel
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/** A step-up call that failed, with the flow error it ends in. */
class DocvException(val error: DalratixDocVError, message: String) : Exception(message)

/** The step-up service: start a session, then submit each module and get the next one. */
interface DocvRepository {
    /**
     * Must complete before submitModule, since it stores the session token and the first module
     * type that submissions reuse.
     */
    suspend fun startSession(): StartSessionModel

    /**
     * Returns the model of the module the service sends next, or FinishedModuleModel when none
     * follows.
     */
    suspend fun submitModule(module: ModuleModel, image: ByteArray, moduleData: ModuleData?): ModuleModel
}

class DocvRepositoryImpl(
    private val endpoints: CaptureApiService,
    private val dispatcher: CoroutineDispatcher,
    private val moduleConfigMapper: ModuleConfigToModuleModelMapper,
    private val startSessionMapper: StartSessionMapper,
) : DocvRepository {
    /**
     * Turns each ModuleSubmissionRequest into the JSON text sent as one multipart part.
     */
    private val submissionAdapter = Moshi.Builder().build().adapter(ModuleSubmissionRequest::class.java)

    /** Type of the module the service sent last, reported back when that module is submitted. */
    private var moduleType: String? = null

    /** The host's key and transaction token go with every call; the session token once known. */
    private fun headers(): Map<String, String> {
        // Headers are rebuilt for every call, so a token stored by startSession goes with each
        // later request; before that, only the two host headers are sent.
        val context = CaptureSessionState.dalratixDocVContext
        return buildMap {
            put("Authorization", "SDK ${context.publicKey}")
            put("X-Docv-Transaction-Token", context.docvTransactionToken)
            CaptureSessionState.sessionToken?.let { put("X-Session-Token", it) }
        }
    }

    override suspend fun startSession(): StartSessionModel = withContext(dispatcher) {
        // The default locale's language tag, such as en-US, is sent both as the primary language
        // and as the only preferred one.
        val locale = Locale.getDefault().toLanguageTag()
        val request = StartSessionRequest(DeviceSettingsRequest(locale, listOf(locale)))
        val body = call(DalratixDocVError.SESSION_INITIATION_FAILURE) { endpoints.startSession(headers(), request) }
        // Set before mapping, so the value changes even if the mapper then throws.
        moduleType = body.data.nextModule?.moduleType
        startSessionMapper.mapToStartSessionModel(body.data).also {
            // Stored only after both the call and the mapping succeed; headers() adds it to later
            // requests from then on.
            CaptureSessionState.sessionToken = it.sessionToken
        }
    }

    override suspend fun submitModule(module: ModuleModel, image: ByteArray, moduleData: ModuleData?): ModuleModel =
        withContext(dispatcher) {
            // An empty string stands in when no type has been stored yet or when the last reply
            // named none.
            val request = ModuleSubmissionRequest(moduleType.orEmpty(), MODULE_VERSION, module.moduleId, moduleData)
            // The part file name comes from the module id, so moduleId front-1 sends front-1.jpg,
            // typed image/jpeg.
            val file = MultipartBody.Part.createFormData("file", "${module.moduleId}.jpg", image.toRequestBody(JPEG))
            // Reports only the byte count: a 350000-byte image sends {"size":350000}.
            val metrics = MultipartBody.Part.createFormData("document_metrics", "{\"size\":${image.size}}")
            val moduleDataBody = submissionAdapter.toJson(request).toRequestBody(JSON)
            val body = call(DalratixDocVError.DOCUMENT_UPLOAD_FAILURE) {
                endpoints.submitModule(headers(), file, moduleDataBody, metrics, emptyList())
            }
            // Updated from every reply, so the next submission reports the type the service just
            // sent; a reply without a next module leaves it null.
            moduleType = body.data.nextModule?.moduleType
            moduleConfigMapper.toModuleModel(body.data)
        }

    /** Maps transport failures and HTTP statuses to the flow errors the host sees. */
    private suspend fun call(failure: DalratixDocVError, block: suspend () -> Response<ResponseWrapper>): ResponseWrapper {
        // Only an IOException becomes NO_INTERNET_CONNECTION; any other exception thrown by the
        // block passes through unchanged.
        val response = try {
            block()
        } catch (e: IOException) {
            throw DocvException(DalratixDocVError.NO_INTERNET_CONNECTION, e.toString())
        }
        val body = response.body()
        // A 2xx status with a null body is not returned. It falls through to the status mapping,
        // so a 204 ends in the caller's failure error.
        if (response.isSuccessful && body != null) return body
        // For example, 403 gives INVALID_DOCV_TRANSACTION_TOKEN on any call. A 500 gives
        // DOCUMENT_UPLOAD_FAILURE on submit but SESSION_INITIATION_FAILURE on start, and the
        // message reads "HTTP 500".
        val error = when (response.code()) {
            401 -> DalratixDocVError.INVALID_PUBLIC_KEY
            403 -> DalratixDocVError.INVALID_DOCV_TRANSACTION_TOKEN
            410 -> DalratixDocVError.SESSION_EXPIRED
            else -> failure
        }
        throw DocvException(error, "HTTP ${response.code()}")
    }

    private companion object {
        /**
         * Sent as moduleVersion in every submission request.
         */
        const val MODULE_VERSION = "1"
        /**
         * Content types for the image part and for the JSON module-data part.
         */
        val JPEG = "image/jpeg".toMediaType()
        val JSON = "application/json".toMediaType()
    }
}
