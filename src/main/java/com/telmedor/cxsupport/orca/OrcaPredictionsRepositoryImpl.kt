/*
 * Sends a JSON POST with the platform, the search term and any non-blank conversation text to the
 * provider's base URL plus a fixed path, and decodes the reply into OrcaPredictionsResponse. The
 * blocking call runs on the IO dispatcher. runCatching turns a thrown network error, a non-success
 * status, a missing body or a null parse result into a failed Result, and OrcaPredictionsError
 * carries the HTTP code. onFailure rethrows cancellation so it is not returned as a value.
 */
package com.telmedor.cxsupport.orca

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.HttpService
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches directed-support predictions from the ORCA chat endpoint.
 */
class OrcaPredictionsRepositoryImpl @Inject constructor(
    private val httpService: HttpService,
    private val dispatchers: DispatcherProvider,
    private val baseUrlProvider: OrcaBaseUrlProvider,
) : OrcaPredictionsRepository {

    override suspend fun getOrcaPredictions(
        searchTerm: String?,
        conversationText: String?,
    ): Result<OrcaPredictionsResponse> = runCatching {
        // execute() below blocks the thread, so the whole request and parse run on the IO
        // dispatcher rather than the caller's.
        withContext(dispatchers.io()) {
            val url = baseUrlProvider.baseUrl() + ORCA_PATH
            // search_term is put even when null, while conversation_text is added only when it is
            // non-null and not blank.
            val body = mutableMapOf<String, String?>().apply {
                put("platform", "mobile")
                put("search_term", searchTerm)
                if (!conversationText.isNullOrBlank()) put("conversation_text", conversationText)
            }
            val json = httpService.moshi.adapter<Map<*, *>>(MAP_TYPE).toJson(body)
            val request = Request.Builder()
                .url(url)
                .post(json.toRequestBody(JSON_MEDIA_TYPE))
                .build()
            val response = httpService.getHttpClient(true, false).newCall(request).execute()
            // use closes the response on every path, including the throws inside it.
            response.use {
                if (!it.isSuccessful) {
                    throw OrcaPredictionsError("ORCA request failed: HTTP ${it.code}", responseCode = it.code)
                }
                // The body source is streamed straight into Moshi, so parsing has to finish inside
                // use, before the response is closed.
                val raw = it.body?.source()
                    ?: throw OrcaPredictionsError("ORCA response body missing", responseCode = it.code)
                httpService.moshi.adapter(OrcaPredictionsResponse::class.java).fromJson(raw)
                    ?: throw OrcaPredictionsError("ORCA response could not be parsed", responseCode = it.code)
            }
        }
    }.onFailure {
        // Cancellation must propagate instead of being wrapped in a failed Result.
        if (it is CancellationException) throw it
    }

    companion object {
        private const val ORCA_PATH = "/directed_support/chat.json"
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        /**
         * Describes a String-to-String map for the adapter that serializes the request body.
         */
        private val MAP_TYPE: ParameterizedType =
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
    }
}
