package com.tortavik.lens.helpers

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/** The headers every backend request carries: the account, the SDK and the host's own. */
internal fun lensHeaders(): MutableMap<String, String> {
    val headers = HashMap<String, String>()
    headers["CLIENT-ID"] = HeaderHelper.getClientId()
    headers["AUTHORIZATION"] = HeaderHelper.getHeaderForUser()
    headers["User-Agent"] = HeaderHelper.getUserAgent()
    TortavikLensHelper.settings.customHeaders?.forEach { (key, value) ->
        if (key.isNotEmpty() && value.isNotEmpty()) headers[key] = value
    }
    return headers
}

/** Hears a response together with the status it came with (null when there was none). */
fun interface Listener<T> {
    fun onResponse(response: T, responseStatus: NetworkResponse?)
}

/** What VolleyHelper.uploadFile sends: the package [file] and the names to clean up after it. */
class VolleyHelperData(
    val url: String,
    val uploadId: String,
    val fileName: String,
    val file: File,
    val arrayFiles: Array<String>,
    val oldFiles: Array<String>
)

/** An analytics report, posted as JSON. */
open class AnalyticsJsonObjectRequest(
    json: JSONObject,
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Method.POST, url, json, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> = lensHeaders()
}

/** Asks the backend whether the client id is valid, and for its storage regions. */
open class ClientValidationRequest(
    url: String,
    parameters: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Method.POST, url, parameters, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> = lensHeaders()
}

/** Asks the backend whether the partner is valid; the listener also gets the response status. */
open class PartnerValidationRequest(
    url: String,
    private val listener: Listener<JSONObject?>,
    errorListener: Response.ErrorListener
) : Request<JSONObject?>(Method.GET, url, errorListener) {
    private var lastResponse: NetworkResponse? = null

    override fun getHeaders(): MutableMap<String, String> = lensHeaders()

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject?> {
        lastResponse = response
        return try {
            val text = String(response.data ?: ByteArray(0), Charsets.UTF_8)
            val json = if (text.isBlank()) null else JSONObject(text)
            Response.success(json, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: JSONException) {
            Response.error(ParseError(e))
        }
    }

    override fun deliverResponse(response: JSONObject?) {
        listener.onResponse(response, lastResponse)
    }
}

/** A PDF, sent base64-encoded in a JSON body. */
open class PdfMultipartRequest(
    url: String,
    body: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Method.POST, url, body, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> = lensHeaders()
}

/** Base of the multipart/form-data uploads of one file. */
abstract class FileMultipartRequest(
    url: String,
    private val listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener
) : Request<NetworkResponse>(Method.POST, url, errorListener) {
    private val boundary = "lens-" + UUID.randomUUID()

    protected abstract val partName: String
    protected abstract val file: File
    protected abstract val fileName: String
    protected abstract val fileType: String

    override fun getBodyContentType(): String = "multipart/form-data;boundary=$boundary"

    override fun getBody(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write("--$boundary\r\n".toByteArray())
        out.write("Content-Disposition: form-data; name=\"$partName\"; filename=\"$fileName\"\r\n".toByteArray())
        out.write("Content-Type: $fileType\r\n\r\n".toByteArray())
        out.write(file.readBytes())
        out.write("\r\n--$boundary--\r\n".toByteArray())
        return out.toByteArray()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> =
        Response.success(response, HttpHeaderParser.parseCacheHeaders(response))

    override fun deliverResponse(response: NetworkResponse) {
        listener.onResponse(response)
    }
}

/** A zipped package, sent as multipart form data to the backend. */
open class MultiPartRequest(
    private val data: VolleyHelperData,
    url: String,
    listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener
) : FileMultipartRequest(url, listener, errorListener) {
    override val partName = "file"
    override val file: File get() = data.file
    override val fileName: String get() = data.fileName
    override val fileType = "application/zip"

    override fun getHeaders(): MutableMap<String, String> = lensHeaders()
}

/** A file shared to a developers' channel, sent as multipart form data. */
open class SlackMultipartRequest(
    url: String,
    override val fileName: String,
    override val fileType: String,
    override val file: File,
    listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener
) : FileMultipartRequest(url, listener, errorListener) {
    override val partName = "file"
}
