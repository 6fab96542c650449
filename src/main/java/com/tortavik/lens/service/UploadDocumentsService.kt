/*
 * Runs document uploads as an Android service. Each start intent carries a start type that
 * onStartCommand routes to a handler for one package, several packages, a retry, a retry of every
 * queued package, or an attachment. An upload checks its files, records the start, waits for a
 * location callback and builds document information. It then writes JSON for each image, zips the
 * package and hands the zip to the chosen extraction engine. startedUploadingMap ties each active
 * upload id to its start id, and stopService stops the service only when that map is empty;
 * results travel as EventBus events that this service also subscribes to.
 */
package com.tortavik.lens.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Parcelable
import androidx.annotation.IntDef
import androidx.annotation.RequiresApi
import androidx.core.content.IntentCompat
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.cpp.detectors.ImageHelper
import com.tortavik.lens.cpp.detectors.cards.CardExtraction
import com.tortavik.lens.extrahelpers.FlavorCheckerHelper
import com.tortavik.lens.extrahelpers.barcode.BarcodeExtractor
import com.tortavik.lens.extrahelpers.barcode.BarcodesDetector
import com.tortavik.lens.helpers.AWSHelper
import com.tortavik.lens.helpers.AnalyticsData
import com.tortavik.lens.helpers.AnalyticsTortavikHelper
import com.tortavik.lens.helpers.BitmapHelper
import com.tortavik.lens.helpers.BroadcastHelper
import com.tortavik.lens.helpers.DocumentHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.JsonFilesHelper
import com.tortavik.lens.helpers.JsonResponseHelper
import com.tortavik.lens.helpers.LocationHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.NetworkStatus
import com.tortavik.lens.helpers.NotificationHelper
import com.tortavik.lens.helpers.NotifyServerHelper
import com.tortavik.lens.helpers.PackageUploadEvent
import com.tortavik.lens.helpers.UploadDocumentListener
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.VolleyHelper
import com.tortavik.lens.helpers.VolleyHelperData
import com.tortavik.lens.helpers.ZipHelper
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.events.LensWombatUpdateEvent
import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.models.DocumentUploadModel
import java.io.File
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

private const val PACKAGE_ID_SHOULD_BE_PROVIDED = "Package id should be provided"
private const val START_TYPE_SHOULD_BE_SPECIFY = "Start type should be specify"
private const val NULL_UPLOAD_ID = "null uploadId"


/**
 * Implements UploadDocumentListener, so helpers that receive `this` report back through
 * closeService, onSuccessUploaded and onErrorUploading; those callbacks share startedUploadingMap
 * with the start handlers.
 */
class UploadDocumentsService : Service(), UploadDocumentListener {

    /**
     * Maps each active upload id to the start id of the command that began it. Ids are added
     * before work starts and removed on finish, failure or cancel. Because stopService stops only
     * when this map is empty, an id left here keeps the service running. onUploadMultiple and
     * onRetryAllType file several ids under one start id. mutableMapOf keeps insertion order,
     * which stopReceiverAction relies on when it picks the id for its event.
     */
    private val startedUploadingMap = mutableMapOf<String, Int>()
    /**
     * Rebuilt inside every location callback with the location just obtained, so concurrent
     * uploads share whichever instance was built last. Reading it before the first callback
     * completes throws UninitializedPropertyAccessException.
     */
    private lateinit var awsHelper: AWSHelper
    /**
     * Built in onCreate and handed to NotificationHelper with each notification. When it receives
     * a broadcast, it cancels every tracked upload through stopReceiverAction.
     */
    private lateinit var stopReceiver: BroadcastReceiver
    /**
     * Created in onCreate. Every upload, retry and attach path waits on its checkLocation callback
     * before doing any work that needs the storage helper.
     */
    private lateinit var locationHelper: LocationHelper
    /**
     * Bound to the main looper in onCreate.
     */
    private var handler: Handler? = null

    // Custom binder to expose the service
    private val binder = LocalBinder()

    /**
     * onBind returns this binder, so a component in the same process can call getService and reach
     * this instance directly instead of sending intents.
     */
    inner class LocalBinder : Binder() {
        fun getService(): UploadDocumentsService = this@UploadDocumentsService
    }

    /**
     * Holds the callback that was registered so that onDestroy can unregister that same object. It
     * stays null when no ConnectivityManager was available.
     */
    private var connectivityCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * The order of these steps matters. EventBus registration comes first, so events posted while
     * a start is handled reach the subscribers below. The stop receiver must exist before
     * onStartCommand passes it to NotificationHelper. The location helper must exist before any
     * handler calls checkLocation.
     */
    override fun onCreate() {
        super.onCreate()
        LogHelper.d(TAG, "onCreate: Service creating")
        EventBus.getDefault().register(this)
        handler = Handler(mainLooper)
        setUpStopReceiver()
        initLocationHelper()
        observeNetworkState()
        ExportLogsHelper.appendLog("UploadDocumentsService onCreate", this)
        LogHelper.d(TAG, "onCreate: Service created successfully")
    }

