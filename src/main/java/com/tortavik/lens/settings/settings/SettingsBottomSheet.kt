/*
 * Shows a bottom-sheet settings panel that copies stored preferences into switches, writes each
 * toggle back to preferences and logs it as an analytics event, and forwards some changes to a
 * listener. onViewCreated runs setup in a fixed order: preferences is created first because
 * loadSettings reads it, and loadSettings sets the switches before setUpSwitches attaches
 * listeners, so the initial values cause no writes or events. The sheet also opens a system picker
 * for images or PDFs, dismisses itself, and passes the chosen Uri to the listener. Tapping the
 * version text several times quickly flips a hidden log preference.
 */
package com.tortavik.lens.settings.settings

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Switch
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.databinding.BottomsheetSettingsLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.helpers.FontHelper

class SettingsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        private const val IMAGE_TYPE = "image/*"
        private const val PDF_TYPE = "application/pdf"
    }

    private lateinit var binding: BottomsheetSettingsLensBinding
    /**
     * Receives onSettingsUpdate from the torch and hands-free toggles, onShowGuide, and
     * onFileSelectedFromExplorer. While it is null, those events are dropped.
     */
    var onSettingsListener: TortavikLensSettingsListener? = null
    var settingsContract: SettingsContract? = null

    private lateinit var preferences: Preferences
    /**
     * startMillis marks the start of the current five-second tap window, with 0 meaning no window
     * has started yet. count holds the number of taps inside that window.
     */
    private var startMillis = 0L
    private var count = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetSettingsLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // preferences is lateinit and is assigned only when a context is available. It must be set
        // before loadSettings and the switch listeners read or write it.
        setHasOptionsMenu(true)
        context?.let {
            preferences = Preferences(it)
        }

        // loadSettings must run before setUpSwitches, because setting isChecked after the
        // listeners exist would fire them and log analytics for values the user never changed.
        loadSettings()
        setUpSwitches()
        setUpListeners()
        loadTortavikSettings()
        loadHeaders()
        setUpLogs()

        setUpSecretLogs()
        setUpAnalytics()
        setUpCustomFont()
    }

    override fun onStart() {
        super.onStart()
        // Transparent status and navigation bars, together with FLAG_LAYOUT_NO_LIMITS, let the
        // dialog window draw past the system bar areas.
        dialog?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun setUpAnalytics() {
        AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, "settings")
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    private fun loadSettings() {
        //set tint on background view
        context?.let {
            // The background drawable is wrapped with DrawableCompat so setTint also applies on
            // older platforms. The tint is the secondary color from ThemeHelper.
            ContextCompat.getDrawable(it, R.drawable.background_dialogs_view_tortavik_lens)?.let { drawable ->
                DrawableCompat.wrap(drawable)?.let { wrappedDrawable ->
                    DrawableCompat.setTint(
                        wrappedDrawable,
                        ThemeHelper.getSecondaryColorFromTortavikSettings(it)
                    )
                    binding.settingsViewLayout.background = wrappedDrawable
                }
            }
        }


        binding.switchAfterCloseCamera.isChecked = preferences.afterCaptureCloseView
        binding.switchAutoBlurDetection.isChecked = preferences.blurDetection
        binding.switchAutoGlareDetection.isChecked = preferences.glareDetection
        binding.switchAutoDocumentDetectCrop.isChecked = preferences.autoDocumentDetectCrop
        binding.switchAutoLightDetection.isChecked = preferences.autoLightDetection
        binding.switchBackup.isChecked = preferences.backUpImageInGallery
        binding.switchHandsFree.isChecked = preferences.handsFreeDocumentCapture
        binding.switchCollectCategory.isChecked = preferences.collectCategory
        binding.switchCollectTag.isChecked = preferences.collectTag
        binding.switchCollectProject.isChecked = preferences.collectProjectCustomer
        binding.switchCollectCostCodes.isChecked = preferences.collectCostCodes
        binding.switchCollectNotes.isChecked = preferences.collectNotes
        binding.switchCollectExternalId.isChecked = preferences.collectExternalId

        // These cards are shown or hidden from the global settings object, separate from the
        // per-user Preferences that drive the switches.
        binding.importCard.visibility = if (TortavikLensHelper.getSettings().browseIsOn) View.VISIBLE else View.GONE

        binding.afterScanCloseCameraContainer.visibility =
            if (TortavikLensHelper.getSettings().afterScanCloseCameraIsOn) View.VISIBLE else View.GONE

        //If the first document type is long receipt -> hide auto capture
        if (TortavikLensHelper.getSettings().documentTypes?.first()?.value == DocumentType.LONG_RECEIPT.value) {
            binding.autoCaptureLayout.visibility = View.GONE
        }
    }

    private fun setUpSwitches() {
        //after capture close view
        binding.switchAfterCloseCamera.setOnCheckedChangeListener { _, isChecked ->
            preferences.afterCaptureCloseView = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_AUTO_CLOSE_CHANGED, isChecked)
        }
        //auto blur detection
        binding.switchAutoBlurDetection.setOnCheckedChangeListener { _, isChecked ->
            preferences.blurDetection = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_BLUR_DETECTION_CHANGED, isChecked)


        }
        //auto glare detection
        binding.switchAutoGlareDetection.setOnCheckedChangeListener { _, isChecked ->
            preferences.glareDetection = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_GLARE_DETECTION_CHANGED, isChecked)
        }
        //auto doc detection crop
        binding.switchAutoDocumentDetectCrop.setOnCheckedChangeListener { _, isChecked ->
            preferences.autoDocumentDetectCrop = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_DOC_DETECTION_CHANGED, isChecked)
        }

        //auto torch
        binding.switchAutoLightDetection.setOnCheckedChangeListener { _, isChecked ->
            preferences.autoLightDetection = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_AUTO_TORCH_CHANGED, isChecked)

            // Only the torch and hands-free toggles call onSettingsUpdate; the other switches just
            // persist and log their new value.
            onSettingsListener?.onSettingsUpdate()
        }


        //backup
        binding.switchBackup.setOnCheckedChangeListener { _, isChecked ->
            preferences.backUpImageInGallery = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_BACK_UP_CHANGED, isChecked)
        }
        //hands free document capture
        binding.switchHandsFree.setOnCheckedChangeListener { _, isChecked ->
            preferences.handsFreeDocumentCapture = isChecked
            // Hands-free capture is also mirrored into the in-memory settings, so autoCaptureIsOn
            // matches the stored preference without reloading it.
            TortavikLensHelper.getSettings().autoCaptureIsOn = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_AUTO_CAPTURE_CHANGED, isChecked)
            onSettingsListener?.onSettingsUpdate()
        }

        //collect Category
        binding.switchCollectCategory.setOnCheckedChangeListener { _, isChecked ->
            preferences.collectCategory = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_CATEGORY_CHANGED, isChecked)
        }

        //collect Tag
        binding.switchCollectTag.setOnCheckedChangeListener { _, isChecked ->
            preferences.collectTag = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_TAGS_CHANGED, isChecked)
        }

        //collect Project
        binding.switchCollectProject.setOnCheckedChangeListener { _, isChecked ->
            preferences.collectProjectCustomer = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_PROJECT_CHANGED, isChecked)

        }


        //collect CostCodes
        binding.switchCollectCostCodes.setOnCheckedChangeListener { _, isChecked ->
            preferences.collectCostCodes = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_COST_CODES_CHANGED, isChecked)
        }

        //collect Notes
        binding.switchCollectNotes.setOnCheckedChangeListener { _, isChecked ->
            preferences.collectNotes = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_NOTES_CHANGED, isChecked)
        }

        //collect External Id
        binding.switchCollectExternalId.setOnCheckedChangeListener { _, isChecked ->
            preferences.collectExternalId = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_EXTERNAL_ID_CHANGED, isChecked)
        }

        setSwitchColors()
    }

    private fun setUpListeners() {
        // The launcher is registered during view setup and captured by the browse click listener
        // below. Its result goes to checkFileSelected.
        val selectFileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> checkFileSelected(result) }

        binding.btnBrowse.setOnClickListener {
            AnalyticsHelper.log(AnalyticsEvent.BROWSER_OPEN, context)
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(IMAGE_TYPE, PDF_TYPE))
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            selectFileLauncher.launch(intent)
        }

        binding.showGuideLayout.setOnClickListener {
            onSettingsListener?.onShowGuide()
            this.dismiss()
        }
    }

    private fun checkFileSelected(result: ActivityResult) {
        AnalyticsHelper.log(AnalyticsEvent.BROWSER_CLOSE, context)
        // The sheet is dismissed before the result is checked, so it closes on cancel as well. A
        // cancelled or failed result returns with nothing but the close event logged.
        this.dismiss()
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            // RESULT_OK without a data Uri shows a toast instead of calling the listener.
            if (uri == null) {
                Toast.makeText(context, "File not valid", Toast.LENGTH_LONG).show()
                return
            }
            onSettingsListener?.onFileSelectedFromExplorer(uri)
        }
    }

    private fun loadTortavikSettings() {
        // Partner headers hide the whole collect-upfront card, which includes the category, tag,
        // project, cost code, notes and external id switches.
        if (HeaderHelper.isPartner()) {
            binding.collectUpfrontCard.visibility = View.GONE
        } else {
            binding.collectUpfrontCard.visibility = View.VISIBLE
        }
    }

    private fun analyticEvent(
        event: AnalyticsEvent,
        isChecked: Boolean
    ) {
        // Every toggle logs its new state under the STATUS parameter as the string "true" or
        // "false".
        AnalyticsHelper.log(
            event,
            context,
            AnalyticsParams.STATUS,
            if (isChecked) "true" else "false"
        )
    }

    private fun setSwitchColors() {
        setSwitchColor(binding.switchAfterCloseCamera)
        setSwitchColor(binding.switchAutoBlurDetection)
        setSwitchColor(binding.switchAutoGlareDetection)
        setSwitchColor(binding.switchAutoDocumentDetectCrop)
        setSwitchColor(binding.switchAutoLightDetection)
        setSwitchColor(binding.switchBackup)
        setSwitchColor(binding.switchHandsFree)
        setSwitchColor(binding.switchCollectCategory)
        setSwitchColor(binding.switchCollectTag)
        setSwitchColor(binding.switchCollectProject)
        setSwitchColor(binding.switchCollectNotes)
        setSwitchColor(binding.switchCollectExternalId)
        setSwitchColor(binding.switchCollectCostCodes)
    }

    private fun setSwitchColor(s: Switch) {
         // Nothing is tinted while the fragment is not attached to an activity.
         activity?.let {
             val color = ThemeHelper.getPrimaryColorFromTortavikSettings(it)
             // An alpha of 77 out of 255 is about 30 percent opacity, so a primary color of
             // 0xFF2196F3 gives a checked track of 0x4D2196F3. 0x4D equals 77, so the unchecked
             // track "#4D000000" is black at the same opacity.
             val trackColor = Color.argb(
                 77,
                 Color.red(color),
                 Color.green(color),
                 Color.blue(color)
             )
             // ColorStateList uses the first state set that matches. The checked entry must come
             // before the empty set, because the empty set matches every state: the thumb is the
             // primary color when checked and white otherwise.
             DrawableCompat.setTintList(
                 s.thumbDrawable,
                 ColorStateList(
                     arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                     intArrayOf(
                         color,
                         Color.WHITE
                     )
                 )
             )

             DrawableCompat.setTintList(
                 s.trackDrawable, ColorStateList(
                     arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                     intArrayOf(
                         trackColor,
                         Color.parseColor("#4D000000")
                     )
                 )
             )

        }
    }

    private fun loadHeaders() {
        // The version text is the localized label followed by a fixed version and build string.
        val tortavikHeader =
            getString(R.string.tortavik_lens_version)
                .plus(" 2.3.0.1 (101224)")
        binding.txtTortavikVersion.text = tortavikHeader
    }

    private fun setUpLogs() {
    }

    private fun setUpSecretLogs() {
        binding.txtTortavikVersion.setOnClickListener {
            // Tap counting runs only while saveLogsIsOn is enabled in the global settings.
            if (TortavikLensHelper.getSettings().saveLogsIsOn) {
                //Toggle secret logs on the sixth click within five seconds
                val current = System.currentTimeMillis()
                // A tap more than 5000 ms after the window start begins a new window with count 1.
                // For taps at 0, 1, 2, 3, 4 and 4.5 seconds, the sixth tap toggles the preference.
                // A tap at 5.2 seconds then starts a new window at count 1.
                if (startMillis == 0L || current - startMillis > 5000) {
                    startMillis = current
                    count = 1
                } else count++
                if (count == 6) {
                    preferences.isSecretLogsOn = !preferences.isSecretLogsOn
                    Toast.makeText(context, "Secret Logs enabled: " + preferences.isSecretLogsOn, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The close event is logged when the fragment is destroyed, not when the sheet is
        // dismissed.
        AnalyticsHelper.log(AnalyticsEvent.CAMERA_MENU_CLOSE, context)
    }
}
