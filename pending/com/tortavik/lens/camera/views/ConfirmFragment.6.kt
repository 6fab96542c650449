package com.tortavik.lens.camera.views

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import com.tortavik.lens.R
import com.tortavik.lens.camera.adapter.PhotosAdapter
import com.tortavik.lens.camera.dialogs.BlurDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckCornersDialog
import com.tortavik.lens.camera.dialogs.CheckDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckSideDetectedDialog
import com.tortavik.lens.camera.dialogs.DocumentDetectedDialog
import com.tortavik.lens.camera.dialogs.GlareDetectedDialog
import com.tortavik.lens.camera.dialogs.ImageSizeDialog
import com.tortavik.lens.camera.dialogs.InvalidCheckSizeDialog
import com.tortavik.lens.camera.dialogs.LCDDetectedDialog
import com.tortavik.lens.camera.dialogs.PrescriptionBoxDetectedDialog
import com.tortavik.lens.camera.dialogs.ScreenshotDetectedDialog
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.camera.listener.setOnClickListener
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.ViewHelper
import unnamed.FontHelper

class ConfirmFragment :
    BaseContentFragment(),
    BlurDetectedDialog.BlurDetectionDialogActionsListener,
    ScreenshotDetectedDialog.ScreenshotDetectionDialogActionsListener,
    CheckSideDetectedDialog.CheckSideDetectedDialogActionsListener,
    CheckCornersDialog.CheckCornersDialogActionsListener,
    InvalidCheckSizeDialog.InvalidCheckSizeDialogActionsListener,
    GlareDetectedDialog.GlareDetectionDialogActionsListener,
    DocumentDetectedDialog.DocumentDetectionDialogActionsListener,
    CheckDetectedDialog.CheckDetectionDialogActionsListener,
    ImageSizeDialog.ImageSizeDialogActionsListener,
    LCDDetectedDialog.LCDDetectionDialogActionsListener,
    PrescriptionBoxDetectedDialog.PrescriptionBoxDetectionDialogActionsListener
{

    private var container: ViewGroup? = null
    private var adapter: PhotosAdapter? = null
    lateinit var binding: FragmentCropConfirmLensBinding
    private var documentProcessingListener: DocumentProcessingListener? = null
    private lateinit var list: ArrayList<String>
    private var pos: Int? = null

    private fun setUpViews() {
        // Bails out while detached or before the container is set, so the click handlers below
        // always capture a non-null container.
        if (context == null) return
        val container = container ?: return

        setUpAdapter()
        checkBottom()

        binding.toolbar.inflateMenu(R.menu.menu_confirm)
        // The 500 ms throttle keeps a double tap from logging twice or finishing the activity
        // twice.
        binding.btnStitch.setOnClickListener(500L) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_ADD_DOCUMENT, container.context, AnalyticsParams.SOURCE, "buttonStitchMore")
            ExportLogsHelper.appendLog("showCamera()", application?.applicationContext)
            activity?.finish()
        }

        // The 1000 ms throttle and the disabled check together let submit run once. The button
        // stays disabled until something re-enables it.
        binding.btnSubmit.setOnClickListener(1000L) {
            if (binding.btnSubmit.isEnabled) {
                binding.btnSubmit.isEnabled = false
                showSubmitLoadingState()
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, container.context, AnalyticsParams.SOURCE, "btnSubmit")
                submit()
            }
        }
    }

    private fun setUpAdapter() {
        val context = context ?: return

        val point = Point()
        val size = activity?.windowManager?.defaultDisplay
        size?.getSize(point)
        // If there is no activity, the point stays 0×0 and both page sizes below come out
        // negative. On a 1080×2000 px screen at density 2, the page height is 2000 − 300 = 1700
        // px.
        val screenWidth = point.x
        val screenHeight = point.y

        // Page size: screen height minus the bars, screen width minus the list margins
        adapter = PhotosAdapter(onItemInteraction,
            screenHeight - ViewHelper.dpToPx(context, 150),
            screenWidth - (resources.getDimensionPixelSize(R.dimen.tortavik_lens_stitching_list_margin) * 2)
        )

        // Only the first session document's files are shown; with no session document the list is
        // empty.
        list = SessionHelper.sessionDocuments?.first()?.files ?: arrayListOf()
        ExportLogsHelper.appendLog("ConfirmFragment - documents: ${list.size}", context)
        binding.listPhotos.adapter = adapter
        binding.listPhotos.setHasFixedSize(false)
        binding.listPhotos.layoutManager = LinearLayoutManagerWrapper(context)
        // The saved position is applied in a post so the scroll runs after the list has been laid
        // out. It is cleared right after, so a later setup does not scroll back to it.
        pos?.let { position ->
            binding.listPhotos.post {
                binding.listPhotos.scrollToPosition(position)
                binding.pageCounter.text = "${position + 1}/${2}"
            }
        }
        pos = null
        binding.listPhotos.addOnScrollListener(PhotoScrollListener(context, this, adapter!!))
    }

    private fun submit() {
        // The image count is reported as "1" when there is no session document.
        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED_IMAGES, context, AnalyticsParams.IMAGES_COUNT, SessionHelper.sessionDocuments?.first()?.files?.size?.toString() ?: "1")
        documentProcessingListener?.onSaveDocument()
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    private fun setUpMenu() {
        if (TortavikLensHelper.settings.floatMenu) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_SHOW, context)
            setUpFloatMenu()
        } else {
            // INVISIBLE keeps the float menu's layout space while the bottom bar is shown.
            binding.rlFloatMenu.visibility = View.INVISIBLE
            binding.bottom.visibility = View.VISIBLE
        }
    }

}