    /**
     * Only builds the receiver object; every notification built later carries it as the stop
     * action's target.
     */
    private fun setUpStopReceiver() {
        LogHelper.d(TAG, "setUpStopReceiver: Setting up stop receiver")
        stopReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                LogHelper.d(TAG, "setUpStopReceiver: Stop receiver onReceive called")
                stopReceiverAction()
            }
        }
    }

    /**
     * Location services are set up once per service instance; each upload then asks for a location
     * through checkLocation.
     */
    private fun initLocationHelper() {
        locationHelper = LocationHelper(this)
        locationHelper.setUpLocationServices()
    }

    /**
     * With a safe call, the argument is evaluated only when the receiver is non-null. If
     * getSystemService returns null, setupConnectivityCallback never runs, connectivityCallback
     * stays null, and unregisterNetworkCallback skips the unregister.
     */
    private fun observeNetworkState() {
        val connectivityManager =
            getSystemService(ConnectivityManager::class.java)
        connectivityManager?.registerDefaultNetworkCallback(setupConnectivityCallback())
    }

    /**
     * Both callbacks only append the current network to the exported log; they do not pause,
     * resume or fail any upload.
     */
    private fun setupConnectivityCallback(): ConnectivityManager.NetworkCallback {
        connectivityCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                ExportLogsHelper.appendLog(
                    "UploadDocumentsService The default network is now: (${
                        NetworkStatus.getNetwork(
                            this@UploadDocumentsService
                        )
                    })", this@UploadDocumentsService
                )
            }

            override fun onLost(network: Network) {
                ExportLogsHelper.appendLog(
                    "UploadDocumentsService The application lost the default network. The last default network was (${
                        NetworkStatus.getNetwork(
                            this@UploadDocumentsService
                        )
                    })", this@UploadDocumentsService
                )
            }
        }
        // Non-null because it was assigned just above; the same object is returned for
        // registration and kept for unregistering.
        return connectivityCallback!!
    }

    /**
     * Cancels everything at once. Each tracked id is marked failed and totally failed, the map is
     * cleared, and one error event is posted. stopService then stops the service because the map
     * is now empty. The event's package_id is the last key visited: for a map {a→1, b→2} both ids
     * fail and the event carries "b". If nothing was tracked, it carries an empty package id.
     */
    fun stopReceiverAction() {
        LogHelper.d(TAG, "stopReceiverAction: received stop broadcast, startedUploadingMap size: ${startedUploadingMap.size}")
        var keyClean = ""
        startedUploadingMap.forEach {
            keyClean = it.key
            LogHelper.d(TAG, "stopReceiverAction: Processing uploadId: ${it.key}")
            TortavikLensHelper.uploadingProcessHelper.uploadFailed(it.key, "Manual stop by user")
            TortavikLensHelper.uploadingProcessHelper.totalFailForUpload(it.key)
        }
        startedUploadingMap.clear()
        LogHelper.d(TAG, "stopReceiverAction: Cleared startedUploadingMap")
        val event = JSONObject()
        event.put("package_id", keyClean)
        event.put("status", "failed")
        event.put("error", "cancelled_by_user")
        EventBus.getDefault().post(LensWombatErrorEvent(event))
        LogHelper.d(TAG, "stopReceiverAction: Posted error event, calling stopService()")
        stopService()
    }

    /**
     * The location lookup is asynchronous. The storage helper is rebuilt with the resolved
     * location, and createDocumentInformation continues the upload chain inside the callback.
     */
    private fun checkLocation(documentInfo: DocumentUploadModel) {
        LogHelper.d(TAG, "checkLocation: Checking location for document: ${documentInfo.sessionId}")
        locationHelper.checkLocation {
            LogHelper.d(TAG, "checkLocation: Location callback received, creating AWSHelper")
            awsHelper = AWSHelper(this, locationHelper.location)
            createDocumentInformation(documentInfo)
        }
    }

    /**
     * Every path returns START_REDELIVER_INTENT, so if the process is killed the system redelivers
     * the last intent. The source is read first because sendCloseNotification compares against it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        LogHelper.d(TAG, "onStartCommand: Called with startId=$startId, flags=$flags")
        // source is assigned only when preferences are initialized; otherwise it keeps its
        // previous value, which starts as null.
        TortavikLensHelper.runIfPreferencesAreInitialized {
            source = it.source
        }
        // getIntExtra returns the -1 default when the extra is absent. The catch covers any
        // exception thrown while reading the extras; it posts the same error as a missing type and
        // ends this start.
        val startType = try {
            intent.getIntExtra(START_TYPE_K, -1)
        } catch (ex: Exception) {
            LogHelper.d(TAG, "onStartCommand: Exception getting start type: ${ex.message}")
            NotificationHelper.buildNotification(this, stopReceiver)
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "Start type should be specify"
                )
            )
            LogHelper.d(TAG, "onStartCommand: Calling stopSelf(-1) due to exception")
            stopSelf(-1)
            sendCloseNotification()
            return START_REDELIVER_INTENT
        }
        LogHelper.d(TAG, "onStartCommand: startType=$startType")

        // A start type of -1 means no start type was supplied. A notification is still built, then
        // an error event is posted, then the start is stopped and the close notification is tried.
        if (startType == -1) {
            NotificationHelper.buildNotification(this, stopReceiver)
            LogHelper.e(TAG, "Start type should be specify")
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "Start type should be specify"
                )
            )
            LogHelper.d(TAG, "onStartCommand: Calling stopSelf($startId) due to invalid start type")
            stopSelf(startId)
            sendCloseNotification()
            return START_REDELIVER_INTENT
        }
        // The values come from the companion constants: 0 upload, 1 retry, 4 multiple, 2 attach, 3
        // retry all. For example, createRetryIntent sets 1, so its intent reaches onRetryType.
        when (startType) {
            UPLOAD_TYPE -> {
                LogHelper.d(TAG, "onStartCommand: Handling UPLOAD_TYPE")
                onUploadType(intent, startId)
            }

            RETRY_TYPE -> {
                LogHelper.d(TAG, "onStartCommand: Handling RETRY_TYPE")
                onRetryType(intent, startId)
            }

            UPLOAD_MULTIPLE_TYPE -> {
                LogHelper.d(TAG, "onStartCommand: Handling UPLOAD_MULTIPLE_TYPE")
                onUploadMultiple(intent, startId)
            }

            // Attach is the only branch that does not pass startId; its error path ends with
            // stopService instead of stopSelf(startId).
            ATTACH_TYPE -> {
                LogHelper.d(TAG, "onStartCommand: Handling ATTACH_TYPE")
                onAttachType(intent)
            }

            RETRY_ALL -> {
                LogHelper.d(TAG, "onStartCommand: Handling RETRY_ALL")
                onRetryAllType(startId)
            }

            else -> {
                NotificationHelper.buildNotification(this, stopReceiver)
                LogHelper.e(TAG, "Unknown start type : $startType")
                EventBus.getDefault().post(
                    PackageUploadEvent(
                        "",
                        PackageUploadEvent.UploadEventType.ERROR,
                        "Unknown start type"
                    )
                )
                LogHelper.d(TAG, "onStartCommand: Calling stopSelf($startId) due to unknown start type")
                stopSelf(startId)
            }
        }
        LogHelper.d(TAG, "onStartCommand: Returning START_REDELIVER_INTENT")
        return START_REDELIVER_INTENT
    }

    /**
     * Makes sure LensClosedEvent is posted at most once for each service instance, however many
     * error or "inprogress" events arrive.
     */
    private var notificationSent = false
    private var source: String? = null
    /**
     * Posts only when the source read in onStartCommand is GALLERY or FILE; for any other source
     * this does nothing and leaves notificationSent false. Called from the start-type error paths
     * and from onLensUpdateEvent.
     */
    private fun sendCloseNotification() {
        if (notificationSent) {
            return
        }
        if (source == DocumentSource.GALLERY.toString() || source == DocumentSource.FILE.toString()) {
            EventBus.getDefault().post(LensClosedEvent())
            notificationSent = true
        }
    }

    /**
     * Needs a parcelable DocumentUploadModel with at least one file name. A null model or an empty
     * list gets an error event and stopSelf for this start. The PDF flag defaults to false and is
     * passed through to uploadStarted.
     */
    private fun onUploadType(intent: Intent, startId: Int) {
        LogHelper.d(TAG, "onUploadType: Called with startId=$startId")
        val documentInfo: DocumentUploadModel? = IntentCompat.getParcelableExtra(
            intent,
            UPLOAD_DOCUMENTS,
            DocumentUploadModel::class.java
        )
        val isPdf = intent.getBooleanExtra(IS_PDF_K, false)
        if (documentInfo != null && documentInfo.files.isNotEmpty()) {
            LogHelper.d(TAG, "onUploadType: Document valid, sessionId=${documentInfo.sessionId}, files count=${documentInfo.files.size}")
            uploadDocument(documentInfo, startId, isPdf)
        } else {
            LogHelper.e(TAG, "null uploadId")
            NotificationHelper.buildNotification(this, stopReceiver)
            EventBus.getDefault().post(
                PackageUploadEvent("", PackageUploadEvent.UploadEventType.ERROR, "Package id should be provided")
            )
            LogHelper.d(TAG, "onUploadType: Calling stopSelf($startId) due to null/empty document")
            stopSelf(startId)
        }
    }

    /**
     * Each document is uploaded under the same start id. A non-null but empty list uploads
     * nothing, posts no error and does not stop the service.
     */
    private fun onUploadMultiple(intent: Intent, startId: Int) {
        LogHelper.d(TAG, "onUploadMultiple: Called with startId=$startId")
        val documents =
            IntentCompat.getParcelableArrayListExtra(
                intent,
                UPLOAD_DOCUMENTS,
                DocumentUploadModel::class.java
            )
        if (documents != null) {
            LogHelper.d(TAG, "onUploadMultiple: Processing ${documents.size} documents")
            documents.forEach {
                LogHelper.d(TAG, "onUploadMultiple: Uploading document with sessionId=${it.sessionId}")
                uploadDocument(it, startId)
            }
        } else {
            LogHelper.e(TAG, "null uploadId")
            NotificationHelper.buildNotification(this, stopReceiver)
            EventBus.getDefault().post(
                PackageUploadEvent("", PackageUploadEvent.UploadEventType.ERROR, "Package id should be provided")
            )
            LogHelper.d(TAG, "onUploadMultiple: Calling stopSelf($startId) due to null documents")
            stopSelf(startId)
        }
    }

    /**
     * Starts one package. It registers the id, drops invalid files, and keeps the remaining lists
     * in reversed order for the later steps. Then it records the start and asks for a location.
     * Everything after that runs in checkLocation's callback.
     */
    private fun uploadDocument(
        documentInfo: DocumentUploadModel,
        startId: Int,
        isPdf: Boolean = false
    ) {
        val uploadId = documentInfo.sessionId
        LogHelper.d(TAG, "uploadDocument: Called with uploadId=$uploadId, startId=$startId, isPDF=$isPdf")
        // A null session id cannot be tracked. The method posts an error and stops this start
        // before anything is added to startedUploadingMap.
        if (uploadId != null) {
            NotificationHelper.buildNotification(uploadId, this, stopReceiver)
        } else {
            LogHelper.e(TAG, "null uploadId")
            NotificationHelper.buildNotification(this, stopReceiver)
            EventBus.getDefault().post(
                PackageUploadEvent("", PackageUploadEvent.UploadEventType.ERROR, "Package id should be provided")
            )
            LogHelper.d(TAG, "uploadDocument: Calling stopSelf($startId) due to null uploadId")
            stopSelf(startId)
            return
        }
        // The id is registered before the files are checked, so the no-files branch below must
        // remove it again before stopping.
        startedUploadingMap[uploadId] = startId
        LogHelper.d(TAG, "uploadDocument: Added uploadId=$uploadId to startedUploadingMap, size=${startedUploadingMap.size}")
        TortavikLensHelper.uploadingProcessHelper.notifyStartUpload(uploadId)

        var fileName: String
        // The loop walks backwards so that removing index i does not shift indices still to be
        // visited. For example, with [a, b, c] and b invalid, the loop visits c, removes b to give
        // [a, c], then visits a.
        for (i in documentInfo.files.size - 1 downTo 0) {
            fileName = documentInfo.files[i]
            val fileErrorMessage = FilesHelper.validateFile(this, fileName)
            // A non-empty message from validateFile marks the file as invalid. Each rejected file
            // posts its own error event with an empty package_id, so only the message tells the
            // events apart.
            if (fileErrorMessage.isNotEmpty()) {
                LogHelper.e(
                    TAG,
                    "uploadDocument: Invalid file ${documentInfo.files[i]} (${fileErrorMessage})"
                )
                documentInfo.remove(i)
                val event = JSONObject()
                event.put("package_id", "")
                event.put("status", "failed")
                event.put("error", fileErrorMessage)
                EventBus.getDefault().post(LensWombatErrorEvent(event))
            }
        }

        // Every file was rejected. The id is removed before stopSelf so that later stopService
        // calls are not blocked by it.
        if (documentInfo.files.isEmpty()) {
            LogHelper.e(TAG, "No files found for package id $uploadId")
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "No files found for package id $uploadId"
                )
            )
            LogHelper.d(TAG, "uploadDocument: Calling stopSelf($startId) due to no files")
            startedUploadingMap.remove(uploadId)
            stopSelf(startId)
            return
        }
        ExportLogsHelper.appendLog(
            "UploadDocumentsServices - uploadDocument files: ${documentInfo.files.size}",
            this
        )
        LogHelper.d(TAG, "uploadDocument: Processing ${documentInfo.files.size} files")

        // The three lists are reversed in place, so index 0 now holds the last file supplied. With
        // input [p1, p2, p3], uploadStarted receives p3 as its first file, and
        // createDocumentInformation reverses back to [p1, p2, p3] when it builds the JSON.
        documentInfo.files.reverse()
        documentInfo.meta.reverse()
        documentInfo.barcodes.reverse()
        // The absolute path of the first stored file is passed to uploadStarted alongside its bare
        // name.
        val firstFile = FilesHelper.getFileByName(this, documentInfo.files[0])
        val firstImage = firstFile.absolutePath
        TortavikLensHelper.uploadingProcessHelper.uploadStarted(
            uploadId,
            documentInfo.documentType,
            documentInfo.files[0],
            firstImage,
            documentInfo.files,
            isPdf
        )

        LogHelper.d(TAG, "uploadDocument: Calling checkLocation for uploadId=$uploadId")
        // checkLocation returns before its callback runs, so sessionScanCount counts every package
        // that reaches this point, whatever the outcome of the later steps.
        checkLocation(documentInfo)
        TortavikLensHelper.sessionScanCount++
        ExportLogsHelper.appendLog("UploadDocumentsService onUploadType", this)
    }

    /**
     * Records a single-file PDF upload, using the path as both the name and the preview. With the
     * None engine it posts an event and calls closeService, which clears every tracked id, not
     * just this one. Otherwise it sends the file as "image0.pdf", with this service as context and
     * listener.
     */
    private fun uploadPDF(
        filePath: String,
        uploadId: String,
        documentType: String
    ) {
        LogHelper.d(TAG, "uploadPDF: Called for uploadId=$uploadId, filePath=$filePath, documentType=$documentType")
        val file = File(filePath)
        TortavikLensHelper.uploadingProcessHelper.uploadStarted(
            uploadId,
            documentType,
            filePath,
            filePath,
            arrayListOf(filePath),
            true
        )
        if (TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None) {
            LogHelper.d(TAG, "uploadPDF: Extraction engine is None, posting event and closing service for uploadId=$uploadId")
            val event = PackageUploadEvent(uploadId, 0, "")
            EventBus.getDefault().post(event)
            closeService()
        } else {
            LogHelper.d(TAG, "uploadPDF: Calling VolleyHelper.uploadPDFFile for uploadId=$uploadId")
            VolleyHelper.uploadPDFFile(
                file,
                "image0.pdf",
                uploadId,
                this,
                this
            )
        }
    }

    /**
     * Retries one stored upload by id. The notification is built even for a missing id; it uses an
     * empty string in that case. The id is tracked before retry is asked for files, so the
     * empty-result branch must remove it. The document information is looked up in the location
     * callback.
     */
    private fun onRetryType(intent: Intent, startId: Int) {
        val uploadId = intent.getStringExtra(UPLOAD_ID_K)
        LogHelper.d(TAG, "onRetryType: Called with uploadId=$uploadId, startId=$startId")
        NotificationHelper.buildNotification(uploadId ?: "", this, stopReceiver)
        if (uploadId.isNullOrEmpty()) {
            LogHelper.e(TAG, "Upload Id should be provided")
            EventBus.getDefault()
                .post(
                    PackageUploadEvent(
                        "",
                        PackageUploadEvent.UploadEventType.ERROR,
                        "Package id should be provided"
                    )
                )
            LogHelper.d(TAG, "onRetryType: Calling stopSelf($startId) due to null/empty uploadId")
            stopSelf(startId)
            return
        } else {
            startedUploadingMap[uploadId] = startId
            LogHelper.d(TAG, "onRetryType: Added uploadId=$uploadId to startedUploadingMap, size=${startedUploadingMap.size}")
            val files = TortavikLensHelper.uploadingProcessHelper.retry(uploadId)
            if (files.isNullOrEmpty()) {
                LogHelper.d(TAG, "onRetryType: No files found for uploadId=$uploadId")
                EventBus.getDefault()
                    .post(
                        PackageUploadEvent(
                            "",
                            PackageUploadEvent.UploadEventType.ERROR,
                            "No files found for package id $uploadId"
                        )
                    )
                LogHelper.d(TAG, "onRetryType: Calling stopSelf($startId) due to no files")
                startedUploadingMap.remove(uploadId)
                stopSelf(startId)
                return
            }
            LogHelper.d(TAG, "onRetryType: Found ${files.size} files, checking location")
            locationHelper.checkLocation {
                LogHelper.d(TAG, "onRetryType: Location callback received for uploadId=$uploadId")
                awsHelper = AWSHelper(this, locationHelper.location)
                getDocumentInformation(files, uploadId)
            }
        }
    }

    /**
     * Retries every entry in the process data list. Ids already in startedUploadingMap are
     * skipped, so an upload in progress is not started twice; for example, with queue [a, b] and a
     * tracked, only b is retried. All retried ids share this start id. An empty queue posts an
     * error and stops this start.
     */
    private fun onRetryAllType(startId: Int) {
        LogHelper.d(TAG, "onRetryAllType: Called with startId=$startId")
        NotificationHelper.buildNotification(
            this,
            localBroadcastReceiver = this@UploadDocumentsService.stopReceiver
        )
        if (TortavikLensHelper.uploadingProcessHelper.processDataList.isNotEmpty()) {
            LogHelper.d(TAG, "onRetryAllType: Processing ${TortavikLensHelper.uploadingProcessHelper.processDataList.size} process data items")
            TortavikLensHelper.uploadingProcessHelper.processDataList.forEach {
                val uploadId = it.uploadId
                if (!startedUploadingMap.containsKey(uploadId)) {
                    LogHelper.d(TAG, "onRetryAllType: Retrying failed uploadId=$uploadId")
                    startedUploadingMap[uploadId] = startId
                    val files = TortavikLensHelper.uploadingProcessHelper.retry(uploadId)
                    // Only a null result removes the id; an empty list still goes on to the
                    // location step.
                    if (files != null) {
                        LogHelper.d(TAG, "onRetryAllType: Found ${files.size} files for uploadId=$uploadId, checking location")
                        locationHelper.checkLocation {
                            LogHelper.d(TAG, "onRetryAllType: Location callback received for uploadId=$uploadId")
                            awsHelper = AWSHelper(this, locationHelper.location)
                            getDocumentInformation(files, uploadId)
                        }
                    } else {
                        LogHelper.d(TAG, "onRetryAllType: No files returned for uploadId=$uploadId")
                        startedUploadingMap.remove(uploadId)
                    }
                }
            }
            // Runs right after the loop, before any location callback. The service stays up
            // whenever an id is still tracked, either from this loop or from earlier starts.
            stopService()
        } else {
            LogHelper.d(TAG, "onRetryAllType: Process data list is empty")
            EventBus.getDefault()
                .post(
                    PackageUploadEvent(
                        "",
                        PackageUploadEvent.UploadEventType.ERROR,
                        "Document's queue is empty"
                    )
                )
            LogHelper.d(TAG, "onRetryAllType: Calling stopSelf($startId) due to empty queue")
            stopSelf(startId)
        }
    }

    /**
     * Attaches files to an existing document named by the receipt id extra. Nothing here adds to
     * startedUploadingMap, so whether the service stops afterwards depends on the other tracked
     * uploads.
     */
    private fun onAttachType(intent: Intent) {
        LogHelper.d(TAG, "onAttachType: Called")
        // From API 33 the typed getSerializableExtra is used; older releases use the untyped call
        // with a safe cast, which gives null for a value of the wrong type.
        val files = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra(UPLOAD_FILES_K, ArrayList::class.java) as ArrayList<String>?
        else
            intent.getSerializableExtra(UPLOAD_FILES_K) as? ArrayList<String>
        NotificationHelper.buildNotification(this, stopReceiver)
        if (files.isNullOrEmpty()) {
            LogHelper.d(TAG, "onAttachType: Files are null or empty")
            EventBus.getDefault()
                .post(
                    PackageUploadEvent(
                        "",
                        PackageUploadEvent.UploadEventType.ERROR,
                        "documentId isNullOrEmpty"
                    )
                )
            ExportLogsHelper.appendLog("UploadDocumentsService documentId isNullOrEmpty", this)
            LogHelper.d(TAG, "onAttachType: Calling stopService() due to null/empty files")
            stopService()
        } else {
            LogHelper.d(TAG, "onAttachType: Processing ${files.size} files")
            // After the in-place reversal, index 0 holds the last name supplied, and only that one
            // file is handed to attachFiles.
            files.reverse()
            val firstFile = FilesHelper.getFileByName(this, files[0])
            // The receipt id extra is required: if it is missing, the cast to String throws a
            // NullPointerException.
            val documentId = intent.getStringExtra(AWS_KEY_RECEIPT_ID) as String
            LogHelper.d(TAG, "onAttachType: Checking location for documentId=$documentId")
            locationHelper.checkLocation {
                LogHelper.d(TAG, "onAttachType: Location callback received, attaching files")
                awsHelper = AWSHelper(this, locationHelper.location)
                attachFiles(firstFile, documentId)
            }
        }
    }

    /**
     * Log export and both unregisters share one try block. If one of them throws, the steps after
     * it are skipped and an exception event is posted instead. The finally block makes sure the
     * network callback is unregistered on either path. NotifyServerHelper is cleared before
     * super.onDestroy.
     */
    override fun onDestroy() {
        LogHelper.d(
            TAG,
            "onDestroy: Called, startedUploadingMap size: ${startedUploadingMap.size}"
        )
        try {
            if (testEnabled) {
                throw Exception("Unit test")
            }
            ExportLogsHelper.appendLog("UploadDocumentsService onDestroy", this)
            LogHelper.d(TAG, "onDestroy: Unregistering EventBus")
            EventBus.getDefault().unregister(this)
            LogHelper.d(TAG, "onDestroy: Unregistering stopReceiver")
            unregisterReceiver(stopReceiver)
        } catch (e: Exception) {
            LogHelper.d(TAG, "onDestroy: Exception occurred: ${e.message}")
            EventBus.getDefault()
                .post(PackageUploadEvent(e, ""))
            ExportLogsHelper.appendLog("UploadDocumentsService onDestroy Failed", this)
        } finally {
            LogHelper.d(TAG, "onDestroy: Unregistering network callback")
            unregisterNetworkCallback()
        }
        NotifyServerHelper.clear()
        LogHelper.d(TAG, "onDestroy: Calling super.onDestroy()")
        super.onDestroy()
        LogHelper.d(TAG, "onDestroy: Completed")
    }

    /**
     * Does nothing when no callback was registered, which is the case when onCreate found no
     * ConnectivityManager.
     */
    private fun unregisterNetworkCallback() {
        LogHelper.d(TAG, "unregisterNetworkCallback: Called, connectivityCallback is ${if (connectivityCallback != null) "not null" else "null"}")
        connectivityCallback?.let {
            val connectivityManager =
                getSystemService(ConnectivityManager::class.java)
            connectivityManager?.unregisterNetworkCallback(it)
            LogHelper.d(TAG, "unregisterNetworkCallback: Network callback unregistered")
        }
    }

    /**
     * All bound clients share one binder instance.
     */
    override fun onBind(intent: Intent): IBinder = binder

    /**
     * MAIN_ORDERED delivers events on the main thread through a queue, so an event posted from
     * inside a handler is not handled re-entrantly. Every event is rebroadcast first, even for
     * untracked ids. Only tracked ids can then change the map. A FINISHED event removes its id; a
     * failed process with an UPDATE, EXCEPTION or ERROR event also removes it; after either
     * removal the service stops if no id remains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onNewUploadEvent(event: PackageUploadEvent) {
        LogHelper.d(TAG, "onNewUploadEvent: Received event type=${event.eventType}, uploadId=${event.uploadId}")
        sendBroadcastGeneric(event)
        LogHelper.d("UploadDocumentsService", "EVENT TYPE: ${event.eventType}")

        if (!startedUploadingMap.containsKey(event.uploadId)) {
            LogHelper.d(TAG, "onNewUploadEvent: uploadId=${event.uploadId} not in startedUploadingMap, returning")
            return
        }

        // After a FINISHED event removes its id, the method goes on to the process-data lookup.
        // The failed-state test below cannot match FINISHED, so the id is removed only once.
        if (arrayOf(PackageUploadEvent.UploadEventType.FINISHED).contains(event.eventType)) {
            LogHelper.d(TAG, "onNewUploadEvent: FINISHED event, removing uploadId=${event.uploadId} from map")
            startedUploadingMap.remove(event.uploadId)
            LogHelper.d(TAG, "onNewUploadEvent: Calling stopService() after FINISHED event")
            stopService()
        }

        val data = TortavikLensHelper.uploadingProcessHelper.getProcessData(event.uploadId!!)
            ?: run {
                LogHelper.d(TAG, "onNewUploadEvent: ProcessData is null for uploadId=${event.uploadId}, returning")
                return
            }

        // For example, an ERROR event for a tracked id whose process data is marked failed removes
        // that id. The same ERROR event for a process not marked failed leaves the id tracked.
        if (data.isFailed && (
                event.eventType == PackageUploadEvent.UploadEventType.UPDATE
                        || event.eventType == PackageUploadEvent.UploadEventType.EXCEPTION
                        || event.eventType == PackageUploadEvent.UploadEventType.ERROR
                )
        ) {
            LogHelper.d(TAG, "onNewUploadEvent: Data is failed for uploadId=${event.uploadId}, removing from map")
            startedUploadingMap.remove(event.uploadId!!)
            LogHelper.d(TAG, "onNewUploadEvent: Calling stopService() due to failed data")
            stopService()
        }
    }

    /**
     * An "inprogress" status is one of the two triggers for the close notification;
     * sendCloseNotification still makes sure it is posted only once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onLensUpdateEvent(event: LensWombatUpdateEvent) {
        if (event.json.has("status") && event.json.getString("status") == ("inprogress")) {
            sendCloseNotification()
        }
    }

    private fun sendBroadcastGeneric(
        packageUploadEvent: PackageUploadEvent
    ) {
        BroadcastHelper.sendBroadcastGeneric(packageUploadEvent, this)
    }

    /**
     * stopSelf() without a start id stops the service even if newer starts are pending, which is
     * why it is called only when no id remains. STOP_FOREGROUND_REMOVE also dismisses the
     * notification.
     */
    private fun stopService() {
        LogHelper.d(TAG, "stopService: Called, startedUploadingMap size: ${startedUploadingMap.size}")
        if (startedUploadingMap.isEmpty()) {
            LogHelper.d(TAG, "stopService: Map is empty, stopping foreground and self")
            LogHelper.d(TAG, "stopService: Calling stopForeground(STOP_FOREGROUND_REMOVE)")
            stopForeground(STOP_FOREGROUND_REMOVE)
            LogHelper.d(TAG, "stopService: Calling stopSelf()")
            stopSelf()
        } else {
            LogHelper.d(TAG, "stopService: Map is not empty, not stopping. Remaining uploadIds: ${startedUploadingMap.keys}")
        }
    }

    /**
     * Unlike the other exit paths, which remove a single id, this one clears every tracked id, so
     * stopService always stops the service.
     */
    override fun closeService() {
        LogHelper.d(TAG, "closeService: Called, clearing startedUploadingMap (size=${startedUploadingMap.size})")
        startedUploadingMap.clear()
        stopService()
    }

    /**
     * Called after an attach upload succeeds. The server is notified with the current helper's
     * region, with this service as both context and listener.
     */
    override fun onSuccessUploaded(file: File, pathPrefix: String) {
        LogHelper.d(TAG, "onSuccessUploaded: File uploaded successfully, pathPrefix=$pathPrefix")
        NotifyServerHelper.notifyServerAttachDocument(
            awsHelper.tortavikLensRegion,
            pathPrefix,
            this,
            this
        )
    }

    /**
     * The error event carries an empty id, so onNewUploadEvent returns early for it unless some
     * tracked id is itself empty. stopService then stops the service only when nothing is tracked.
     */
    override fun onErrorUploading(error: String) {
        LogHelper.d(TAG, "onErrorUploading: Error occurred: $error")
        EventBus.getDefault()
            .post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    error
                )
            )
        LogHelper.d(TAG, "onErrorUploading: Posted error event, calling stopService()")
        stopService()
    }

    /**
     * Decides whether the server request is skipped, and then hands the finished upload to
     * NotifyServerHelper along with the upload time and the joined barcode string.
     */
    private fun notifyServer(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>,
        uploadingTimeMillis: Long,
        barcodes: String? = null
    ) {
        LogHelper.d(TAG, "notifyServer: Called for uploadId=$uploadId, zipName=$zipName")
        // With a webhook set, the request is skipped only for upload-without-processing on the
        // None engine. Without a webhook, the lite-flavor check or a started client also skips it.
        // For example: webhook set, upload-without-processing on, engine None gives true; webhook
        // set with any other engine gives false.
        val skipRequest = if (!TortavikLensHelper.settings.whatsappWebhook.isNullOrEmpty()) {
            // Whatsapp
            TortavikLensHelper.settings.uploadWithoutProcessingIsOn &&
                    TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None
        } else {
            // Async
            FlavorCheckerHelper.isTortavikLensLite ||
                    TortavikLensHelper.settings.whatsappClientStarted ||
                    (TortavikLensHelper.settings.uploadWithoutProcessingIsOn &&
                            TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None)
        }
        LogHelper.d(TAG, "notifyServer: skipRequest=$skipRequest for uploadId=$uploadId")
        NotifyServerHelper.notifyServerUploadDocument(
            uploadId,
            zipName,
            arrayFiles,
            oldFiles,
            awsHelper.tortavikLensRegion,
            this,
            this,
            uploadingTimeMillis,
            skipRequest,
            barcodes
        )
    }

    /**
     * The storage helper uploads the zip file for the document id and reports back through
     * onSuccessUploaded or onErrorUploading.
     */
    private fun attachFiles(
        zipFile: File,
        documentId: String
    ) {
        LogHelper.d(TAG, "attachFiles: Called for documentId=$documentId")
        awsHelper.attachFiles(zipFile, documentId, this)
    }

    /**
     * Builds one JSON file for each image, each with an OCR verdict, then passes them to the zip
     * step. The barcodes arrive in the order they were stored. They are reversed, nulls are
     * dropped and the rest are joined with ", ". For example, [b3, null, b1] becomes "b1, b3".
     * JSON building starts only after checkIfReceiptHasBarcodes calls its onDone.
     */
    private fun createJsonFiles(
        arrayFiles: List<String>,
        uploadId: String,
        documentInformation: DocumentInformation,
        meta: List<JSONObject>? = null
        , barcodes: ArrayList<String?>? = null
    ) {
        val barcodesReducedList = barcodes?.reversed()?.filterNotNull()?.joinToString { it }
        LogHelper.d(TAG, "createJsonFiles: Called for uploadId=$uploadId, files count=${arrayFiles.size}")
        ExportLogsHelper.appendLog("UploadDocumentsService createJsonFiles", this)
        checkIfReceiptHasBarcodes(arrayFiles) {
            LogHelper.d(TAG, "createJsonFiles: Barcode check callback received for uploadId=$uploadId")
            // Holds one verdict for each file, in the same order as arrayFiles. OCR quality is
            // estimated only for a receipt whose document was detected or auto-cropped. Every
            // other case is true; for example, a detected invoice gets true without an estimate.
            val ocrOkMap = ArrayList<Boolean>()
            arrayFiles.forEach { fileName ->
                ocrOkMap.add(
                    if (documentInformation.documentDetected == 1 || documentInformation.autoCropped == 1) {
                        if (documentInformation.documentType == "receipt") {
                            // Only checking OCR quality for receipts
                            ImageHelper.estimateOcrOkFromFile(
                                FilesHelper.getFileByName(
                                    applicationContext,
                                    fileName
                                )
                            )
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                )
            }
            val jsonFiles = JsonFilesHelper.createJsonFiles(
                this,
                arrayFiles,
                uploadId,
                documentInformation,
                ocrOkMap,
                meta
            )
            LogHelper.d(TAG, "createJsonFiles: Created ${jsonFiles.size} JSON files for uploadId=$uploadId")
            // An empty result means no package can be built. The upload is marked failed,
            // analytics are sent, and the id is removed so stopService can stop the service if
            // nothing else is tracked.
            if (jsonFiles.size > 0) {
                LogHelper.d(TAG, "createJsonFiles: Calling createZipFiles for uploadId=$uploadId")
                createZipFiles(jsonFiles.toList(), arrayFiles, uploadId, barcodesReducedList)
            } else {
                LogHelper.d(TAG, "createJsonFiles: No JSON files created for uploadId=$uploadId")
                TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                    uploadId,
                    JsonResponseHelper.getJsonResponseError(IO_MISSING_PACKAGE, "204", uploadId)
                )
                TortavikLensHelper.uploadingProcessHelper.totalFailForUpload(uploadId)
                AnalyticsTortavikHelper.sendAnalytics(
                    this,
                    AnalyticsData(
                        exception = "",
                        exceptionCause = "Unable to find image file (files=${arrayFiles.size} listFiles=${jsonFiles.size})",
                        device = AnalyticsTortavikHelper.getAndroidInfo(),
                        errorCustom = "",
                        errorCode = IO_MISSING_CODE,
                        uploadId = uploadId,
                    )
                ) {
                    // We don't add success callback
                }
                LogHelper.d(TAG_UPLOAD, IO_MISSING_PACKAGE)
                TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                    uploadId,
                    "No JSON files created for uploadId=$uploadId"
                )
                TortavikLensHelper.uploadingProcessHelper.totalFailForUpload(uploadId)
                startedUploadingMap.remove(uploadId)
                stopService()
            }
        }
    }

    /**
     * Runs barcode detection over every file before continuing. onDone runs right away when
     * extraction is off or the list is empty. Otherwise it runs when the count of detection
     * callbacks reaches the file count, so it depends on detect calling back once per image. For
     * example, with three files, onDone runs after the third callback.
     */
    private fun checkIfReceiptHasBarcodes(
        files: List<String>,
        onDone: () -> Unit
    ) {
        LogHelper.d(TAG, "checkIfReceiptHasBarcodes: Called, files count=${files.size}, barcodeExtractionIsOn=${TortavikLensHelper.settings.barcodeExtractionIsOn}")
        if (!TortavikLensHelper.settings.barcodeExtractionIsOn || files.isEmpty()) {
            LogHelper.d(TAG, "checkIfReceiptHasBarcodes: Barcode extraction is off, calling onDone immediately")
            onDone()
        } else {
            var processedCount = 0
            val json = JSONArray()
            // An exception thrown while reading a bitmap or submitting it to the detector calls
            // onDone straight away.
            try {
                files.forEachIndexed { index, fileName ->
                    LogHelper.d(TAG, "checkIfReceiptHasBarcodes: Processing file $index of ${files.size}")
                    val bitmap = BitmapHelper.fileToBitmap(FilesHelper.getFileByName(this, fileName))
                    BarcodeExtractor.detect(bitmap) {
                        it.forEach { data ->
                            json.put(data.toJson())
                        }
                        processedCount++
                        LogHelper.d(TAG, "checkIfReceiptHasBarcodes: Processed $processedCount/${files.size} images, found ${json.length()} barcodes")
                        if (processedCount == files.size) {
                            // The preference is set to null when no image yielded a
                            // barcode.
                            TortavikLensHelper.runIfPreferencesAreInitialized { preferences ->
                                preferences.barcodes = json.takeIf { json.length() > 0 }?.toString()
                            }
                            LogHelper.d(TAG, "checkIfReceiptHasBarcodes: All images processed, calling onDone")
                            onDone()
                        }
                    }
                }
            } catch (e: Exception) {
                LogHelper.d(TAG, "checkIfReceiptHasBarcodes: Exception occurred: ${e.message}, calling onDone")
                onDone()
            }
        }
    }

    /**
     * The zip size limit in bytes, compared with File.length(): 20,000,000 bytes passes,
     * 20,000,001 fails.
     */
    private val PACKAGE_MAX_SIZE = 20000000
    /**
     * Derives the zip name from the username and the upload id, then delegates. The JSON files
     * from createJsonFiles go into the zip; oldFiles, the image names, travel along for
     * notification and cleanup.
     */
    private fun createZipFiles(
        files: List<String>,
        oldFiles: List<String>,
        uploadId: String,
        barcodes: String? = null
    ) {
        LogHelper.d(TAG, "createZipFiles: Called for uploadId=$uploadId, files count=${files.size}, oldFiles count=${oldFiles.size}")
        val arrayFiles = files.toTypedArray()
        // Characters other than letters, digits, underscore and hyphen are stripped from the
        // username. For example, "user.1+x" gives "user1x_tortavik_pckupl_<uploadId>.zip".
        val uid = HeaderHelper.username.replace(
            "[^\\w\\-]+".toRegex(),
            ""
        ) + "_tortavik_pckupl_"
        val zipName = "$uid$uploadId.zip"

        ExportLogsHelper.appendLog(
            "UploadDocumentsService createZipFile",
            this
        )
        LogHelper.d(TAG, "createZipFiles: Calling createZipFile for uploadId=$uploadId, zipName=$zipName")
        createZipFile(uploadId, zipName, arrayFiles, oldFiles.toTypedArray(), barcodes)
    }

    private fun createZipFile(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>,
        barcodes: String? = null
    ) {
        // The sanitized name shadows the parameter, so every path built below and every later step
        // uses the sanitized name.
        val zipName = FilesHelper.sanitizeFileNameForPath(zipName)
        LogHelper.d(TAG, "createZipFile: Called for uploadId=$uploadId, zipName=$zipName")
        // There are four outcomes. A zip over the size limit is marked failed and posts a
        // package_too_big error event. A zip exception is marked failed, reported to analytics,
        // and any partial zip is deleted. A zip missing after zipping is marked failed. Otherwise
        // the zip goes on to checkExtractionEngine. Each failure path removes the id and calls
        // stopService.
        try {
            ZipHelper.zip(arrayFiles, zipName, this)
            LogHelper.d(TAG, "createZipFile: Zip created successfully for uploadId=$uploadId")
            val file = File("${FilesHelper.getFilesDir(this, null)}/$zipName")
            if (file.length() > PACKAGE_MAX_SIZE) {
                ExportLogsHelper.appendLog(
                    "UploadDocumentsService createZipFile: Zip file is too big",
                    this
                )
                LogHelper.d(TAG, "createZipFile: Zip file is too big")
                TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                    uploadId,
                    "Zip file is too big"
                )
                TortavikLensHelper.uploadingProcessHelper.totalFailForUpload(uploadId)
                startedUploadingMap.remove(uploadId)
                stopService()
                val event = JSONObject()
                event.put("package_id", uploadId)
                event.put("status", "failed")
                event.put("msg", "package_too_big")
                EventBus.getDefault()
                    .post(LensWombatErrorEvent(event))
                return
            }
        } catch (e: Exception) {
            LogHelper.d(TAG, "createZipFile: Exception creating zip for uploadId=$uploadId: ${e.message}")
            TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                uploadId,
                JsonResponseHelper.getJsonResponseError(IO_ZIP, IO_ZIP_CODE, uploadId)
            )
            AnalyticsTortavikHelper.sendAnalytics(
                this,
                AnalyticsData(
                    exception = "",
                    exceptionCause = e.message ?: "",
                    device = AnalyticsTortavikHelper.getAndroidInfo(),
                    errorCustom = IO_ZIP,
                    errorCode = IO_ZIP_CODE,
                    uploadId = uploadId,
                )
            ) {
                // We don't add success callback
            }
            // The partial zip is deleted on failure; if deletion fails, that is only logged and
            // the failure path continues.
            val file = File("${FilesHelper.getFilesDir(this, null)}/$zipName")
            if (file.exists()) {
                if (!file.delete()) {
                    logFileNoDeleted(zipName)
                }
            }
            LogHelper.d(TAG_UPLOAD, IO_ZIP)
            startedUploadingMap.remove(uploadId)
            stopService()
            return
        }
        val file = File("${FilesHelper.getFilesDir(this, null)}/$zipName")
        if (file.exists()) {
            LogHelper.d(TAG, "createZipFile: Zip file exists, calling checkExtractionEngine for uploadId=$uploadId")
            ExportLogsHelper.appendLog(
                "UploadDocumentsService checkExtractionEngine",
                this
            )
            checkExtractionEngine(uploadId, zipName, arrayFiles, oldFiles, file, barcodes)
        } else {
            LogHelper.d(TAG, "createZipFile: Zip file does not exist for uploadId=$uploadId, zipName=$zipName")
            TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                uploadId,
                " Zip file does not exist for uploadId=$uploadId, zipName=$zipName"
            )
            TortavikLensHelper.uploadingProcessHelper.totalFailForUpload(uploadId)
            startedUploadingMap.remove(uploadId)
            stopService()
        }
    }

    /**
     * Logged under the "LogHelper" tag, not TAG.
     */
    private fun logFileNoDeleted(zipName: String) {
        LogHelper.d("LogHelper", "File $zipName was not deleted")
    }

    /**
     * Sends the zip according to the engine in settings. The cloud-API engine notifies before
     * uploading and then uploads. The in-app engine notifies that the document is ready, produces
     * its result on the device, then sends it and cleans up. The None engine either uploads
     * without processing or notifies and succeeds locally. A null engine does nothing, so the id
     * stays in startedUploadingMap. The region folder must be non-null wherever it is
     * dereferenced.
     */
    private fun checkExtractionEngine(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>,
        zipFile: File,
        barcodes: String? = null
    ) {
        LogHelper.d(TAG, "checkExtractionEngine: Called for uploadId=$uploadId, engine=${TortavikLensHelper.settings.dataExtractionEngine}")
        when (TortavikLensHelper.settings.dataExtractionEngine) {
            TortavikLensSettings.ExtractionEngine.TortavikCloudAPI -> {
                LogHelper.d(TAG, "checkExtractionEngine: Using TortavikCloudAPI for uploadId=$uploadId")
                NotifyServerHelper.notifyServerBeforeUpload(
                    uploadId,
                    zipName,
                    awsHelper.tortavikLensRegion.folder!!,
                    arrayFiles,
                    this,
                    this
                )
                // barcodes is not passed on this path, so notifyServer receives null barcodes;
                // only the None path below forwards them.
                tortavikCloudApi(uploadId, zipName, arrayFiles, oldFiles, zipFile)
            }

            TortavikLensSettings.ExtractionEngine.TortavikInApp -> {
                LogHelper.d(TAG, "checkExtractionEngine: Using TortavikInApp for uploadId=$uploadId")
                NotifyServerHelper.notifyServerOfDocumentReady(
                    uploadId,
                    zipName,
                    zipFile,
                    awsHelper.tortavikLensRegion.folder!!,
                    this,
                    this
                )
                // The document information must already exist for the id, or the non-null
                // assertion throws.
                val documentInformation = DocumentHelper.getDocumentInformation(uploadId)!!

                // Identity verification compares the first two images, so oldFiles needs at least
                // two entries. If no face is found in the first image the score is 0.0. A score of
                // 0.6 or more sets is_match; for example, 0.55 gives false. The result JSON goes
                // out as a success notification, then the package is cleaned.
                if (TortavikLensHelper.settings.identityVerificationIsOn) {
                    LogHelper.d(TAG, "checkExtractionEngine: Identity verification is on for uploadId=$uploadId")
                    val face1 = BitmapFactory.decodeFile(
                        FilesHelper.getFileByName(
                            this,
                            oldFiles.get(0)
                        ).absolutePath
                    )
                    IdentityVerificationHelper.detectFace(face1) { it ->
                        val similarityScore = if (it != null) {
                            val face2 = BitmapFactory.decodeFile(
                                FilesHelper.getFileByName(this, oldFiles.get(1)).absolutePath
                            )
                            IdentityVerificationHelper.calculateSimilarity(this, it, face2!!)
                        } else {
                            0.0f
                        }
                        val response = JSONObject()
                        response.put("similarity_score", similarityScore)
                        response.put(
                            "face1_path",
                            FilesHelper.getFileByName(this, oldFiles.get(0)).absolutePath
                        )
                        response.put(
                            "face2_path",
                            FilesHelper.getFileByName(this, oldFiles.get(1)).absolutePath
                        )
                        response.put("is_match", similarityScore >= 0.6f)
                        val resString = response.toString()
                        NotifyServerHelper.sendSuccessNotificationJsonString(
                            uploadId,
                            resString,
                            this
                        )
                        NotifyServerHelper.cleanPackage(
                            uploadId,
                            zipName,
                            arrayFiles,
                            oldFiles,
                            this
                        )
                    }
                } else if (documentInformation.documentType == DocumentType.CREDIT_CARD.value) {
                    // The first stored image name is passed to CardExtraction as given, and its
                    // result string is sent as is.
                    val imagePath = oldFiles.get(0)
                    val resString = CardExtraction.getCardData(imagePath, this)
                    NotifyServerHelper.sendSuccessNotificationJsonString(uploadId, resString, this)
                    NotifyServerHelper.cleanPackage(uploadId, zipName, arrayFiles, oldFiles, this)
                } else if (documentInformation.documentType == DocumentType.BARCODE.value) {
                    // The result is the string form of the detector's current barcodes, not the
                    // barcodes gathered for this upload.
                    val barcodes = BarcodesDetector.barcodes
                    val resString = barcodes.toString()
                    NotifyServerHelper.sendSuccessNotificationJsonString(uploadId, resString, this)
                    NotifyServerHelper.cleanPackage(uploadId, zipName, arrayFiles, oldFiles, this)
                } else {
                    NotifyServerHelper.sendSuccessNotification(uploadId, this)
                    NotifyServerHelper.cleanPackage(uploadId, zipName, arrayFiles, oldFiles, this)
                }
            }

            TortavikLensSettings.ExtractionEngine.None -> {
                LogHelper.d(TAG, "checkExtractionEngine: Using None engine for uploadId=$uploadId")
                // Upload without processing sends the package, with its barcodes, through the same
                // cloud upload as the cloud-API engine but skips notifyServerBeforeUpload.
                // Otherwise the package is only marked ready and successful here, and then
                // cleaned.
                if (TortavikLensHelper.settings.uploadWithoutProcessingIsOn) {
                    LogHelper.d(TAG, "checkExtractionEngine: Upload without processing is on, calling tortavikCloudApi for uploadId=$uploadId")
                    tortavikCloudApi(uploadId, zipName, arrayFiles, oldFiles, zipFile, barcodes)
                } else {
                    LogHelper.d(TAG, "checkExtractionEngine: Upload without processing is off for uploadId=$uploadId")
                    NotifyServerHelper.notifyServerOfDocumentReady(
                        uploadId,
                        zipName,
                        zipFile,
                        awsHelper.tortavikLensRegion.folder!!,
                        this,
                        this
                    )
                    NotifyServerHelper.sendSuccessNotification(uploadId, this)
                    NotifyServerHelper.cleanPackage(uploadId, zipName, arrayFiles, oldFiles, this)
                }
            }
            null -> {}
        }
    }

    /**
     * Uploads the zip and, on success, calls notifyServer with the upload time the storage helper
     * reports.
     */
    private fun tortavikCloudApi(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>,
        zipFile: File,
        barcodes: String? = null
    ) {
        LogHelper.d(TAG, "tortavikCloudApi: Called for uploadId=$uploadId, zipName=$zipName")
        // A backend the host names (the settings' overrideBaseUrl) takes the package itself, as
        // multipart form data on the document URL, and answers with the result. The cloud storage
        // serves only the SDK's own backend.
        if (!TortavikLensHelper.settings.overrideBaseUrl.isNullOrEmpty()) {
            val url = HeaderHelper.getUrl(TortavikLensHelper.settings)
            VolleyHelper.uploadFile(VolleyHelperData(url, uploadId, zipName, zipFile, arrayFiles, oldFiles), this, this)
            return
        }
        // The callback receives the upload time and a success flag. A failed upload is marked
        // failed, but this branch itself leaves the id in startedUploadingMap.
        awsHelper.startUploading(uploadId, zipFile, callback = { uploadingTime, result ->
            LogHelper.d(
                TAG,
                "tortavikCloudApi: Upload callback received for uploadId=$uploadId, result=$result, time=$uploadingTime"
            )
            if (result) {
                LogHelper.d(TAG, "tortavikCloudApi: Upload successful, calling notifyServer for uploadId=$uploadId")
                notifyServer(uploadId, zipName, arrayFiles, oldFiles, uploadingTime, barcodes)
            } else {
                TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                    uploadId,
                    "Upload failed for uploadId=$uploadId"
                )
                LogHelper.d(TAG, "tortavikCloudApi: Upload failed for uploadId=$uploadId")
            }
        })
    }

    /**
     * Creates the document record for a new upload. The session id is non-null here because
     * uploadDocument stops earlier when it is null. The callback broadcasts the information and
     * assigns request data with the files in stored, reversed order. It then builds the JSON with
     * files and meta reversed back to their original order. Barcodes stay in stored order because
     * createJsonFiles reverses them itself.
     */
    private fun createDocumentInformation(documentUploadModel: DocumentUploadModel) {
        LogHelper.d(TAG, "createDocumentInformation: Called for sessionId=${documentUploadModel.sessionId}")
        DocumentHelper.createDocument(
            context = this,
            uploadId = documentUploadModel.sessionId!!,
            location = locationHelper.location,
            documentType = documentUploadModel.documentType
        )
        { documentInformation ->
            LogHelper.d(TAG, "createDocumentInformation: Document created callback received for sessionId=${documentUploadModel.sessionId}")
            ExportLogsHelper.appendLog(
                "UploadDocumentsService createDocumentInformation",
                this
            )
            BroadcastHelper.sendBroadcastDocumentInformation(
                documentUploadModel.sessionId!!,
                documentInformation,
                this
            )
            TortavikLensHelper.uploadingProcessHelper.assignRequestData(
                documentUploadModel.sessionId!!,
                documentInformation,
                documentUploadModel.files
            )
            LogHelper.d(TAG, "createDocumentInformation: Calling createJsonFiles for sessionId=${documentUploadModel.sessionId}")
            createJsonFiles(
                documentUploadModel.files.reversed(),
                documentUploadModel.sessionId!!,
                documentInformation,
                documentUploadModel.meta.reversed(),
                documentUploadModel.barcodes
            )
        }
    }

    /**
     * Retry path: it reuses the stored document information instead of creating it. When none
     * exists it only logs, and the id stays tracked. The files from retry are reversed before JSON
     * is built; for example, [x, y] gives JSON for [y, x].
     */
    private fun getDocumentInformation(files: List<String>, uploadId: String) {
        LogHelper.d(TAG, "getDocumentInformation: Called for uploadId=$uploadId, files count=${files.size}")
        ExportLogsHelper.appendLog(
            "UploadDocumentsService getDocumentInformation",
            this
        )
        val documentInformation =
            DocumentHelper.getDocumentInformation(uploadId)
        if (documentInformation != null) {
            LogHelper.d(TAG, "getDocumentInformation: Document found for uploadId=$uploadId")
            TortavikLensHelper.uploadingProcessHelper.assignRequestData(
                uploadId,
                documentInformation,
                files
            )
            LogHelper.d(TAG, "getDocumentInformation: Calling createJsonFiles for uploadId=$uploadId")
            createJsonFiles(files.reversed(), uploadId, documentInformation)
        } else {
            LogHelper.d(TAG, "getDocumentInformation: Document is null for uploadId=$uploadId")
        }
    }

    companion object {

        /**
         * Lint-only constraint: SOURCE retention keeps it out of the compiled class. It limits
         * annotated ints to the five start types handled in onStartCommand.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            UPLOAD_TYPE,
            RETRY_TYPE,
            UPLOAD_MULTIPLE_TYPE,
            ATTACH_TYPE,
            RETRY_ALL
        )
        annotation class StartType


        const val TAG = "UploadDocumentsService"
        const val TAG_UPLOAD = "TRACK_UPLOAD"
        const val CHANNEL_NAME = "tortavik_channel_notification"
        private const val LOG_NOT_VALID_PDF_FILES = "No valid files found for package id"

        /**
         * Extra keys shared by the intent builders below and the handlers that read them; a key
         * changed on one side only would make that handler see a missing extra.
         */
        const val UPLOAD_DOCUMENTS = "upload_documents_key"
        const val IS_PDF_K = "is_pdf_key"
        const val START_TYPE_K = "start_type"
        const val UPLOAD_ID_K = "upload_id"
        const val UPLOAD_FILES_K = "upload_files"
        const val AWS_KEY_RECEIPT_ID = "receiptId"

        const val EVENT = "event"
        const val STATE = "Android (SDK)"
        const val METHOD_NAME = "POST"
        const val SERVER_ERROR = "Server error: "
        /**
         * Error texts and codes passed to uploadFailed, to analytics and to the TAG_UPLOAD log in
         * the JSON and zip failure paths.
         */
        const val IO_MISSING_PACKAGE = "Unable to find all images in package"
        const val IO_MISSING = "Unable to find image file"
        const val IO_MISSING_CODE = "203"
        const val IO_MISSING_PACKAGE_CODE = "204"
        const val IO_ZIP = "Image compression failed"
        const val IO_ZIP_CODE = "202"
        /**
         * These values are matched by the when in onStartCommand. They must stay distinct and must
         * not be -1, which marks a missing start type.
         */
        const val UPLOAD_TYPE = 0
        const val RETRY_TYPE = 1
        const val ATTACH_TYPE = 2
        const val RETRY_ALL = 3
        const val UPLOAD_MULTIPLE_TYPE = 4

        /**
         * Casting to Parcelable selects putExtra's Parcelable overload, which onUploadType reads
         * back with getParcelableExtra.
         */
        fun createUploadIntent(
            context: Context,
            documents: DocumentUploadModel,
            isPDF: Boolean = false
        ): Intent {
            ExportLogsHelper.appendLog(
                "UploadDocumentsServices - files: ${documents.files.size}",
                context
            )
            return Intent(context, UploadDocumentsService::class.java).apply {
                putExtra(START_TYPE_K, UPLOAD_TYPE)
                putExtra(UPLOAD_DOCUMENTS, documents as Parcelable)
                putExtra(IS_PDF_K, isPDF)
            }
        }

        /**
         * Casting the list to Serializable selects putExtra's Serializable overload.
         */
        fun createMultiUploadIntent(
            context: Context,
            documents: ArrayList<DocumentUploadModel>
        ): Intent {
            return Intent(context, UploadDocumentsService::class.java).apply {
                putExtra(START_TYPE_K, UPLOAD_MULTIPLE_TYPE)
                putExtra(UPLOAD_DOCUMENTS, documents as Serializable)
            }
        }

        /**
         * Carries only the id; onRetryType gets the files from the process helper.
         */
        fun createRetryIntent(context: Context, uploadId: String): Intent {
            return Intent(context, UploadDocumentsService::class.java).apply {
                putExtra(START_TYPE_K, RETRY_TYPE)
                putExtra(UPLOAD_ID_K, uploadId)
            }
        }

        /**
         * The receipt id is read back with a String cast that throws when it is missing. The file
         * names use the Serializable overload, which onAttachType reads back with
         * getSerializableExtra.
         */
        fun createAttachDocumentIntent(
            context: Context,
            receiptId: String,
            files: ArrayList<String>
        ): Intent {
            return Intent(context, UploadDocumentsService::class.java).apply {
                putExtra(START_TYPE_K, ATTACH_TYPE)
                putExtra(AWS_KEY_RECEIPT_ID, receiptId)
                putExtra(UPLOAD_FILES_K, files as Serializable)
            }
        }

        /**
         * Carries no data; onRetryAllType takes its work from the process data list.
         */
        fun createRetryAllIntent(context: Context): Intent {
            return Intent(context, UploadDocumentsService::class.java).apply {
                putExtra(START_TYPE_K, RETRY_ALL)
            }
        }

        private const val PACKAGE_NAME = "com.tortavik.veryfilens"
    }

    /**
     * Called on API 34+ when a foreground service type's time limit is reached. The service is
     * stopped even if newer starts exist.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    override fun onTimeout(startId: Int, fgsType: Int) {
        // This stops the service without marking the ids in startedUploadingMap as failed.
        stopSelf()
    }

    /**
     * When true, onDestroy throws before unregistering, so its catch branch runs.
     */
    var testEnabled = false
}
