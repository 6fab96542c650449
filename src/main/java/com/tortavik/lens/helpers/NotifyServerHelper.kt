/*
 * Sends JSON notifications about captured documents to backend endpoints through one lazily built
 * Volley queue, then tidies local files and per-upload settings. Each sender builds a body, often
 * with putDocumentInformation, wraps it with getJsonObjectRequest, sets the default retry policy
 * and enqueues it. Results go to an UploadDocumentListener, and some paths also post a
 * PackageUploadEvent on EventBus. notifyServerUploadDocument rejects repeated upload ids, then
 * either builds a local result or posts to an endpoint chosen by document type, calling
 * cleanPackage on success and cleanZipPackage on failure. The processed-id list and the live
 * settings fields are shared across calls.
 */
package com.tortavik.lens.helpers

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.tortavik.lens.helpers.extensions.addDefaultRetryPolicy
import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.models.DocumentParams
import com.tortavik.lens.helpers.ocr.OCRExtractor
import com.tortavik.lens.helpers.ocr.toOCRRegex
import com.tortavik.lens.helpers.preferences.Preferences
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

/**
 * Tag for every debug log line written here through LogHelper.d.
 */
private const val TAG = "TRACK_UPLOAD"
private const val REQUEST_ERROR = "Request error:"
private const val SERVER_ERROR = "Server error: "
private const val UNKNOWN_ERROR_DESCRIPTION = "Unknown error description"
/**
 * Status text reported when Volley hands the error listener a null error, so analytics and
 * listener messages still carry a code.
 */
private const val UNKNOWN_RESPONSE_STATUS_CODE = "0"
private const val LOG_UPLOAD_IMAGES_TO_S3 = "Upload logs to S3"

/**
 * Used only as the type label in analytics records; the HTTP verb of each request comes from the
 * method argument of getJsonObjectRequest, which is PUT for the attach call.
 */
private const val METHOD_NAME = "POST"

private const val LOG_CLEANING_PACKAGE = "Cleaning package"
private const val LOG_DELETE_ZIP_FILE = "deleteZipFile"
private const val LOG_DELETE_FILES = "deleteFiles"
private const val LOG_BACKUP_IMAGE_IN_GALLERY = "backUpImagesOnGallery"
private const val LOG_DELETE_IMAGES = "delete Images"
private const val LOG_URL = "url:"
private const val LOG_DOCUMENT_INFORMATION = "Document Information:"
private const val LOG_RESPONSE = "Response:"
private const val NOTIFY_SERVER_DOCUMENT_READY = "notifyServerOfDocumentReady"

/**
 * Body keys shared by the partner notifications and putDocumentInformation; the JSON field names
 * sent are these values exactly as written.
 */
private const val SESSION_ID = "session_id"
private const val DATA_EXTRACTION_ENGINE = "data_extraction_engine"
private const val ADD_DOCUMENT_BUCKET = "add_document_bucket"
private const val ADD_DOCUMENT_PATH = "add_document_path"
private const val DOCUMENT_TYPE = "document_type"
private const val DEVICE_PLATFORM = "device_platform"
private const val SYSTEM_VER = "system_ver"
private const val X_TORTAVIK_TRACE_ID = "x-tortavik-trace-id"

private const val APP_VER = "app_ver"
private const val DETECTED_OBJECTS = "detected_objects"
private const val LCD_SCORES = "lcd_scores"
private const val LCD_RESPONSES = "lcd_reponses"
private const val IMAGE_SIZE = "image size"
private const val CORNERS = "corners"
private const val IS_EMULATOR = "is_emulator"
private const val DEVICE_ID = "device_id"
private const val DEVICE_USER_UUID = "device_user_uuid"
private const val UPLOADING_TIME = "uploading_time"
private const val UPLOADING_SPEED = "uploading_speed"
private const val UPLOADING_CONNECTION = "uploading_connection"

/**
 * Keys for the OCR upload body and for the on-device OCR notification.
 */
private const val FILE_URL = "file_url"
private const val OCR_TYPE = "ocr_type"
private const val PARAMETER_ZIP_NAME = "zipName"
private const val OCR_UUID = "ocr_uuid"
private const val OCR_SCORE = "ocr_score"
private const val OCR_TEXT = "ocr_text"
private const val DOCUMENT_TYPE_OCR = "mobile_ocr"
private const val SDK = "sdk"
private const val LENS_OCR = "lens-ocr"
private const val MOBILE = "mobile"

/**
 * Keys read from the card JSON and sent back only as presence flags.
 */
private const val CARD_TYPE = "card_type"
private const val CARD_CVC = "card_cvc"
private const val CARD_NAME = "card_name"
private const val CARD_DATES = "card_dates"
private const val CARD_NUMBER = "card_number"
private const val CARD_UUID = "card_uuid"
private const val DOCUMENT_TYPE_CREDIT_CARD = "credit_card"
private const val LENS_HEADLESS_CREDIT_CARD = "lens-headless-credit-card"

/**
 * TEXT is read from business-card replies; RECEIPT_ID_K is the key read from server replies to
 * obtain a response id.
 */
