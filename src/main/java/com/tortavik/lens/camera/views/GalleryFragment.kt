/*
 * Lets the user pick images from the device gallery and feeds them into the document session. On
 * attach, a media picker is registered and opened, and its result goes to imagePickerResults. That
 * method decodes the picked URIs into bitmaps and posts them as one message to an ImageProcessor.
 * The processor runs on a worker HandlerThread that onResume creates, so picks can only be
 * processed once onResume has run. The processor reports back through the anonymous listener. The
 * listener stores each file in the shared SessionHelper session, then opens a confirm screen,
 * saves through the host activity, or rejects a screenshot and closes.
 */
package com.tortavik.lens.camera.views

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.HandlerThread
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.R
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.ContentFragment
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.extrahelpers.GalleryHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.opencv.ImageProcessorParams
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class GalleryFragment : ContentFragment() {

    companion object {
        const val GALLERY = 2

        /**
         * The existing session is dropped only when preferences are initialized and stitchGallery
         * is false. When stitchGallery is true, the old session survives and
         * createSessionIfNotCreated keeps it, so new gallery images are appended to it.
         */
        fun startNewSession(): GalleryFragment {
            TortavikLensHelper.runIfPreferencesAreInitialized { _ ->
                if (!TortavikLensHelper.preferences.stitchGallery) {
                    SessionHelper.dropSession()
                }
            }

            return GalleryFragment()
        }
    }

    /**
     * Built lazily in onResume on the worker thread's looper and cleared in onDestroy. While it is
     * null, sendImageProcessorMessage sends nothing.
     */
    private var mImageProcessor: ImageProcessor? = null
    /**
     * Started once in onResume and reused on later resumes until onDestroy quits it.
     */
    private var mImageThread: HandlerThread? = null
    private var pickMediaResultLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Picked URIs go to imagePickerResults, and the launcher just registered is handed
        // straight to requestGallery, so the picker opens as soon as the fragment attaches.
        pickMediaResultLauncher = GalleryHelper.createImagePickerLauncher(this) { imagePickerResults(it) }
        GalleryHelper.requestGallery(this, pickMediaResultLauncher)
        setUpAnalytics()
    }

    private fun setUpAnalytics() {
        AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, "gallery")
    }

    /**
     * Runs on every resume. The null checks make sure the thread and processor are each built only
     * once and reused afterwards.
     */
    override fun onResume() {
        super.onResume()
        createSessionIfNotCreated()
        checkPartner()

        if (mImageThread == null) {
            mImageThread = HandlerThread("Worker Thread")
            mImageThread!!.start()
        }
        // Captured once, so the listener's getContext returns this non-null Context rather than
        // reading the fragment's context again later.
        val ctx = context
        if (mImageThread != null && ctx != null && mImageProcessor == null) {
            mImageProcessor = ImageProcessor(mImageThread!!.looper, object : ImageProcessorListener {
                override fun getContext(): Context {
                    return ctx
                }

                override fun setImageProcessorBusy(isBusy: Boolean) {
                    // Not Used in Gallery
                }

                // Builds a new BoxCanvasView from the captured context on each call; no view is
                // kept between calls.
                override fun getBox(): BoxCanvasView {
                    return BoxCanvasView(ctx)
                }

                override fun getActivity(): FragmentActivity {
                    return this@GalleryFragment.requireActivity()
                }

                override fun onRefreshBoxView() {
                    getBox().invalidate()
                }

                // Hides the progress indicator and logs, but does not close the lens or retry.
                override fun onImageProcessingError() {
                    hideProgress()
                    LogHelper.d("TRACK_CAMERA", "onPhotoProcessingError")
                    // There was an error with image processing...
                }

                // Single-file overload: wraps the path and meta into one-element lists and passes
                // null barcodes to the list overload.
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
                    ExportLogsHelper.appendLog("onPhotoProcessingFinish GalleryFragment", getContext())
                    LogHelper.d("TRACK_CAMERA", "onPhotoProcessingFinish")
                    hideProgress()

                    // Items are matched by index: filePaths[i] goes with listMeta[i] and
                    // barcodes[i], and fieldsDetected is looked up by path. listMeta, and barcodes
                    // when not null, must be at least as long as filePaths, or get throws. With
                    // two paths, addToSession is called twice.
                    for (i in filePaths.indices) {
                        SessionHelper.addToSession(filePaths[i], listMeta.get(i), barcodes?.get(i), fieldsDetected?.get(filePaths[i]))

                        // Set Document Type from Config
                        if (!TortavikLensHelper.getSettings().documentTypes.isNullOrEmpty()) {
                            // Every loop pass sets the type on the same first session document,
                            // using the first configured type. The !! throws if that type's value
                            // is null.
                            SessionHelper.sessionDocuments?.let {
                                it.first()?.documentType = TortavikLensHelper.getSettings().documentTypes?.first()?.value!!
                            }
                        }
                    }

                    // With preview on, the confirm screen receives the blur flag and blur score
                    // split from the isBlurred pair. With preview off, the image is either saved
                    // at once or rejected as a screenshot.
                    if (TortavikLensHelper.getSettings().imagePreviewIsOn) {
                        startFragment(
                            ConfirmFragment.createConfirmCropFragment(
                                -1,
                                isBlurred.first,
                                isBlurred.second,
                                isScreenshot,
                                isCheckSideFront,
                                isCheckSideBack,
                                hasFourCorners,
                                false,
                                isCropped,
                                false,
                                isDocumentDetected,
                                0,
                                0,
                                false),
                            AnimationsHelper.APPEAR_FROM_RIGHT)
                    } else {
                        // Screenshots are rejected only when preview is off and
                        // allowSubmittingScreenshots is false. In that case an error event with
                        // status "failed" and msg "image_is_screenshot" is posted before the lens
                        // closes.
                        if (isScreenshot && !TortavikLensHelper.getSettings().allowSubmittingScreenshots) {
                            val result = JSONObject()
                            result.put("status", "failed")
                            result.put("msg", "image_is_screenshot")
                            EventBus.getDefault().post(LensWombatErrorEvent(result))
                            close()
                        } else {
                            (getActivity() as DocumentProcessingListener).onSaveDocument()
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages that are already due finish before the looper stops; new
        // messages are no longer delivered.
        mImageThread?.quitSafely()
        mImageThread = null
        mImageProcessor = null
    }

    /**
     * Finishes the host activity and then posts LensClosedEvent.
     */
    fun close() {
        activity?.finish()
        EventBus.getDefault().post(LensClosedEvent())
    }

    /**
     * Ignored once the fragment is detached or has no context. An empty or null pick closes the
     * lens.
     */
    private fun imagePickerResults(uris: List<Uri>?) {
        if (isAdded && context != null) {
            if (!uris.isNullOrEmpty()) {
                // A packageMaxScans of 0 or null means no limit. Exceeding it shows an alert,
                // nothing is processed, and dismissing closes the lens.
                val packageMaxScans = TortavikLensHelper.getSettings().packageMaxScans ?: 0
                // For example, with packageMaxScans 5, picking 6 images shows the alert instead of
                // processing.
                if (packageMaxScans > 0 && uris.size > packageMaxScans) {
                    DialogsHelper.showAlert(requireContext(),
                        resources.getString(R.string.tortavik_lens_package_max_title),
                        resources.getString(R.string.tortavik_lens_package_max_message, TortavikLensHelper.getSettings().packageMaxScans.toString())
                    ) {
                        hideProgress()
                        close()
                    }
                    return
                }

                AnalyticsHelper.log(AnalyticsEvent.GALLERY_IMPORT_IMAGE, context)
                showProgress()
                val bitmaps: MutableList<Bitmap> = ArrayList()
                // URIs that decode to null are skipped, so the list can be shorter than uris. If
                // every decode fails, an empty list is still sent.
                for (uri in uris) {
                    val bitmap = GalleryHelper.getBitmap(requireContext(), uri)
                    if (bitmap != null) {
                        bitmaps.add(bitmap)
                    }
                }
                // All picked bitmaps go in a single message, and cropping follows the
                // autoCropGalleryIsOn setting.
                sendImageProcessorMessage(
                    3,
                    bitmaps,
                    TortavikLensHelper.getSettings().autoCropGalleryIsOn
                )
            } else {
                close()
            }
        }
    }

    /**
     * Wraps the bitmaps in ImageProcessorParams with no other inputs, marked as not auto-captured.
     * If mImageProcessor is null, every safe call is skipped and no message is sent.
     */
    private fun sendImageProcessorMessage(flag: Int, bitmaps: List<Bitmap>, shouldCrop: Boolean = false) {
        val msg = mImageProcessor?.obtainMessage()
        msg?.what = flag
        msg?.obj = ImageProcessorParams(null, null, bitmaps, isAutoCropped = shouldCrop, isAutoCapture = false)
        msg?.let { mImageProcessor?.sendMessage(it) }
    }

    private fun createSessionIfNotCreated() {
        // Keeps an existing session, including one kept by startNewSession when stitchGallery is
        // on.
        if (!SessionHelper.hasSession()) {
            SessionHelper.startNewSession()
        }
    }

    /**
     * Runs only when the activity and application are both available, preferences are initialized
     * and the client is not yet valid. The empty callback means the validation result is not used
     * here.
     */
    private fun checkPartner() {
        activity?.let { fragmentActivity ->
            application?.let { app ->
                TortavikLensHelper.runIfPreferencesAreInitialized { preferences ->
                    if (!preferences.isValidClient) {
                        PartnerHelper.validateClientId(fragmentActivity, app.applicationContext, HeaderHelper.isPartner()) {}
                    }
                }
            }
        }
    }
}
