/*
 * Sends three kinds of upload over Volley: a multipart package, a PDF carried as a base64 data URI
 * inside JSON, and a file for a Slack endpoint. Each upload call builds its own request queue,
 * attaches success and error listeners, sets a retry policy and enqueues one request. Every
 * listener stops that queue before it notifies the UploadDocumentListener. Package and PDF uploads
 * post a PackageUploadEvent with status 0 through EventBus on success, and on failure they report
 * to the uploading process helper and to analytics. The two status helpers turn a VolleyError into
 * the text these reports use.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.util.Base64
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File

/**
 *  The VolleyHelper utility provides methods to make HTTP requests using the Volley library.
 */
internal object VolleyHelper {
    const val TAG = "VolleyHelper"
    private const val PARAM_NAME = "name"
    private const val PARAM_FILE_NAME = "file_name"
    private const val PARAM_FILE_TYPE = "filetype"
    private const val PARAM_FILE_DATA = "file_data"
    private const val TEMPLATE_NAME = "template_name"
    private const val PARAM_FILE = "file"
    private const val METHOD_NAME = "POST"
    private const val REQUEST_ERROR = "Request error: "
    private const val PARAM_ZIP = "zip"
    private const val SERVER_ERROR = "Server error: "
    private const val LOG_RESPONSE = "Response:"
    private const val URI_SCHEME_PDF = "data:application/pdf;base64,"

    /**
     * Gets the HTTP response status code from a VolleyError, or returns "0" if not available.
     */
    fun getResponseStatusCode(volleyError: VolleyError): String {
        // An error without a network response, such as a timeout, has no status code, so the text
        // "0" is returned; a 404 response gives "404".
        return volleyError.networkResponse?.statusCode?.toString() ?: "0"
    }

    /**
     * Gets the server error description from a VolleyError, or returns the request error message.
     */
    fun getServerErrorDescription(volleyError: VolleyError): String {
        // Prefers the response body decoded as UTF-8, so a body "bad file" yields "Server error:
        // bad file"; with no body it falls back to the error message, and a null message appears
        // as "null".
        return volleyError.networkResponse?.data?.let { SERVER_ERROR + String(it, Charsets.UTF_8) } ?: SERVER_ERROR + volleyError.message
    }


    /**
     * This method is used to upload a file as a multipart HTTP request
     * using the Volley library. The data class defines the parameters needed to build the request.
     * @see VolleyHelperData
     */
    fun uploadFile(data: VolleyHelperData, uploadDocumentListener: UploadDocumentListener, applicationContext: Context) {
        // A new queue is created for each call, and both listeners stop it once its single request
        // has finished.
        val mRequestQueue = Volley.newRequestQueue(applicationContext)
        val mRequestUrl = data.url

        val mVolleyMultipartRequest = object : MultiPartRequest(
            data,
            mRequestUrl,
            Response.Listener { response: NetworkResponse ->
                val resultResponse = String(response.data, Charsets.UTF_8)
                // Status 0 marks success in the event, and the raw response body travels with it.
                val uploadDocumentEvent = PackageUploadEvent(data.uploadId, 0, resultResponse)
                EventBus.getDefault().post(uploadDocumentEvent)
                LogHelper.d("VolleyMultipartRequest", "$LOG_RESPONSE $response")
                // Package cleanup is called only on the success path.
                NotifyServerHelper.cleanPackage(data.uploadId, data.fileName, data.arrayFiles, data.oldFiles, applicationContext)
                mRequestQueue.stop()
                uploadDocumentListener.closeService()
            },
            Response.ErrorListener { error: VolleyError ->
                val statusCode = getResponseStatusCode(error)
                val errorMessage = REQUEST_ERROR + statusCode
                // The failure is reported before logging and analytics, using only the numeric
                // code, for example "Request error: 500".
                TortavikLensHelper.getUploadingProcessHelper().uploadFailed(data.uploadId, JsonResponseHelper.getJsonResponseError(errorMessage, statusCode, data.uploadId, data.url))
                LogHelper.d("VolleyMultipartRequest", "$SERVER_ERROR $errorMessage  ${data.url}")
                val serverError = getServerErrorDescription(error)
                // Analytics receive the fuller server description as well as the status code; the
                // trailing lambda is an empty completion callback.
                AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(data.url, "filePath: ${data.file.path}\nserverError: $serverError}", AnalyticsTortavikHelper.getAndroidInfo(), METHOD_NAME, statusCode, data.fileName, null, null, null, true)) {}
                mRequestQueue.stop()
                uploadDocumentListener.onErrorUploading(serverError)
            }
        ) {}

