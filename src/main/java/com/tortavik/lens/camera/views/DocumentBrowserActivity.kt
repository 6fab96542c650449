/*
 * Hosts the document browser flow. It inflates its layout and, on first creation, opens a new
 * browser fragment session in the content holder. It then reacts to save callbacks from the
 * processing listener. Both save paths start the upload foreground service for the first session
 * document, with the PDF path flagging the upload as PDF, and then set the result to OK and
 * finish. Progress uses a single indicator, and the titled variants ignore their title.
 */
package com.tortavik.lens.camera.views

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.google.android.material.tabs.TabLayout
import com.tortavik.lens.R
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivityDocumentBrowserLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.service.UploadDocumentsService

class DocumentBrowserActivity : BaseContentHolderActivity(), DocumentProcessingListener {
    private lateinit var binding: ActivityDocumentBrowserLensBinding
    override val fragmentHolderViewId: Int = R.id.tortavik_lens_lyt_content
    override val applicationFragment: Application
        get() = application

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun showProgress(title: String) {
        showProgress()
    }

    override fun showProgress(titleId: Int) {
        showProgress()
    }

    override fun hideProgress() {
        // The fade-out starts only from the shown state; a hidden indicator is left as it is.
        if (binding.progress.visibility == View.VISIBLE) {
            AnimationsHelper.startFadeOutAnimation(binding.progress, 150L, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unless screenshots are enabled in settings, FLAG_SECURE stops the system from capturing
        // or recording this window.
        if (!TortavikLensHelper.settings.enableScreenshots) {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        binding = ActivityDocumentBrowserLensBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // A fresh browser session starts on first creation; a recreated activity keeps its restored one.
        if (savedInstanceState == null) {
            val fragment = DocumentBrowserFragment.startNewSession()
            startFragment(fragment, AnimationsHelper.APPEAR_FROM_BOTTOM)
        }
    }

    override fun onResume() {
        super.onResume()
        // Colors are reapplied on every resume, not only on creation, so they follow the current
        // settings.
        setupColors()
    }

    override fun getTabLayout(): TabLayout? {
        return null
    }

    override fun hasOngoingProcesses(): Boolean {
        return false
    }

    private fun setupColors() {
        binding.indicator.setIndicatorColor(
            ThemeHelper.getPrimaryColorFromTortavikSettings(this)
        )
        ThemeHelper.setSecondaryColorToStatusBar(this)
    }

    override fun onSaveDocument() {
        super.onSaveDocument()
        // The upload runs in a foreground service, so the activity can finish straight after
        // starting it.
        startUploadService()
        result = RESULT_OK
        finish()
    }

    override fun onSavePDFDocument() {
        super.onSavePDFDocument()
        // The same upload as onSaveDocument, but the PDF flag is passed to the service intent.
        startUploadService(isPDF = true)
        result = RESULT_OK
        finish()
    }

    private fun startUploadService(isPDF: Boolean = false) {
        val session = SessionHelper.sessionDocuments?.firstOrNull()
        // The upload starts only when the first session document has a session id and at least one
        // file. Otherwise no service is started, yet the caller still sets RESULT_OK and finishes.
        if (session?.sessionId != null && session.files.isNotEmpty()) {
            startForegroundService(
                UploadDocumentsService.createUploadIntent(
                    this@DocumentBrowserActivity,
                    session,
                    isPDF
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every destruction of this activity is logged as the end of the session.
        AnalyticsHelper.log(AnalyticsEvent.SESSION_END, this)
    }
}
