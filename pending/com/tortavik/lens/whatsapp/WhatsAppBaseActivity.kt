/*
 * Runs a document capture session opened from a link, shows its progress on this screen and
 * notifies the bot when it succeeds. onCreate inflates the layout and posts setupTortavikLens to
 * the main looper. That setup builds the credentials, pins the settings, configures TortavikLens
 * and opens the camera. Each camera launch installs a new delegate whose callbacks drive the
 * title, message, animation and buttons. isStarted is shared between the update and close
 * callbacks, and onDestroy removes the delegate.
 */
package com.tortavik.lens.whatsapp

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.tortavik.lens.R
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.TortavikLensDelegate
import com.tortavik.lens.databinding.ActivityWhatsappBinding
import com.tortavik.lens.extrahelpers.FlavorCheckerHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.LogHelper
import org.json.JSONObject

abstract class WhatsAppBaseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWhatsappBinding
    private lateinit var credentials: WhatsAppCampaignCredentials
    /**
     * Set when an update with status "start" arrives and read on close to decide which buttons to
     * show.
     */
    private var isStarted = false

    companion object {
        private const val TAG = "LensLite"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatsappBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        // Posting runs the setup in a later main-thread message, after onCreate has returned.
        Handler(Looper.getMainLooper()).post { setupTortavikLens() }
    }

    override fun onDestroy() {
        // Removes the delegate so its callbacks stop writing into this activity's views after it
        // is destroyed.
        TortavikLens.removeDelegate()
        super.onDestroy()
    }

    private fun setupUI() {
        window.statusBarColor = Color.TRANSPARENT
        // The same flag is passed as value and mask, so only FLAG_LAYOUT_NO_LIMITS changes and
        // content can draw behind the transparent status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        // Retry opens a new camera session through showCamera, which also installs a new delegate.
        binding.retryButton.setOnClickListener { showCamera() }
        binding.backToWhatsAppButton.setOnClickListener { finish() }
    }

    private fun setupTortavikLens() {
        // A "referrer" extra takes precedence; only when it is absent are the credentials built
        // from the intent data, which may be null.
        credentials = this.intent.getStringExtra("referrer")?.let { referrer ->
            val botUri = HeaderHelper.getWhatsAppBotUriFromReferrer(referrer)
            LogHelper.d(TAG, "referrer=[$referrer]  query=[${botUri.query}]")
            WhatsAppCampaignCredentials(botUri, this)
        } ?: run {
            LogHelper.d(TAG, "Path=[${intent.data?.path}]  query=[${intent.data?.query}]")
            WhatsAppCampaignCredentials(intent.data, this)
        }
        // Invalid credentials finish the activity before configure is called, so the camera is
        // never shown.
        if (!credentials.isValid()) {
            LogHelper.e(TAG, "Invalid credentials: $credentials")
            finish()
            return
        }
        val tortavikLensSettings = credentials.settings
        // These values overwrite whatever the credentials' settings held, and ignoreRemoteSettings
        // keeps them from being replaced remotely.
        tortavikLensSettings.galleryIsOn = false
        tortavikLensSettings.browseIsOn = false
        tortavikLensSettings.moreMenuIsOn = false
        tortavikLensSettings.closeCameraOnSubmit = true
        tortavikLensSettings.ignoreRemoteSettings = true
        tortavikLensSettings.fraudDetectionIsOn = false
        tortavikLensSettings.barcodeExtractionIsOn = false
        tortavikLensSettings.manualCropIsOn = false
        tortavikLensSettings.buttonHeight = 60
        tortavikLensSettings.submitButtonCornerRadius = 30
        tortavikLensSettings.whatsappClientStarted = true
        tortavikLensSettings.showLCDIsNotAllowed = true
        tortavikLensSettings.autoCaptureOtherIsOn = false
        // GPU is enabled only when the build is not the Lite flavor.
        tortavikLensSettings.gpuIsOn = !FlavorCheckerHelper.isTortavikLensLite
        TortavikLens.configure(application, credentials, tortavikLensSettings) { isInit ->
            LogHelper.d(TAG, "Tortavik Lens configured (result=$isInit)")
            // On a failed configure, only the back button is offered, since retrying would reuse
            // the same configuration.
            if (!isInit) {
                binding.title.text = getString(R.string.tortavik_lens_whatsapp_error)
                binding.message.text = getString(R.string.tortavik_lens_whatsapp_error_configuring_tortavik_lens)
                binding.retryButton.visibility = View.GONE
                binding.backToWhatsAppButton.visibility = View.VISIBLE
            } else {
                binding.title.text = ""
                binding.message.text = ""
            }
        }
        // Called right after configure is invoked, not from inside its callback.
        showCamera()
    }

    private fun showCamera() {
        // The delegate is installed before the camera opens so events from this session reach it.
        setUpTortavikLensDelegate()
        TortavikLens.showCamera()
        binding.retryButton.visibility = View.GONE
        // Reset on every camera launch so tortavikLensClose can tell whether an upload began during
        // this session.
        isStarted = false
    }

    private fun retry() {
        binding.animation.setAnimation(R.raw.upload_animation)
        binding.retryButton.visibility = View.GONE
        TortavikLens.retryAll()
    }

    private fun setUpTortavikLensDelegate() {
        // Removing first leaves exactly one delegate registered, even after several retries.
        TortavikLens.removeDelegate()
        TortavikLens.setDelegate(object : TortavikLensDelegate {
            override fun tortavikLensError(error: JSONObject) {
                LogHelper.e(TAG, "tortavikLensError: ${error.toString(2)}")
                binding.animation.setImageResource(android.R.drawable.ic_dialog_alert)
                binding.title.text = getString(R.string.tortavik_lens_whatsapp_error)
                // The message comes from the "error" key; org.json's getString throws if that key
                // is absent.
                binding.message.text = error.getString("error")
                binding.retryButton.visibility = View.VISIBLE
                binding.backToWhatsAppButton.visibility = View.VISIBLE
            }
            override fun tortavikLensClose(error: JSONObject) {
                LogHelper.d(TAG, "tortavikLensClose: ${error.toString(2)}")
                // Example: if the user closes the camera before any "start" update, isStarted is
                // false and both buttons appear; after an upload started, both stay hidden while
                // the upload screen continues.
                binding.retryButton.visibility = if (isStarted) View.GONE else View.VISIBLE
                binding.backToWhatsAppButton.visibility = if (isStarted) View.GONE else View.VISIBLE
            }
            override fun tortavikLensUpdate(update: JSONObject) {
                // Only a "start" status sets the flag, but every update shows the scanning screen
                // and hides both buttons.
                if (update.getString("status") == "start") {
                    isStarted = true
                }
                LogHelper.d(TAG, "tortavikLensUpdate (isStarted=$isStarted): ${update.toString(2)}")
                binding.animation.setAnimation(R.raw.upload_animation)
                binding.title.text = getString(R.string.tortavik_lens_whatsapp_scanning_title)
                binding.message.text = getString(R.string.tortavik_lens_whatsapp_scanning_message)
                binding.retryButton.visibility = View.GONE
                binding.backToWhatsAppButton.visibility = View.GONE
            }
            override fun tortavikLensSuccess(response: JSONObject) {
                // The bot is notified before the delegate is removed and the activity finishes.
                NotifyWhatsAppBotHelper.notifyDocumentReady(this@WhatsAppBaseActivity, response, credentials)
                LogHelper.d(TAG, "tortavikLensSuccess: ${response.toString(2)}")
                binding.animation.setImageResource(R.drawable.ic_tortavik_lens_success)
                TortavikLens.removeDelegate()
                finish()
            }
        })
    }
}
