/*
 * Opens the system document picker as soon as the fragment attaches, then turns the chosen images
 * and PDFs into session documents. A lone PDF is either stored whole or rasterized into pages,
 * depending on the PDF preview setting. Any other selection is decoded into bitmaps, checked
 * against the package scan limit and sent in one message to an ImageProcessor that runs on a
 * worker HandlerThread created in onResume. The processor's listener adds each result to the
 * SessionHelper session, then either asks the host activity (cast to DocumentProcessingListener)
 * to save or opens the confirm-crop screen, sharing imagesProcessed, totalFiles and shouldPreview
 * with the batching code. Cancelled or empty picks, encrypted PDFs and failed decodes end in
 * close.
 */
package com.tortavik.lens.camera.views

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.HandlerThread
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.createTempFile
import com.tortavik.lens.camera.extensions.isImage
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.ContentFragment
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PDFHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.opencv.ImageProcessorParams

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class DocumentBrowserFragment : ContentFragment() {

    /**
     * Built lazily in onResume on mImageThread's looper; while it is null,
     * sendImageProcessorMessage silently drops the work.
     */
    private var mImageProcessor: ImageProcessor? = null
    private var mImageThread: HandlerThread? = null
    /**
     * Counts processor result callbacks; compared with totalFiles to decide when a cropped batch
     * is complete.
     */
    var imagesProcessed = 0
    /**
     * Holds the number of bitmaps sent in the current batch; the default of 1 applies until a
     * batch is sent.
     */
    var totalFiles = 1
    /**
     * Set once per selection in processURIs and read by the listener to choose between saving
     * directly and opening the confirm screen.
     */
    var shouldPreview = false

    companion object {
        private const val TAG = "DocumentBrowserFragment"

        private const val PDF_TYPE = "application/pdf"
        private const val IMAGE_TYPE = "image/*"

        private const val LOG_FAILED_TO_CREATE_TEMP_FILE = "Failed to create temporary file"

        /**
         * Drops any existing session before building the fragment, so the session check in
         * onResume starts a fresh one.
         */
        fun startNewSession(): DocumentBrowserFragment {
            SessionHelper.dropSession()
            return DocumentBrowserFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The picker is registered and launched during attach, so the fragment's only visible job
        // is to wait for the picker result.
        setUpBrowseListener()
        setUpAnalytics()
    }

    private fun setUpAnalytics() {
        AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, "gallery")
    }

    private fun setUpBrowseListener() {
        // The result is delivered later, after the picker returns, and goes straight to
        // checkFilesSelected.
        val documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkFilesSelected(it)
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        val mimeTypes = arrayOf(IMAGE_TYPE, PDF_TYPE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        if (TortavikLensHelper.settings.browserMultipleSelectionIsOn) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        documentLauncher.launch(intent)
    }

    private fun checkFilesSelected(result: ActivityResult?) {
        // A missing intent or a result code of 0 (RESULT_CANCELED) counts as a cancelled pick and
        // closes the lens.
        if (result?.data != null && result.resultCode != 0) {
            val intent = result.data!!
            val filesURIs = mutableListOf<Uri>()

            // A single pick arrives in intent.data and a multiple pick in clipData; both are
            // gathered into one list.
            val uri: Uri? = intent.data
            if (uri != null) {
                filesURIs.add(uri)
            }

            val clipData = intent.clipData
            if (clipData != null && clipData.itemCount > 0) {
                for (i in 0 until clipData.itemCount) {
                    val multiuri: Uri = clipData.getItemAt(i).uri!!
                    filesURIs.add(multiuri)
                }
            }

            // An accepted result that carries no URI at all is reported to the user before
            // closing.
            if (filesURIs.isEmpty()) {
                Toast.makeText(context, "File not valid", Toast.LENGTH_LONG).show()
                close()
            } else {
                processURIs(filesURIs)
            }
        } else {
            close()
        }
    }

    /**
     * Splits the selection by type, then routes it; anything that isImage rejects is treated as a
     * PDF.
     */
    private fun processURIs(filesURIs: List<Uri>) {
        val uriImages = mutableListOf<Uri>()
        val uriPDF = mutableListOf<Uri>()
        for (item in filesURIs) {
            if (item.isImage(requireContext())) {
                uriImages.add(item)
            } else {
                uriPDF.add(item)
            }
        }
        // Preview is on if any selected type has its preview setting on; for example, images with
        // image preview off plus a PDF with PDF preview on still give true.
        shouldPreview = (uriImages.isNotEmpty() && TortavikLensHelper.settings.imagePreviewIsOn)
                || (uriPDF.isNotEmpty() && TortavikLensHelper.settings.pdfPreviewIsOn)
        // Only a selection of exactly one PDF and no images takes the whole-PDF path; several
        // PDFs, or PDFs mixed with images, are rasterized together here.
        if (uriImages.isEmpty() && uriPDF.size == 1) {
            processPDF(uriPDF.first())
        } else {
            val bitmaps = mutableListOf<Bitmap>()
            for (file in uriPDF) {
                val isEncrypted = checkPdfIsEncrypted(file)
                // One encrypted PDF aborts the whole batch; checkPdfIsEncrypted has already posted
                // the error event.
                if (isEncrypted) {
                    close()
                    return
                }
                val bitmapsFromPDF = PDFHelper.getBitmapsFromPdf(requireContext(), file)
                // A PDF that yields no bitmaps is skipped, and the rest of the batch goes on.
                bitmapsFromPDF?.let { bitmaps.addAll(it) }
            }
            for (file in uriImages) {
                // Images that cannot be opened or decoded are skipped in the same way, so bitmaps
                // can be shorter than the selection.
                file.toBitmap(requireContext())?.let { bitmaps.add(it) }
            }
            // The limit counts bitmaps, not files: two 3-page PDFs plus one image make 7.
            // A packageMaxScans of 0 or null means no limit.
            if ((TortavikLensHelper.settings.packageMaxScans ?: 0).let { it > 0 && bitmaps.size > it }) {
                // Going over the limit shows an alert, and the lens closes only when that alert's
                // callback runs.
                DialogsHelper.showAlert(
                    requireContext(),
                    getString(R.string.tortavik_lens_package_max_title),
                    getString(
                        R.string.tortavik_lens_package_max_message,
                        TortavikLensHelper.settings.packageMaxScans.toString()
                    )
                ) { close() }
                return
            }
            // Reached when every file failed to produce a bitmap.
            if (bitmaps.isEmpty()) {
                close()
            } else {
                showProgress()
                // The bitmap count becomes the number of results to wait for before a cropped batch
                // opens the confirm screen.
                totalFiles = bitmaps.size
                // All bitmaps go in one message; the auto-crop browser setting decides whether the
                // processor crops them.
                sendImageProcessorMessage(22, bitmaps, TortavikLensHelper.settings.autoCropBrowserIsOn)
            }
        }
    }

    /**
     * Returns null when the stream cannot be opened or the data does not decode; use closes the
     * stream either way.
     */
    private fun Uri.toBitmap(context: Context): Bitmap? {
        return context.contentResolver.openInputStream(this)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }
    }

    /**
     * Handles the lone-PDF case: with preview on, the pages go through the image processor like
     * any batch; with preview off, the file is kept whole.
     */
    private fun processPDF(file: Uri) {
        val isEncrypted = checkPdfIsEncrypted(file)
        if (isEncrypted) {
            close()
            return
        }
        if (TortavikLensHelper.settings.pdfPreviewIsOn) {
            val bitmaps = PDFHelper.getBitmapsFromPdf(requireContext(), file)
            bitmaps?.let {
                showProgress()
                totalFiles = it.size
                // Marks the session as coming from a browsed PDF before the processor results
                // arrive.
                Preferences(requireContext()).isPDFBrowse = true
                sendImageProcessorMessage(
                    22, it,
                    TortavikLensHelper.settings.autoCropBrowserIsOn
                )
            } ?: close()
        } else {
            val filePath = file.createTempFile(requireContext())
            // A blank path means no temp copy was made; nothing is added to the session and the
            // lens closes.
            if (filePath.isBlank()) {
                close()
                return
            }
            Preferences(requireContext()).isPDFBrowse = true
            // The whole PDF enters the session as one document with empty metadata, and the host
            // activity is told to save it as a PDF.
            SessionHelper.addToSession(filePath, DocumentHelper.getEmptyMeta())
            (activity as DocumentProcessingListener).onSavePDFDocument()
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes sure a session exists before any result can be added to it.
        createSessionIfNotCreated()
        checkPartner()
        // The worker thread and processor are created only once and are reused across resumes.
        if (this.mImageThread == null) {
            this.mImageThread = HandlerThread("Worker Thread").also { it.start() }
        }
        val imageThread = this.mImageThread
        if (imageThread != null) {
            val ctx = this.context
            if (ctx != null) {
                this.run {
                    if (this.mImageProcessor == null) {
                        val looper = imageThread.looper
                        val imageProcessorListener = object : ImageProcessorListener {

                            override fun getContext(): Context = ctx

                            // Each call builds a new BoxCanvasView from the captured context.
                            override fun getBox(): BoxCanvasView = BoxCanvasView(ctx)

                            override fun getActivity() = requireActivity()

                            override fun setImageProcessorBusy(isBusy: Boolean) {
                            }

                            override fun onRefreshBoxView() {
                                getBox().invalidate()
                            }

                            override fun onImageProcessingError() {
                                // Errors only hide the progress indicator; the lens stays open.
                                hideProgress()
                                LogHelper.d("TRACK_CAMERA", "onPhotoProcessingError")
                            }

                            override fun onImageProcessingFinish(
                                filePath: String,
                                isBlurred: Pair<Boolean, Float>,
                                isScreenshot: Boolean,
                                hasGlare: Boolean,
                                isCropped: Boolean,
                                isDocumentDetected: Boolean,
                                meta: JSONObject,
                                isCheckSideFront: Boolean,
                                isCheckSideBack: Boolean,
                                hasFourCorners: Boolean,
                                fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>?
                            ) {
                                // The single-file callback is forwarded as one-element lists,
                                // without barcodes.
                                onImageProcessingFinish(
                                    listOf(filePath),
                                    isBlurred,
                                    isScreenshot,
                                    hasGlare,
                                    isCropped,
                                    isDocumentDetected,
                                    listOf(meta),
                                    isCheckSideFront,
                                    isCheckSideBack,
                                    hasFourCorners,
                                    null,
                                    fieldsDetected
                                )
                            }

                            override fun onImageProcessingFinish(
                                filePaths: List<String>,
                                isBlurred: Pair<Boolean, Float>,
                                isScreenshot: Boolean,
                                hasGlare: Boolean,
                                isCropped: Boolean,
                                isDocumentDetected: Boolean,
                                listMeta: List<JSONObject>,
                                isCheckSideFront: Boolean,
                                isCheckSideBack: Boolean,
                                hasFourCorners: Boolean,
                                barcodes: ArrayList<String>?,
                                fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>?
                            ) {
                                // The count goes up on every result, including uncropped ones that
                                // open the confirm screen at once.
                                imagesProcessed++
                                ExportLogsHelper.appendLog("onPhotoProcessingFinish DocumentBrowserFragment", getContext())
                                LogHelper.d("TRACK_CAMERA", "onPhotoProcessingFinish")
                                hideProgress()
                                // Save image to session
                                for (i in filePaths.indices) {
                                    // filePaths, listMeta and barcodes are read by the same index,
                                    // so listMeta, and barcodes when present, must have at least
                                    // as many entries as filePaths; detected fields are looked up
                                    // by file path.
                                    SessionHelper.addToSession(filePaths[i], listMeta[i], barcodes?.get(i),
                                        fieldsDetected?.get(filePaths[i]))
                                    // When document types are configured, the first session
                                    // document is given the first configured type; this runs once
                                    // for each saved file.
                                    TortavikLensHelper.settings.documentTypes?.let { docTypes ->
                                        if (docTypes.isNotEmpty()) {
                                            val documentForSettings = SessionHelper.sessionDocuments?.first()
                                            documentForSettings?.documentType =
                                                TortavikLensHelper.settings.documentTypes?.first()?.value!!
                                        }
                                    }
                                }
                                // Without preview, every result is handed to the host activity's
                                // onSaveDocument right away.
                                if (!shouldPreview) {
                                    (getActivity() as DocumentProcessingListener).onSaveDocument()
                                }
                                else if (!isCropped || (isCropped && imagesProcessed == totalFiles)) {
                                    startFragment(
                                        ConfirmFragment.createConfirmCropFragment(
                                            -1,
                                            isBlurDetected = isBlurred.first,
                                            isBlurScore = isBlurred.second,
                                            isScreenshot = isScreenshot,
                                            isCheckFrontSide = isCheckSideFront,
                                            isCheckBackSide = isCheckSideBack,
                                            hasFourCorners = hasFourCorners,
                                            isCropped = isCropped,
                                            isDocumentDetected = isDocumentDetected,
                                        ),
                                        AnimationsHelper.APPEAR_FROM_RIGHT,
                                    )
                                }
                            }
                        }
                        this.mImageProcessor = ImageProcessor(looper, imageProcessorListener)

                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // quitSafely lets messages that are already due finish before the worker looper stops.
        mImageThread?.quitSafely()
        super.onDestroy()
    }

    /**
     * Wraps the bitmaps in ImageProcessorParams with no file path and sends them as a message of
     * the given type to the processor's looper.
     */
    private fun sendImageProcessorMessage(type: Int, filePath: List<Bitmap>, shouldCrop: Boolean = false) {
        val message = this.mImageProcessor?.obtainMessage()
        message?.run {
            this.what = type
            this.obj = ImageProcessorParams(null, null, bitmaps = filePath, isAutoCropped = shouldCrop)
        }
        message?.let { msg -> this.mImageProcessor?.sendMessage(msg) }
    }

    /**
     * Leaves an existing session untouched, so results from earlier visits are kept.
     */
    private fun createSessionIfNotCreated() {
        if (!SessionHelper.hasSession()) {
            SessionHelper.startNewSession()
        }
    }

    /**
     * Quits without doing anything while the fragment has no activity or application; otherwise it
     * validates the client id only when preferences are initialized and the stored client is not
     * marked valid.
     */
    private fun checkPartner() {
        val activity = activity ?: return
        val application = application ?: return
        TortavikLensHelper.runIfPreferencesAreInitialized { preferences ->
            if (!preferences.isValidClient) {
                PartnerHelper.validateClientId(activity, application.applicationContext,
                    HeaderHelper.isPartner) {}
            }
        }
    }

    /**
     * Posts a LensWombatErrorEvent with status failed and error invalid_pdf_file for encrypted
     * files; callers decide whether to close.
     */
    fun checkPdfIsEncrypted(uri: Uri): Boolean {
        val isEncrypted = PDFHelper.isPdfEncrypted(uri, requireContext())
        if (isEncrypted) {
            val jsonObject = JSONObject()
            jsonObject.put("package_id","")
            jsonObject.put("status", "failed")
            jsonObject.put("error", "invalid_pdf_file")
            EventBus.getDefault().post(LensWombatErrorEvent(jsonObject))
        }
        return isEncrypted
    }

    /**
     * Finishes the host activity when there is one, and always posts LensClosedEvent so that
     * listeners learn the lens ended.
     */
    private fun close() {
        activity?.finish()
        EventBus.getDefault().post(LensClosedEvent())
    }


}