private const val TEXT  = "text"
private const val DATA  = "data"
private const val RECEIPT_ID_K  = "id"
private const val DOCUMENT_TYPE_RECEIPT  = "receipt"
private const val LENS_HEADLESS_RECEIPTS  = "lens-headless-receipts"
private const val STATE = "Android (SDK)"

/**
 * A singleton, so the queue and the processed-id list live for the whole process and are shared by
 * every caller.
 */
object NotifyServerHelper {
    /**
     * Upload ids already accepted by notifyServerUploadDocument, always touched under
     * synchronized(this). An id leaves the list only when its request fails or clear() empties it,
     * so after a successful or skipped upload any repeat call with the same id is ignored.
     */
    private val processedUploadIds = mutableListOf<String>()

    /**
     * Created on first use by getRequestQueue and reused afterwards.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Synchronized so two threads calling at once cannot each build a queue; it is built from the
     * application context so the long-lived queue does not hold the caller's own context.
     */
    @Synchronized
    private fun getRequestQueue(context: Context): RequestQueue {
        return requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }
    }

    /**
     * Sends the partner document-ready body. On success only the listener is told. On failure the
     * upload is marked failed, analytics get the status and description, the zip and arrayFiles
     * are deleted and the per-upload settings cleared, and then the listener receives "<status>
     * <description>".
     */
    fun notifyServerBeforeUpload(
        uploadId: String,
        zipName: String,
        regionFolder: String,
        arrayFiles: Array<String>,
        documentListener: UploadDocumentListener,
        applicationContext: Context
    ) {
        // Used only as the path in the analytics record; for example regionFolder "eu" and zipName
        // "a.zip" give "eu/a.zip".
        val zipPath = "$regionFolder/$zipName"
        val jsonObject = JSONObject()
        jsonObject.put(SESSION_ID, uploadId)
        jsonObject.put(DATA_EXTRACTION_ENGINE, TortavikLensHelper.dataExtractionEngineName)
        // Appends device, detection and upload-speed fields for this upload id after the session
        // and engine keys.
        putDocumentInformation(jsonObject, uploadId, applicationContext)
        val url = HeaderHelper.getPartnerDocReadyUrl(TortavikLensHelper.getSettings())
        // One Volley request queue is shared by all calls.
        val queue = getRequestQueue(applicationContext)
        val jsonObjectRequest = getJsonObjectRequest(url, jsonObject, {
            LogHelper.d(TAG, "Response: $it")
            documentListener.onSuccessNotifyServer(it)
        },
        { error ->
            val responseStatusCode = getResponseStatusCode(error)
            // Example: a 404 reply gives "Request error: 404".
            val errorDescription = "$REQUEST_ERROR ${responseStatusCode}"
            TortavikLensHelper.getUploadingProcessHelper().uploadFailed(
                uploadId,
                JsonResponseHelper.getJsonResponseError(
                    errorMessage = errorDescription,
                    statusCode = responseStatusCode,
                    messageId = uploadId,
                    url = url
                )
            )
            LogHelper.d(TAG, "$SERVER_ERROR $errorDescription  $url")
            val serverErrorDescription = getServerErrorDescription(error)
            AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(
                code = url,
                description = serverErrorDescription,
                message = AnalyticsTortavikHelper.getAndroidInfo(),
                type = METHOD_NAME,
                status = responseStatusCode,
                url = zipPath
            )) {}
            // Cleaning runs before the listener is told, so the listener is called with the zip
            // already gone.
            cleanZipPackage(zipName, arrayFiles, applicationContext)
            documentListener.onErrorNotifyServer("$responseStatusCode $serverErrorDescription")
        })
        jsonObjectRequest.addDefaultRetryPolicy()
        queue.add(jsonObjectRequest)
    }

    /**
     * Same body and endpoint as notifyServerBeforeUpload, but a failure only reports to analytics
     * and the listener: the upload is not marked failed and no files are deleted. The file
     * argument is used only for its name in the debug log, and replies are also appended to the
     * exported log.
     */
    fun notifyServerOfDocumentReady(
        uploadId: String,
        zipName: String,
        file: File,
        regionFolder: String,
        documentListener: UploadDocumentListener,
        applicationContext: Context
    ) {
        val zipPath = "$regionFolder/$zipName"
        val jsonObject = JSONObject()
        jsonObject.put(SESSION_ID, uploadId)
        jsonObject.put(DATA_EXTRACTION_ENGINE, TortavikLensHelper.dataExtractionEngineName)
        putDocumentInformation(jsonObject, uploadId, applicationContext)
        val fileNameWithExt: String = file.name
        LogHelper.d(TAG, fileNameWithExt)

        val url = HeaderHelper.getPartnerDocReadyUrl(TortavikLensHelper.getSettings())
        val queue = getRequestQueue(applicationContext)
        val jsonObjectRequest = getJsonObjectRequest(url, jsonObject, {
            LogHelper.d(TAG, "$LOG_RESPONSE $it")
            ExportLogsHelper.appendLog("$NOTIFY_SERVER_DOCUMENT_READY $LOG_URL $url $LOG_RESPONSE $it", applicationContext)
            documentListener.onSuccessNotifyServer(it)
        }, { error ->
            val responseStatusCode = getResponseStatusCode(error)
            val errorDescription = "$REQUEST_ERROR ${responseStatusCode}"
            LogHelper.d(TAG, "$SERVER_ERROR $errorDescription  $url")
            val serverErrorDescription = getServerErrorDescription(error)
            AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(
                code = url,
                description = serverErrorDescription,
                message = AnalyticsTortavikHelper.getAndroidInfo(),
                type = METHOD_NAME,
                status = responseStatusCode,
                url = zipPath
            )) {}
            documentListener.onErrorNotifyServer("$responseStatusCode $serverErrorDescription")
        })
        jsonObjectRequest.addDefaultRetryPolicy()
        queue.add(jsonObjectRequest)
    }

    /**
     * Sends a PUT with the region bucket and a path prefix to the attach endpoint. On success the
     * listener is told first, then a PackageUploadEvent whose zipName is the reply's integer id as
     * text is posted, and then the listener's service is closed. On failure both the notify-error
     * and upload-error callbacks receive the same message.
     */
    fun notifyServerAttachDocument(
        tortavikLensRegion: TortavikLensRegion,
        pathPrefix: String,
        documentListener: UploadDocumentListener,
        applicationContext: Context
    ) {
        val jsonObject = JSONObject()
        jsonObject.put(ADD_DOCUMENT_BUCKET, tortavikLensRegion.bucket)
        jsonObject.put(ADD_DOCUMENT_PATH, pathPrefix)
        val queue = getRequestQueue(applicationContext)
        val jsonObjectRequest = getJsonObjectRequest(
            url = HeaderHelper.getAttachBaseUrl(TortavikLensHelper.getSettings()),
            jsonObject = jsonObject,
            onSuccess = {
                documentListener.onSuccessNotifyServer(it)

                val packageUploadEvent = PackageUploadEvent(
                    zipName = it.getInt(RECEIPT_ID_K).toString(),
                    responseId = it.getInt(RECEIPT_ID_K),
                    json = it.toString()
                )
                EventBus.getDefault().post(packageUploadEvent)
                documentListener.closeService()
            },
            onError = { error ->
                val responseStatusCode = getResponseStatusCode(error)

                AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(
                    code = HeaderHelper.getAttachBaseUrl(TortavikLensHelper.getSettings()),
                    description = SERVER_ERROR,
                    message = AnalyticsTortavikHelper.getAndroidInfo(),
                    type = METHOD_NAME,
                    status = responseStatusCode
                )) {}

                val serverErrorDescription = getServerErrorDescription(error)
                documentListener.onErrorNotifyServer("$responseStatusCode $serverErrorDescription")
                documentListener.onErrorUploading("$responseStatusCode $serverErrorDescription")
            },
            method = Request.Method.PUT
        )
        jsonObjectRequest.addDefaultRetryPolicy()
        queue.add(jsonObjectRequest)
    }

    /**
     * Main upload notification. After the duplicate-id gate it builds parameters with
     * DocumentParams.getParams. When skipRequest is true it adds local image paths and publishes
     * the result with no network call; otherwise it posts the parameters to a URL chosen by
     * document type. On success the reply is enriched, published as a PackageUploadEvent and the
     * package cleaned; on failure the zip is cleaned and the id released so the same upload can be
     * tried again.
     */
    fun notifyServerUploadDocument(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>,
        tortavikLensRegion: TortavikLensRegion,
        documentListener: UploadDocumentListener,
        applicationContext: Context,
        uploadingTimeMillis: Long,
        skipRequest: Boolean,
        barcodes: String? = null
    ) {
        // Check and insert happen under one lock so two concurrent calls with the same id cannot
        // both pass; the later one returns silently without calling the listener.
        synchronized(this) {
            if (!processedUploadIds.contains(uploadId)) {
                processedUploadIds.add(uploadId)
            } else {
                return
            }
        }

        val documentType = ParametersHelper.getDocumentType(uploadId)

        val zipPath = "${tortavikLensRegion.folder}/$zipName"
        // The parameters and the later OCR type lookup read the object returned by copy(), not the
        // live settings that cleanPackage and cleanZipPackage reset.
        val settings = TortavikLensHelper.getSettings().copy()
        val isPartner = HeaderHelper.isPartner()

        val parameters = DocumentParams.getParams(
            ParametersHelper.getCategories(uploadId),
            zipPath,
            documentType,
            tortavikLensRegion.bucket,
            settings,
            Preferences(applicationContext),
            getTemplateName(documentType),
            if (isPartner) uploadingTimeMillis else null,
            ParametersHelper.getExternalId(uploadId),
            null,
            skipRequest
        )
        LogHelper.d(TAG, "Body: $parameters")
        ExportLogsHelper.appendLog("notifyServerUploadDocument: $parameters", applicationContext)

        // Skipped requests build the result locally: thumbnail and original path from the first
        // old file, a stitched PDF when enabled, the list of image paths when there are two or
        // more images, the template name and any barcodes.
        if (skipRequest) {
            val oldFilesList = oldFiles.toCollection(ArrayList())

            parameters.put("img_thumbnail_path",
                ThumbnailHelper.createThumbnail(
                    FilesHelper.getFileByName(applicationContext, oldFilesList[0]).absolutePath,
                    applicationContext))
            parameters.put("img_original_path", FilesHelper.getFileByName(applicationContext, oldFilesList[0]).absolutePath)

            if (settings.returnStitchedPDF && oldFiles.isNotEmpty()) {
                val stitchedPDFPath = PDFHelper.stitchFiles(oldFilesList, applicationContext)
                parameters.put("img_stitched_pdf_path", stitchedPDFPath)
            }

            // With one image only the original path is set; img_paths appears from two images up.
            if (oldFiles.size > 1) {
                val imagesArray = PDFHelper.getJsonImagePaths(oldFilesList, applicationContext)
                parameters.put("img_paths", imagesArray)
            }

            getTemplateName(documentType)?.let {
                parameters.put("template_name", it)
            }

            // Barcodes are added only when non-null and non-empty.
            if (!barcodes.isNullOrEmpty()) {
                parameters.put("extra_data", barcodes)
            }

            val jsonString = parameters.toString()

            // responseId is 0 because no server reply exists on this path; zipName carries the
            // upload id.
            val packageUploadEvent = PackageUploadEvent(
                zipName = uploadId,
                responseId = 0,
                json = jsonString
            )
            EventBus.getDefault().post(packageUploadEvent)
            // The package is cleaned after the event is posted; the listener is not called on this
            // path and the upload id stays in processedUploadIds.
            cleanPackage(uploadId, zipName, arrayFiles, oldFiles, applicationContext)
            TortavikLensHelper.getSettings().whatsappClientStarted = false
            return
        }

        val queue = getRequestQueue(applicationContext)
        // Six document types share the any-document endpoint; prescription labels use it too after
        // tag handling, and unlisted types fall through to the default URL.
        val baseUrl = when (documentType) {
            DocumentType.ANY_DOCUMENT.value,
            DocumentType.INSURANCE_CARD.value,
            DocumentType.PASSPORT.value,
            DocumentType.DRIVER_LICENSE.value,
            DocumentType.NUTRITION_FACT.value,
            DocumentType.SHIPPING_LABEL.value -> HeaderHelper.getAnyDocumentUrl(TortavikLensHelper.getSettings())
            DocumentType.BUSINESS_CARD.value -> HeaderHelper.getBusinessCardUrl(TortavikLensHelper.getSettings())
            DocumentType.BANK_STATEMENT.value -> HeaderHelper.getBankStatementsURL(TortavikLensHelper.getSettings())
            DocumentType.CHECK.value -> HeaderHelper.getCheckURL(TortavikLensHelper.getSettings())
            DocumentType.W2.value -> HeaderHelper.getW2URL(TortavikLensHelper.getSettings())
            DocumentType.W9.value -> HeaderHelper.getW9URL(TortavikLensHelper.getSettings())
            DocumentType.CODE.value -> HeaderHelper.getOcrURL(TortavikLensHelper.getSettings())
            DocumentType.PRESCRIPTION_LABEL.value -> {
                // Prescription labels change the live settings: a tag list is created when missing
                // and the tag of the last selected prescription type is added once, so repeated
                // uploads add no duplicates.
                if (TortavikLensHelper.getSettings().tags == null) {
                    TortavikLensHelper.getSettings().tags = arrayListOf()
                }
                val prescription = Preferences(applicationContext).lastSelectedPrescriptionType.let { PrescriptionType.fromPosition(it) }

                // any(...) == false holds only for a non-null list without the tag; a null list
                // yields null and skips the add.
                if (TortavikLensHelper.getSettings().tags?.any { it == prescription.tag } == false) {
                    TortavikLensHelper.getSettings().tags?.add(prescription.tag)
                }

                HeaderHelper.getAnyDocumentUrl(TortavikLensHelper.getSettings())
            }
            else -> HeaderHelper.getUrl(TortavikLensHelper.getSettings())
        }
        // On success the response id is taken from "id", the reply is enriched in place with OCR
        // fields for business cards and code documents, posted as a PackageUploadEvent, logged,
        // the package is cleaned, and finally the listener gets the same enriched object.
        val jsonObjectRequest = getJsonObjectRequest(baseUrl, parameters, onSuccess = {
            ExportLogsHelper.appendLog("$TAG notifyServer", applicationContext)
            val responseId = if (it.has(RECEIPT_ID_K)) {
                // Replies without an "id" key get response id 0.
                it.getInt(RECEIPT_ID_K)
            } else {
                0
            }
            updateResponseWithExtractedOCRIfNeeded(it, documentType, applicationContext)
            updateResponseWithOCRTypeIfNeeded(it, documentType, applicationContext, settings)

            val packageUploadEvent = PackageUploadEvent(
                zipName = uploadId,
                responseId = responseId,
                json = it.toString()
            )

            EventBus.getDefault().post(packageUploadEvent)

            LogHelper.d(TAG, "Response: $it")
            ExportLogsHelper.appendLog(it.toString(2), applicationContext)
            cleanPackage(uploadId, zipName, arrayFiles, oldFiles, applicationContext)
            documentListener.onSuccessNotifyServer(it)
        }, onError = { error ->
            var serverError = "Request error: Unknown"
            if (error?.networkResponse?.data != null && error.networkResponse.headers != null) {
                // Reached only when the error carries both body bytes and headers; the body is
                // decoded with the charset named in the headers, which Volley's parseCharset
                // reports as ISO-8859-1 when none is declared. Example: status 500 with body
                // "oops" gives "Request error: 500 oops"; otherwise the message stays "Request
                // error: Unknown".
                serverError = "$REQUEST_ERROR ${VolleyHelper.getResponseStatusCode(error)} ${String(error.networkResponse.data, Charset.forName(HttpHeaderParser.parseCharset(error.networkResponse.headers)))}"
            }
            val responseStatusCode = getResponseStatusCode(error)

            TortavikLensHelper.getUploadingProcessHelper().uploadFailed(
                uploadId,
                JsonResponseHelper.getJsonResponseError(
                    errorMessage = serverError,
                    statusCode = responseStatusCode,
                    messageId = uploadId,
                    url = baseUrl
                )
            )

            val serverErrorDescription = getServerErrorDescription(error)
            AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(
                code = baseUrl,
                description = serverErrorDescription,
                message = "",
                type = METHOD_NAME,
                status = responseStatusCode,
                url = zipPath
            )) {}

            cleanZipPackage(zipName, arrayFiles, applicationContext)
            documentListener.onErrorNotifyServer("$responseStatusCode $serverErrorDescription")
            synchronized(this) { processedUploadIds.remove(uploadId) }
        })
        // The error handler above deletes only the zip and arrayFiles, keeping the images in
        // oldFiles, and releases the upload id last, after the listener has been told.
        jsonObjectRequest.addDefaultRetryPolicy()
        queue.add(jsonObjectRequest)
    }

    /**
     * Maps document types to server template names. Prescription labels use the configured
     * any-document template unless it is empty, when a fixed default is used; any-document uses
     * the configured template even when empty. Other types, including null, give null, so the
     * skipped-request path adds no template_name.
     */
    private fun getTemplateName(documentType: String?): String? {
        return when {
            documentType == DocumentType.INSURANCE_CARD.value -> "us_health_insurance_card"
            documentType == DocumentType.PASSPORT.value -> "us_passport"
            documentType == DocumentType.DRIVER_LICENSE.value -> "us_driver_license"
            documentType == DocumentType.NUTRITION_FACT.value -> "product_nutrition_facts"
            documentType == DocumentType.SHIPPING_LABEL.value -> "shipping_label"
            documentType == DocumentType.PRESCRIPTION_LABEL.value -> {
                if (TortavikLensHelper.getSettings().anyDocumentTemplate.isEmpty()) {
                    "welldoc_medication_instructions"
                } else {
                    TortavikLensHelper.getSettings().anyDocumentTemplate
                }
            }
            documentType == DocumentType.ANY_DOCUMENT.value -> {
                TortavikLensHelper.getSettings().anyDocumentTemplate
            }
            else -> {
                null
            }
        }
    }

    /**
     * For business cards with an anyDocumentType configured and a "text" field in the reply,
     * builds an OCR regex from that text and stores the extracted value in the reply under the
     * regex's key; other replies are left unchanged. The reply is the same object later posted on
     * EventBus and passed to the listener.
     */
    @Throws(IOException::class, JSONException::class)
    private fun updateResponseWithExtractedOCRIfNeeded(response: JSONObject, documentType: String, context: Context) {
        if (documentType == DocumentType.BUSINESS_CARD.value && TortavikLensHelper.getSettings().anyDocumentType != null) {
            if (response.has(TEXT)) {
                TortavikLensHelper.getSettings().anyDocumentType?.let {
                    val ocrRegex = it.toOCRRegex(response.getString(TEXT))

                    response.put(ocrRegex.key, OCRExtractor.extract(ocrRegex, context))
                }
            }
        }
    }

    /**
     * For code documents adds the settings snapshot's OCR type name in lower case; for example a
     * type named Strips becomes "strips".
     */
    @Throws(JSONException::class)
    private fun updateResponseWithOCRTypeIfNeeded(response: JSONObject, documentType: String, context: Context, settings: TortavikLensSettings) {
        if (documentType == DocumentType.CODE.value) {
            response.put(OCR_TYPE, settings.ocrType.name.lowercase(Locale.ROOT))
        }
    }

    /**
     * Runs after a finished upload: the zip and arrayFiles are deleted, oldFiles are backed up to
     * the gallery and deleted only when auto-delete is on, the upload is marked done, and the
     * exported log is uploaded. Document information is read before anything else so its type is
     * available for the log upload; when none is stored a default DocumentInformation is used.
     */
    fun cleanPackage(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>,
        applicationContext: Context
    ) {
        ExportLogsHelper.appendLog(LOG_CLEANING_PACKAGE, applicationContext)
        val documentInformation = DocumentHelper.getDocumentInformation(uploadId) ?: DocumentInformation()
        ExportLogsHelper.appendLog(LOG_DELETE_ZIP_FILE, applicationContext)
        ZipHelper.deleteZipFile(zipName, applicationContext)
        ExportLogsHelper.appendLog(LOG_DELETE_FILES, applicationContext)
        ZipHelper.deleteFiles(arrayFiles, applicationContext)
        ExportLogsHelper.appendLog(LOG_BACKUP_IMAGE_IN_GALLERY, applicationContext)
        FilesHelper.backUpImagesOnGallery(applicationContext, oldFiles)

        if (TortavikLensHelper.getSettings().autoDeleteLocalResourcesAfterProcessing) {
            ExportLogsHelper.appendLog(LOG_DELETE_IMAGES, applicationContext)
            ZipHelper.deleteFiles(oldFiles, applicationContext)
        }

        TortavikLensHelper.getUploadingProcessHelper().markDone(uploadId)
        // The response id is set to 0 regardless of the server reply; the reply's id reaches
        // subscribers only through the PackageUploadEvent posted before this call.
        TortavikLensHelper.getUploadingProcessHelper().assignResponseId(uploadId, 0)
        ExportLogsHelper.appendLog(LOG_UPLOAD_IMAGES_TO_S3, applicationContext)
        // The per-upload settings are cleared only inside this callback, once the log upload has
        // finished.
        ExportLogsHelper.uploadLogs(applicationContext, uploadId, documentInformation.documentType) {
            // clean parameters after upload
            TortavikLensHelper.getSettings().customer = null
            TortavikLensHelper.getSettings().notes = null
            TortavikLensHelper.getSettings().tagsSelected = null
            TortavikLensHelper.getSettings().category = null
        }
    }

    /**
     * Failure-side cleanup: deletes the zip and arrayFiles but keeps the original images, and
     * clears the per-upload settings at once rather than after a log upload.
     */
    fun cleanZipPackage(zipName: String, arrayFiles: Array<String>, applicationContext: Context) {
        ZipHelper.deleteZipFile(zipName, applicationContext)
        ZipHelper.deleteFiles(arrayFiles, applicationContext)

        // clean parameters
        TortavikLensHelper.getSettings().customer = null
        TortavikLensHelper.getSettings().notes = null
        TortavikLensHelper.getSettings().tagsSelected = null
        TortavikLensHelper.getSettings().category = null
    }

    /**
     * Broadcasts that the document with this upload id is ready.
     */
    fun sendSuccessNotification(uploadId: String, applicationContext: Context) {
        BroadcastHelper.sendBroadcastDocumentReady(uploadId, applicationContext)
    }

    /**
     * Same broadcast, also carrying the result JSON string.
     */
    fun sendSuccessNotificationJsonString(uploadId: String, jsonString: String, applicationContext: Context) {
        BroadcastHelper.sendBroadcastDocumentReadyJsonString(uploadId, jsonString, applicationContext)
    }

    /**
     * Sends a card-ready notice whose card fields are booleans telling whether each field in
     * cardJson is non-empty, so the card values themselves are not sent. The session id comes from
     * card_uuid, and getString throws JSONException when any read key is missing.
     */
    @Throws(JSONException::class)
    fun notifyServerOfCreditCardReady(cardJson: JSONObject, documentListener: UploadDocumentListener, applicationContext: Context) {
        val jsonObject = JSONObject().apply {
            put(SESSION_ID, cardJson.getString(CARD_UUID))
            put(DATA_EXTRACTION_ENGINE, MOBILE)
            put(APP_VER, "2.3.0.1 101224")
            put(DOCUMENT_TYPE, DOCUMENT_TYPE_CREDIT_CARD)
            // Device model and SDK level are read live here, unlike the upload paths that take
            // them from stored document information.
            put(DEVICE_PLATFORM, android.os.Build.MODEL)
            put(SYSTEM_VER, "${android.os.Build.VERSION.SDK_INT}")
            put(SDK, LENS_HEADLESS_CREDIT_CARD)
            put(CARD_NUMBER, cardJson.getString(CARD_NUMBER).isNotEmpty())
            put(CARD_DATES, cardJson.getString(CARD_DATES).isNotEmpty())
            put(CARD_NAME, cardJson.getString(CARD_NAME).isNotEmpty())
            put(CARD_CVC, cardJson.getString(CARD_CVC).isNotEmpty())
            put(CARD_TYPE, cardJson.getString(CARD_TYPE).isNotEmpty())
        }
        notifyServerRequest("notifyServerOfCreditCardReady", jsonObject, applicationContext, documentListener)
    }

    /**
     * Shared sender for the headless notices: it logs the body, posts to the partner
     * document-ready URL, appends the reply to the exported log, and reports failures with
     * methodName as the analytics type and an empty path.
     */
    @Throws(JSONException::class)
    private fun notifyServerRequest(
        methodName: String,
        jsonObject: JSONObject,
        applicationContext: Context,
        documentListener: UploadDocumentListener
    ) {
        ExportLogsHelper.appendLog(jsonObject.toString(2), applicationContext)
        val url = HeaderHelper.getPartnerDocReadyUrl(TortavikLensHelper.getSettings())
        val queue = getRequestQueue(applicationContext)
        val jsonObjectRequest = getJsonObjectRequest(url, jsonObject, onSuccess = {
            ExportLogsHelper.appendLog("$methodName $LOG_URL $url $LOG_RESPONSE $it", applicationContext)
            documentListener.onSuccessNotifyServer(it)
        }, onError = { error ->
            val responseStatusCode = getResponseStatusCode(error)

            val serverErrorDescription = getServerErrorDescription(error)
            AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(
                code = url,
                description = serverErrorDescription,
                message = "",
                type = methodName,
                status = responseStatusCode,
                url = ""
            )) {}
            documentListener.onErrorNotifyServer("$responseStatusCode $serverErrorDescription")
        })
        jsonObjectRequest.addDefaultRetryPolicy()
        queue.add(jsonObjectRequest)
    }

    /**
     * Like notifyServerRequest, but sends the OCR score and text as strings and, on success,
     * copies ocr_uuid from the input into the reply before handing it to the listener, so the
     * listener receives the capture's uuid with the reply.
     */
    @Throws(JSONException::class)
    fun notifyServerOfOCRReady(ocrJSON: JSONObject, documentListener: UploadDocumentListener, applicationContext: Context) {
        val jsonObject = JSONObject().apply {
            put(SESSION_ID, ocrJSON.getString(OCR_UUID))
            put(DATA_EXTRACTION_ENGINE, MOBILE)
            put(APP_VER, "2.3.0.1 101224")
            put(DOCUMENT_TYPE, DOCUMENT_TYPE_OCR)
            put(DEVICE_PLATFORM, android.os.Build.MODEL)
            put(SYSTEM_VER, "${android.os.Build.VERSION.SDK_INT}")
            put(SDK, LENS_OCR)
            put(OCR_SCORE, ocrJSON.getString(OCR_SCORE))
            put(OCR_TEXT, ocrJSON.getString(OCR_TEXT))
        }
        ExportLogsHelper.appendLog(jsonObject.toString(2), applicationContext)
        val url = HeaderHelper.getPartnerDocReadyUrl(TortavikLensHelper.getSettings())
        val queue = getRequestQueue(applicationContext)
        val jsonObjectRequest = getJsonObjectRequest(url, jsonObject, onSuccess = {
            ExportLogsHelper.appendLog("notifyServerOfOCRReady $LOG_URL $url $LOG_RESPONSE $it", applicationContext)
            it.put(OCR_UUID, ocrJSON.getString(OCR_UUID))
            documentListener.onSuccessNotifyServer(it)
        }, onError = { error ->
            val responseStatusCode = getResponseStatusCode(error)
            val serverErrorDescription = getServerErrorDescription(error)
            AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(
                code = url,
                description = serverErrorDescription,
                message = "",
                type = "notifyServerOfOCRReady",
                status = responseStatusCode,
                url = ""
            )) {}
            documentListener.onErrorNotifyServer("$responseStatusCode $serverErrorDescription")
        })
        jsonObjectRequest.addDefaultRetryPolicy()
        queue.add(jsonObjectRequest)
    }

    /**
     * Posts a file URL and an OCR type to the OCR endpoint. Strips and Caps map to fixed names and
     * any other type gives null, and org.json's put with a null value leaves ocr_type out of the
     * body.
     */
    @Throws(JSONException::class)
    fun notifyServerUploadOCR(applicationContext: Context, fileUrl: String, ocrType: TortavikLensSettings.OcrType, documentListener: UploadDocumentListener) {
        val body = JSONObject()

        val type = when (ocrType) {
            TortavikLensSettings.OcrType.Strips -> "pepsico_codes"
            TortavikLensSettings.OcrType.Caps -> "pepsico_caps"
            else -> null
        }

        body.put(OCR_TYPE, type)
        body.put(FILE_URL, fileUrl)

        val queue = getRequestQueue(applicationContext)
        // Success passes the reply through unchanged; failure analytics carry the generic
        // SERVER_ERROR text as description.
        val jsonObjectRequest = getJsonObjectRequest(HeaderHelper.getOcrURL(TortavikLensHelper.getSettings()), body, onSuccess = {
            documentListener.onSuccessNotifyServer(it)
        }, onError = { error ->
            val responseStatusCode = getResponseStatusCode(error)

            AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(
                code = HeaderHelper.getOcrURL(TortavikLensHelper.getSettings()),
                description = SERVER_ERROR,
                message = AnalyticsTortavikHelper.getAndroidInfo(),
                type = METHOD_NAME,
                status = responseStatusCode
            )) {}

            documentListener.onErrorNotifyServer("$responseStatusCode ${getServerErrorDescription(error)}")
        }, method = Request.Method.POST)
        jsonObjectRequest.addDefaultRetryPolicy()
        queue.add(jsonObjectRequest)
    }

    /**
     * Wraps the whole receipt JSON under "data" and sends it through notifyServerRequest; the
     * receipt must carry session_id or getString throws.
     */
    @Throws(JSONException::class)
    fun notifyServerOfCaptureReady(receiptJson: JSONObject, documentListener: UploadDocumentListener, applicationContext: Context) {
        val jsonObject = JSONObject().apply {
            put(SESSION_ID, receiptJson.getString(SESSION_ID))
            put(DATA_EXTRACTION_ENGINE, MOBILE)
            put(APP_VER, "2.3.0.1 101224")
            put(DOCUMENT_TYPE, DOCUMENT_TYPE_RECEIPT)
            put(DEVICE_PLATFORM, android.os.Build.MODEL)
            put(SYSTEM_VER, "${android.os.Build.VERSION.SDK_INT}")
            put(SDK, LENS_HEADLESS_RECEIPTS)
            put(DATA, receiptJson)
        }
        notifyServerRequest(NOTIFY_SERVER_DOCUMENT_READY, jsonObject, applicationContext, documentListener)
    }

    /**
     * Fills the shared upload fields from stored document information for this upload id, falling
     * back to a default instance, plus upload time, speed and connection from preferences and the
     * network check. A null value leaves its key out, since org.json's put removes the key for
     * null.
     */
    @Throws(JSONException::class)
    private fun putDocumentInformation(jsonObject: JSONObject, uploadId: String, context: Context) {
        val documentInformation = DocumentHelper.getDocumentInformation(uploadId) ?: DocumentInformation()

        // The full information is pretty-printed into the exported log before its fields are
        // copied.
        ExportLogsHelper.appendLog("$LOG_DOCUMENT_INFORMATION \n ${DocumentInformation.toJson(documentInformation).toString(2)}", context)

        jsonObject.put(APP_VER, documentInformation.appVer)
        jsonObject.put(DOCUMENT_TYPE, documentInformation.documentType)
        jsonObject.put(DEVICE_PLATFORM, documentInformation.devicePlatform)
        jsonObject.put(SYSTEM_VER, documentInformation.systemVersion)
        jsonObject.put(DETECTED_OBJECTS, documentInformation.detectedObjects)
        jsonObject.put(LCD_SCORES, documentInformation.lcdScores)
        jsonObject.put(LCD_RESPONSES, documentInformation.lcdResults)
        jsonObject.put(IMAGE_SIZE, documentInformation.imageSize)
        jsonObject.put(CORNERS, documentInformation.corners)
        jsonObject.put(IS_EMULATOR, documentInformation.isEmulator)
        jsonObject.put(DEVICE_ID, documentInformation.uuid)
        jsonObject.put(DEVICE_USER_UUID, documentInformation.deviceUserUuid)
        jsonObject.put(UPLOADING_TIME, Preferences(context).uploadingTime)
        jsonObject.put(UPLOADING_SPEED, Preferences(context).uploadingSpeed)
        jsonObject.put(UPLOADING_CONNECTION, NetworkStatus.getNetwork(context))
    }

    /**
     * Wraps a JSON body and two callbacks in a Volley JsonObjectRequest, POST unless method is
     * given. A successful but null reply is dropped, so onSuccess never receives null and nothing
     * is called for it; errors, possibly null, pass straight to onError.
     */
    private fun getJsonObjectRequest(
        url: String,
        jsonObject: JSONObject,
        onSuccess: (response: JSONObject) -> Unit,
        onError: (error: VolleyError?) -> Unit,
        method: Int = Request.Method.POST,
    ): JsonObjectRequest {
        val onSuccessListener = Response.Listener<JSONObject> { response ->
            response?.let {
                onSuccess(it)
            }
        }
        val onErrorListener = Response.ErrorListener { error ->
            onError(error)
        }
        // The anonymous subclass overrides nothing, so it behaves as a plain JsonObjectRequest.
        return object : JsonObjectRequest(method,
            url,
            jsonObject,
            onSuccessListener,
            onErrorListener,) {}
    }

    /**
     * A null error gives "0"; any other is read by VolleyHelper.
     */
    private fun getResponseStatusCode(error: VolleyError?): String {
        return if (error == null) UNKNOWN_RESPONSE_STATUS_CODE else VolleyHelper.getResponseStatusCode(error)
    }

    /**
     * A null error gives the fixed unknown text; any other is described by VolleyHelper.
     */
    private fun getServerErrorDescription(error: VolleyError?): String {
        return if (error == null) UNKNOWN_ERROR_DESCRIPTION else VolleyHelper.getServerErrorDescription(error)
    }

    /**
     * Empties the processed-id list so every earlier upload id is accepted again by
     * notifyServerUploadDocument.
     */
    fun clear() {
        synchronized(this) { processedUploadIds.clear() }
    }
}
