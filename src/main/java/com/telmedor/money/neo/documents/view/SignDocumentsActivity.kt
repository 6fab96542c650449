package com.telmedor.money.neo.documents.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.GustoWebViewFilePickerHandler
import com.telmedor.android.tools.setGraphWithDestination
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.data.hasBeenPreviouslyStarted
import com.telmedor.money.neo.checklist.model.NEOChapter
import com.telmedor.money.neo.utils.finishWithSlide
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar

/**
 * Activity which allows other clients to easily present or push the Documents
 * Signer Form with minimal setup.
 */
class SignDocumentsActivity :
    GustoActivity(R.layout.activity_sign_documents),
    GustoWebViewFilePickerHandler {
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.fcv_container)
    }

    override var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        val mainContainer: View? = findViewById(R.id.root_container)
        // The ime inset is included so the container pads above the keyboard while web form fields
        // are focused.
        mainContainer?.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime(),
        )

        val companyName = intent.extras?.getString(COMPANY_NAME_KEY).orEmpty()
        // A missing URL fails at launch rather than later inside the web view fragment.
        val webViewUrlKey = intent.extras?.getString("webViewUrlKey")
            ?: throw IllegalArgumentException("SignDocumentsActivity requires webViewUrlKey in intent extras")

        // A chapter that was started before skips the landing page. An absent flag reads as false
        // and shows the landing page.
        val destinationId =
            if (intent.extras?.getBoolean("chapterStatus") == true) {
                R.id.documentsWebView
            } else {
                R.id.documentsLanding
            }

        // This bundle becomes the start destination's arguments, so its keys must match the ones
        // the fragments read.
        navController.setGraphWithDestination(
            R.navigation.sign_documents_graph,
            destinationId,
            bundleOf(
                COMPANY_NAME_KEY to companyName,
                "webViewUrlKey" to webViewUrlKey,
            )
        )

        updateSystemColors(Palette.SALT)

        findViewById<GustoToolbar?>(R.id.gtb_toolbar)?.let {
            configureGustoToolbar(it)
        }
    }

    @Deprecated("Parent is deprecated")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the web view file chooser
        if (requestCode == 3141592) {
            val res = data?.dataString
            filePathCallback?.onReceiveValue(if (res != null) arrayOf(Uri.parse(res)) else null)
            // The callback is cleared after delivery, so it is answered at most once.
            filePathCallback = null
        }
    }

    override fun onExitPressed() {
        finishWithSlide(success = false)
    }

    /**
     * The [LauncherParameterProvider] companion object functions is additional to the
     * typical way of constructing Activity's with parameters.
     */
    companion object {
        const val COMPANY_NAME_KEY = "companyNameKey"

        /**
         * Creates a [LauncherParameterProvider] for ensuring that the
         * Documents Signer Form View is launched with the appropriate
         * parameters.
         *
         * @param companyName The company to appear in the landing copy
         * @param chapter The NEOChapter model which holds the url and status
         *
         * @return a [LauncherParameterProvider] containing the launcher bundle
         */
        fun createParameterProvider(
            companyName: String,
            chapter: NEOChapter,
        ) = object : LauncherParameterProvider {
            // These keys must match the ones read in onCreate. chapterStatus holds whether the
            // chapter was previously started, not the status itself.
            override fun launcherBundle(): Bundle =
                bundleOf(
                    COMPANY_NAME_KEY to companyName,
                    "chapterStatus" to chapter.status.hasBeenPreviouslyStarted,
                    "webViewUrlKey" to chapter.url,
                )
        }
    }
}
