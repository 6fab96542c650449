/*
 * Hosts the confirm step after a capture: onCreate reads capture flags from the intent extras and
 * shows a confirm-crop fragment, and the listener callbacks then decide how the session's
 * documents are uploaded. onSaveDocument chooses between attaching, one upload package, one
 * package per image, or a dialog, based on settings and the first session document. Each path
 * calls checkCloseCameraOnSubmit before the foreground UploadDocumentsService starts. The upload
 * helpers send a start event through TortavikLens.delegateLensUpdate and then start a new session.
 * EventBus registration lasts from onCreate to onDestroy, so a close event can finish the screen.
 */
package com.tortavik.lens.camera.views

import android.app.Application
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayout
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.camera.dialogs.MultipleUploadDialog
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivitySubmitLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.CloseCaptureActivityEvent
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.DocumentUploadModel
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.service.UploadDocumentsService
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

internal class SubmitActivity : BaseContentHolderActivity(),
    DocumentProcessingListener,
    MultipleUploadDialog.MultipleUploadConfirm {

  private lateinit var binding: ActivitySubmitLensBinding

  companion object {
    const val BLUR_DETECTED_K = "blur_detected"
    const val CHECK_FRONT_SIDE_DETECTED_K = "check_front_side_detected"
    const val CHECK_BACK_SIDE_DETECTED_K = "check_back_side_detected"
    const val GLARE_DETECTED_K = "glare_detected"
    const val SCREENSHOT_DETECTED_K = "screenshot_detected"
    const val BACK_PREVIEW_K = "back_preview"
    const val HAS_FOUR_CORNERS_K = "has_four_corners"
    const val IS_CROPPED_K = "is_cropped"
    const val IS_FORCED_CROP_K = "is_forced_crop"
    const val BLUR_SCORE_K = "blur_score"
    const val DOCUMENT_DETECTED_FRAGMENT_TAG = "document_detected"
    /**
     * Shares its value with the fragment tag, so the same string is both the extras key and the
     * tag used for the multiple-upload dialog.
     */
    const val DOCUMENT_DETECTED_K = DOCUMENT_DETECTED_FRAGMENT_TAG
    const val START_OVERALL_TIME_K = "start_overall_time"
    const val START_PROCESS_TIME_K = "start_process_time"
    /**
     * Sent as the package count when every image goes into one upload.
     */
    const val SINGLE_PACKAGE = 1
    const val MULTIPLE_TRANSACTIONS_KEY = "multiple_transactions"
    const val DATA_KEY = "data"
    const val IMAGES_COUNT_KEY = "images_count"
    const val STATUS_KEY = "status"
    const val STATUS_VALUE = "start"
    const val MESSAGE_KEY = "msg"
    const val MESSAGE_VALUE = "on_multiple_documents"
    const val UPDATE_VALUE = "update"
    const val MESSAGE_SUBMIT_WITHOUT_CLOSE_VALUE = "submit_without_close"
  }

  override val applicationFragment: Application
    get() = application

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    if (Build.VERSION.SDK_INT >= 30) { // Android 11
      window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
      )
    }
    // FLAG_SECURE blocks screenshots and screen recording of this window unless the settings allow
    // screenshots.
    if (!TortavikLensHelper.settings.enableScreenshots) {
      window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
      )
    }

    binding = ActivitySubmitLensBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)

    // Edge-to-edge lets content draw behind the system bars, so the content layout is padded by
    // the bar insets; the insets are returned unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(binding.tortavikLensLytContent) { v, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.setPadding(
        systemBars.left,
        systemBars.top,
        systemBars.right,
        systemBars.bottom
      )
      insets
    }

    val extras = intent.extras
    // Missing keys fall back to Bundle defaults (false, 0f, 0L). Without any extras there is
    // nothing to confirm, so the activity closes.
    if (extras != null) {
      startFragment(
        ConfirmFragment.createConfirmCropFragment(
          -1,
          extras.getBoolean(BLUR_DETECTED_K),
          extras.getFloat(BLUR_SCORE_K),
          extras.getBoolean(SCREENSHOT_DETECTED_K),
          extras.getBoolean(CHECK_FRONT_SIDE_DETECTED_K),
          extras.getBoolean(CHECK_BACK_SIDE_DETECTED_K),
          extras.getBoolean(HAS_FOUR_CORNERS_K),
          extras.getBoolean(GLARE_DETECTED_K),
          extras.getBoolean(IS_CROPPED_K),
          extras.getBoolean(IS_FORCED_CROP_K),
          extras.getBoolean(DOCUMENT_DETECTED_K),
          extras.getLong(START_OVERALL_TIME_K),
          extras.getLong(START_PROCESS_TIME_K),
          extras.getBoolean(BACK_PREVIEW_K)
        ),
        AnimationsHelper.APPEAR_FROM_RIGHT
      )
    } else {
      finish()
    }

    binding.indicator.setIndicatorColor(ThemeHelper.getPrimaryColorFromTortavikSettings(this))

    // Registered here and unregistered in onDestroy; both calls must stay paired or the bus keeps
    // a reference to a destroyed activity.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  override fun showProgress() {
    binding.progress.visibility = View.VISIBLE
  }

  /**
   * The title is ignored; both overloads only show the progress view.
   */
  override fun showProgress(title: String) {
    showProgress()
  }

  override fun showProgress(titleId: Int) {
    showProgress()
  }

  /**
   * Fades out over 150 ms only when the view is visible, so a hidden progress view is not animated
   * again.
   */
  override fun hideProgress() {
    if (binding.progress.visibility == View.VISIBLE) {
      AnimationsHelper.startFadeOutAnimation(
        binding.progress,
        150L,
        true
      )
    }
  }

  /**
   * The order of checks matters: attach mode takes precedence, then check sequence mode for check
   * documents, then multi-document stitching, then the single upload.
   */
  override fun onSaveDocument() {
    TortavikLensHelper.runIfApplicationIsInitialized {
      if (TortavikLensHelper.settings.attachDocumentMode) {
        checkCloseCameraOnSubmit()
        startAddService()
        return@runIfApplicationIsInitialized
      }

      // Kotlin's first() throws on an empty list, so this path needs at least one session
      // document.
      val documentData = SessionHelper.sessionDocuments?.first()
      if (documentData?.documentType == DocumentType.CHECK.value && TortavikLensHelper.settings.checkSequenceMode) {
        checkCloseCameraOnSubmit()
        startUploadService()
        return@runIfApplicationIsInitialized
      }

      SessionHelper.sessionDocuments?.first()?.let {
        // For example, a sessionSize of 3 with multiple documents and stitching on uploads each
        // image as its own package when singleScanPackages is set, and asks the user otherwise.
        if (
          it.sessionSize > 1 &&
          TortavikLensHelper.settings.multipleDocumentsIsOn &&
          TortavikLensHelper.settings.stitchIsOn
        ) {
          if (TortavikLensHelper.settings.singleScanPackages) {
            checkCloseCameraOnSubmit()
            startMultipleUploadService()
          } else {
            dialogMultipleUpload()
          }
        } else {

          /**
           * Delete all images, except the first one.
           * With only one picture it will be uploaded as normal case
           */
          if (
            !TortavikLensHelper.settings.stitchIsOn &&
            !TortavikLensHelper.settings.stitchOtherIsOn &&
            !TortavikLensHelper.settings.multiplePagesCaptureIsOn
          ) {
            SessionHelper.sessionDocuments?.first()?.let { document ->
              if (document.sessionSize > 1) {
                // Keeps only the files equal to the first one, so [a, b, c] becomes [a].
                document.files.retainAll { file ->
                  file == document.files.first()
                }
              }
            }
          }

          checkCloseCameraOnSubmit()
          startUploadService()
        }
      }
    }
  }

  /**
   * Dictated documents are not uploaded here; only the result code is taken from the after-capture
   * preference before closing.
   */
  override fun onSaveDictateDocument() {
    if (Preferences(this).afterCaptureCloseView) {
      result = RESULT_OK
    } else {
      result = RESULT_CANCELED
    }
    finish() // closing UI
  }

  /**
   * Starts nothing when the settings hold no receiptId.
   */
  private fun startAddService() {
    SessionHelper.sessionDocuments?.first()?.let {
      val service = TortavikLensHelper.settings.receiptId?.let { receiptId ->
        UploadDocumentsService.createAttachDocumentIntent(
          this,
          receiptId,
          it.files,
        )
      }

      service?.let { startForegroundService(it) }
    }
  }

  private fun dialogMultipleUpload() {
    val multipleUploadDialog = MultipleUploadDialog()
    // Passes this activity as the callback, so the user's answer arrives in onYesClick or
    // onNoClicked.
    multipleUploadDialog.show(
      this,
      supportFragmentManager,
      DOCUMENT_DETECTED_FRAGMENT_TAG,
      this
    )
  }

  /**
   * With submitWithoutClose, an update status is sent and the screen stays open with a canceled
   * result. Otherwise the activity always finishes. The result is OK when both menus are on and
   * the after-capture preference is set, or when closeCameraOnSubmit is set. finish() does not
   * return early, so the caller's upload still starts afterwards.
   */
  private fun checkCloseCameraOnSubmit() {
    if (TortavikLensHelper.settings.submitWithoutClose) {
      val status = JSONObject()
        .put(STATUS_KEY, UPDATE_VALUE)
        .put(MESSAGE_KEY, MESSAGE_SUBMIT_WITHOUT_CLOSE_VALUE)
      TortavikLens.delegateLensUpdate(status)
      result = RESULT_CANCELED
      return
    }

    if (TortavikLensHelper.settings.moreMenuIsOn && TortavikLensHelper.settings.moreSettingsMenuIsOn) {
      if (Preferences(this).afterCaptureCloseView) {
        result = RESULT_OK
      } else {
        result = RESULT_CANCELED
      }
      finish() // closing UI
    } else if (TortavikLensHelper.settings.closeCameraOnSubmit) {
      result = RESULT_OK
      finish()
    } else {
      result = RESULT_CANCELED
      finish()
    }
  }

  /**
   * Yes sends all images as one package, and No splits them into one package per image.
   */
  override fun onYesClick(): Boolean {
    checkCloseCameraOnSubmit()
    startUploadService()
    return true
  }

  override fun onNoClicked(): Boolean {
    checkCloseCameraOnSubmit()
    startMultipleUploadService()
    return true
  }

  override fun hasOngoingProcesses(): Boolean = false

  override fun getTabLayout(): TabLayout? = null

  private fun startUploadService() {

    val document = SessionHelper.sessionDocuments?.first()
    // The start event is sent before the session and file checks below, so it goes out even when
    // no upload starts.
    sendStartEventIfMultipleDocIsOn(
      SINGLE_PACKAGE,
      document?.sessionSize ?: 1,
      false
    )

    // Uploads only when the first document has a sessionId and at least one file.
    if (SessionHelper.sessionDocuments?.first()?.sessionId != null) {
      if (!SessionHelper.sessionDocuments?.first()?.files.isNullOrEmpty()) {
        ExportLogsHelper.appendLog(
          "SubmitActivity - files: ${SessionHelper.sessionDocuments?.first()?.files?.size}",
          this@SubmitActivity
        )
        startForegroundService(
          UploadDocumentsService.createUploadIntent(
            this@SubmitActivity,
            SessionHelper.sessionDocuments?.first()!!
          )
        )
        // The new session starts only after the intent was built, so the service receives the old
        // document.
        SessionHelper.startNewSession()

      }
    }
  }

  private fun startMultipleUploadService() {
    val document = SessionHelper.sessionDocuments?.first()
    // The package count equals the image count because each image becomes its own package; for
    // example, sessionSize 3 sends data 3, images_count 3 and multiple_transactions true.
    sendStartEventIfMultipleDocIsOn(
      document?.sessionSize ?: 1,
      document?.sessionSize ?: 1,
      true
    )

    val oldDocument = SessionHelper.sessionDocuments?.first()
    // The session list is replaced before the loop, and the old document is kept in oldDocument so
    // its files and meta can be split.
    SessionHelper.sessionDocuments = arrayListOf()
    oldDocument?.let {
      // Each captured image becomes its own upload package
      for (i in 0 until it.files.size) {
        // The id is the first 16 hex characters of a random UUID with its dashes removed.
        val newDocument = DocumentUploadModel(
          UUID.randomUUID().toString()
            .replace("-", "")
            .substring(0, 16)
        )

        newDocument.documentType = oldDocument.documentType
        newDocument.meta = arrayListOf()

        newDocument.files.add(it.files[i])
        // Pairs file i with meta entry i, so meta needs at least as many entries as files;
        // otherwise indexing throws.
        newDocument.meta.add(oldDocument.meta[i])
        SessionHelper.sessionDocuments?.add(newDocument)
      }
    }

    SessionHelper.sessionDocuments?.let { documents ->
      val service = UploadDocumentsService.createMultiUploadIntent(this, documents)
      startForegroundService(service)
      SessionHelper.startNewSession()
    }

  }

  private fun sendStartEventIfMultipleDocIsOn(
    packagesCount: Int,
    imagesCount: Int,
    multipleTransactions: Boolean
  ) {
    // For example, a single upload of 2 images sends status start, msg on_multiple_documents, data
    // 1, multiple_transactions false and images_count 2.
    val obj = JSONObject()
      .put(STATUS_KEY, STATUS_VALUE)
      .put(MESSAGE_KEY, MESSAGE_VALUE)
      .put(DATA_KEY, packagesCount)
      .put(MULTIPLE_TRANSACTIONS_KEY, multipleTransactions)
      .put(IMAGES_COUNT_KEY, imagesCount)
    TortavikLens.delegateLensUpdate(obj)
  }


  /**
   * MAIN thread mode delivers the event on the UI thread, where calling finish() is allowed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onCloseCaptureActivityEvent(event: CloseCaptureActivityEvent) {
    finish()
  }
}