        // Allows one retry with a 150000 ms initial timeout; Volley's default policy grows the
        // timeout by timeout × 1.0, so the retry waits up to 300000 ms.
        mVolleyMultipartRequest.retryPolicy = DefaultRetryPolicy(150000, 1, 1.0f)

        mRequestQueue.add(mVolleyMultipartRequest)
    }

    /**
     * Uploads a PDF file to the Tortavik server for processing.
     */
    fun uploadPDFFile(file: File, fileName: String, uploadId: String, uploadDocumentListener: UploadDocumentListener, applicationContext: Context) {
        val documentTypes = TortavikLensHelper.getSettings().documentTypes
        val documentTypes2 = TortavikLensHelper.getSettings().documentTypes
        // The any-document route is chosen only when exactly one document type is configured, that
        // type is ANY_DOCUMENT and a template name is set; a list holding ANY_DOCUMENT plus one
        // other type does not qualify.
        val isAnyDocument = documentTypes != null && documentTypes.size == 1 && documentTypes2 != null && documentTypes2.contains(DocumentType.ANY_DOCUMENT)
                && TortavikLensHelper.getSettings().anyDocumentTemplate.isNotEmpty()

        val finalUrl = if (isAnyDocument) HeaderHelper.getAnyDocumentUrl(TortavikLensHelper.getSettings()) else HeaderHelper.getUrl(TortavikLensHelper.getSettings())

        // The whole file is read into memory, and Base64.DEFAULT wraps the encoded text with line
        // breaks.
        val bytes = file.readBytes()
        val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        val jsonBody = JSONObject()
        jsonBody.put(PARAM_FILE_DATA, URI_SCHEME_PDF + base64)

        // The template name is sent only on the any-document route, matching the URL chosen above.
        if (isAnyDocument) jsonBody.put(TEMPLATE_NAME, TortavikLensHelper.getSettings().anyDocumentTemplate)

        val queue = Volley.newRequestQueue(applicationContext)

        val request = object : PdfMultipartRequest(
            finalUrl,
            jsonBody,
            Response.Listener {
                val resultResponse = it.toString()
                val uploadDocumentEvent = PackageUploadEvent(uploadId, 0, resultResponse)
                EventBus.getDefault().post(uploadDocumentEvent)
                LogHelper.d("VolleyHelper", LOG_RESPONSE + " " + it)
                queue.stop()
                uploadDocumentListener.closeService()
            },
            Response.ErrorListener {
                var statusCode = getResponseStatusCode(it)
                val resultResponse = REQUEST_ERROR + statusCode
                TortavikLensHelper.getUploadingProcessHelper().uploadFailed(uploadId, JsonResponseHelper.getJsonResponseError(resultResponse, statusCode, uploadId, finalUrl))
                LogHelper.d("VolleyHelper", "$SERVER_ERROR $resultResponse  $finalUrl")
                // statusCode is reused here: it first held the numeric code for the failure
                // report, and now holds the server description for analytics and the listener, so
                // analytics call getResponseStatusCode again for the code.
                statusCode = getServerErrorDescription(it)

                AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(finalUrl, "filePath: ${file.path}\nserverError: $statusCode}", AnalyticsTortavikHelper.getAndroidInfo(), METHOD_NAME, getResponseStatusCode(it), fileName, null, null, null, true)) {}
                queue.stop()
                uploadDocumentListener.onErrorUploading(statusCode)
            }
        ) {}.apply {
            retryPolicy = DefaultRetryPolicy(150000, 1, 1f)
        }
        queue.add(request)
    }

    /**
     * Uploads a  file to the Slack space.
     */
    fun uploadFileSlack(file: File, url: String, fileName: String, fileType: String, context: Context, uploadDocumentListener: UploadDocumentListener) {
        val mRequestQueue = Volley.newRequestQueue(context)
        // The Slack upload posts no event, runs no package cleanup and sends no analytics; the
        // file and the response body go straight to the listener.
        val request = object : SlackMultipartRequest(
            url,
            fileName,
            fileType,
            file,
            Response.Listener { response: NetworkResponse ->
                val resultResponse = String(response.data, Charsets.UTF_8)
                mRequestQueue.stop()
                uploadDocumentListener.onSuccessUploaded(file, resultResponse)
            },
            Response.ErrorListener { error: VolleyError ->
                val serverError = getServerErrorDescription(error)
                mRequestQueue.stop()
                // Both prefixes end up in the message, for example "Request error: Server error:
                // denied".
                uploadDocumentListener.onErrorUploading("$REQUEST_ERROR$serverError")
            }
        ) {}.apply {
            // Uses the same retry settings as the other uploads: one retry with a 150000 ms
            // initial timeout.
            retryPolicy = DefaultRetryPolicy(150000, 1, 1f)
        }
        mRequestQueue.add(request)
    }


}
