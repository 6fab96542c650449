/*
 * Hosts the check deposit camera flow. It reads a flow choice and an optional image URI from the
 * launch extras, picks the navigation graph's start screen from them, and asks for camera
 * permission if it is missing. Child fragments call back through the implemented interfaces:
 * startCameraOn binds a back-camera preview and image capture to this activity's lifecycle,
 * takePhoto writes a timestamped JPEG and reports the outcome to the view model, and nextScreen
 * advances the graph or ends the activity. On finish, whichever front and back URIs the view model
 * holds are returned as string extras with RESULT_OK.
 */
package com.telmedor.android.upload.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.telmedor.android.GustoActivity
import com.telmedor.android.R
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import com.telmedor.ui.views.InformationViewType

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Check deposit camera capture.
 */
class CheckDepositCaptureActivity : GustoActivity(R.layout.activity_check_deposit_capture),
   InformationViewProvider,
   HasCameraCaptureAbility,
   CoordinatesCameraCaptureFlow,
   ImagePreviewProvider {

   override val navController: NavController by lazy { fragmentContainerController(R.id.nav_host_fragment) }

   override val informationView: InformationView by lazy { requireViewById(R.id.giv_information) }

   /**
    * Read once from application preferences on first access and cached for the activity's
    * lifetime; it only affects the start destination of the two Start flows.
    */
   private val isFirstCheckDeposit: Boolean by lazy {
      val applicationPreferences = GustoApplicationPreferences.init(this@CheckDepositCaptureActivity)
      applicationPreferences.isFirstCheckDeposit()
   }

   /**
    * Falls back to StartFromFront when the extra is absent or safeValueOf returns null for it.
    */
   private val cameraCaptureFlow: CameraCaptureFlow by lazy {
      CameraCaptureFlow.safeValueOf(intent.extras?.getString(CAMERA_CAPTURE_FLOW))
         ?: CameraCaptureFlow.StartFromFront
   }

   /**
    * Assigned in onCreate from the launch extras, so reading it before then throws
    * UninitializedPropertyAccessException.
    */
   override lateinit var imageUriToPreview: Uri

   /**
    * Preview flows map to the same face as their Start counterparts, for example PreviewBackImage
    * reports BACK.
    */
   override fun checkFace(): CheckFace = when (cameraCaptureFlow) {
      CameraCaptureFlow.StartFromFront -> CheckFace.FRONT
      CameraCaptureFlow.StartFromBack -> CheckFace.BACK
      CameraCaptureFlow.PreviewFrontImage -> CheckFace.FRONT
      CameraCaptureFlow.PreviewBackImage -> CheckFace.BACK
   }

   /**
    * The same instance is used by the capture callbacks and by finishCaptureActivity, so the URIs
    * saved in onImageSaved are the ones put into the result.
    */
   private val viewModel: CheckDepositCaptureViewModel by lazy {
      CheckDepositCaptureViewModel.instance(this, null)
   }

   /**
    * Null until the listener in startCameraOn runs; takePhoto returns without capturing while it
    * is null.
    */
   private var imageCapture: ImageCapture? = null

   private lateinit var outputDirectory: File
   private lateinit var cameraExecutor: ExecutorService

   /**
    * The theme is chosen before super.onCreate so it is in place when the views are created.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
         setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
      }
      super.onCreate(savedInstanceState)

      // orEmpty keeps Uri.parse from receiving null, so the lateinit field is always assigned
      // here.
      val uriString = intent.extras?.getString(KEY_URI_STRING).orEmpty()
      imageUriToPreview = Uri.parse(uriString)

      // The graph is inflated and given its start destination here so that the first screen
      // follows the flow; if the container is not a NavHostFragment, the graph is left untouched.
      val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
      if (fragment is NavHostFragment) {
         val inflater = fragment.navController.navInflater
         val graph = inflater.inflate(R.navigation.check_deposit_graph)

         // Example: with StartFromBack and isFirstCheckDeposit true the graph starts at the back
         // capture screen, and with false it starts at the instruction screen; both preview flows
         // start at the capture preview.
         graph.setStartDestination(
            when (cameraCaptureFlow) {
               CameraCaptureFlow.StartFromFront -> {
                  if (isFirstCheckDeposit) R.id.fragment_check_deposit_front
                  else R.id.fragment_check_instruction
               }
               CameraCaptureFlow.StartFromBack -> {
                  if (isFirstCheckDeposit) R.id.fragment_check_deposit_back
                  else R.id.fragment_check_instruction
               }
               CameraCaptureFlow.PreviewFrontImage -> R.id.fragment_capture_preview
               CameraCaptureFlow.PreviewBackImage -> R.id.fragment_capture_preview
            }
         )

         fragment.navController.graph = graph
      }

      // Set up before any fragment can trigger takePhoto, which writes into outputDirectory.
      outputDirectory = getOutputDirectory()
      cameraExecutor = Executors.newSingleThreadExecutor()
      findViewById<GustoToolbar?>(R.id.gtb_toolbar)?.let {
         configureGustoToolbar(it)
      }

      // Request camera permissions
      if (!allPermissionsGranted()) {
         requestCameraPermissions()
      }
   }

   /**
    * True only if every entry in REQUIRED_PERMISSIONS is granted, and that array holds just
    * CAMERA.
    */
   private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
      ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
   }

   private fun requestCameraPermissions() = ActivityCompat.requestPermissions(
      this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
   )

   /**
    * Only a denial of this activity's own request leads to UI: an error view whose button opens
    * the app's settings.
    */
   override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray
   ) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)

      if (requestCode == REQUEST_CODE_PERMISSIONS) {
         // Only the first result is checked, matching the single CAMERA entry; an empty array, as
         // on a cancelled request, counts as a denial.
         if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            informationView.show(
               type = InformationViewType.ERROR,
               title = getString(R.string.check_capture_camera_required_title),
               message = getString(R.string.check_capture_camera_required_description),
               positiveLabel = getString(R.string.check_capture_camera_allow),
               onPositiveAction = {
                  openApplicationSettings()
                  false
               }
            )
         }
      }
   }

   /**
    * Opens this app's system details screen, where the user can grant the denied camera
    * permission.
    */
   private fun openApplicationSettings() = startActivity(
      Intent(
         android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
         Uri.parse("package:$packageName")
      )
   )

   /**
    * Prefers an app-named folder in the first external media directory, creating it if needed; if
    * there is none or it does not exist after mkdirs, photos go to internal filesDir.
    */
   private fun getOutputDirectory(): File {
      val mediaDir = externalMediaDirs.firstOrNull()?.let {
         File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
      }
      return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
   }

   /**
    * Work runs on the main executor once the provider future completes: it builds a preview fed
    * into previewView and a fresh ImageCapture, groups them with the view's viewport if any, and
    * binds them to this activity's lifecycle on the back camera.
    */
   override fun startCameraOn(previewView: PreviewView) {
      val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

      cameraProviderFuture.addListener({
         val cameraProvider = cameraProviderFuture.get()
         val preview = Preview.Builder().build()
            .also {
               it.setSurfaceProvider(previewView.surfaceProvider)
            }

         // Replaced on every call, so takePhoto uses the use case from the most recent binding.
         imageCapture = ImageCapture.Builder().build()

         val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

         val useCaseGroup = imageCapture?.let { imageCapture ->
            UseCaseGroup.Builder()
               .addUseCase(preview)
               .addUseCase(imageCapture)
               .apply {
                  // The viewport is attached only when previewView has one; a shared viewport
                  // makes CameraX crop both use cases alike.
                  previewView.viewPort?.let(::setViewPort)
               }
               .build()
         }

         try {
            // Earlier bindings are cleared first so repeated calls do not add use cases on top of
            // old ones.
            cameraProvider.unbindAll()

            // useCaseGroup is null only when imageCapture was null; that case is turned into an
            // exception so it is logged like any binding failure.
            val validUseCase = useCaseGroup ?: throw GustoCommonCameraBindError(imageCapture, previewView.viewPort)

            cameraProvider.bindToLifecycle(this, cameraSelector, validUseCase)
         } catch (e: Exception) {
            // Binding errors are logged and not rethrown.
            Log.notifyException(e, Log.Severity.ERROR, "Use case binding failed")
         }
      }, ContextCompat.getMainExecutor(this))
   }

   override fun takePhoto() {
      // Does nothing until startCameraOn has created imageCapture.
      val imageCapture = this.imageCapture ?: return

      // The name is year-month-day-hour-minute-second-millisecond plus .jpg, formatted with
      // Locale.US so the digits do not depend on the device locale.
      val photoFile = File(
         outputDirectory,
         SimpleDateFormat(
            FILENAME_FORMAT,
            Locale.US
         ).format(System.currentTimeMillis()) + ".jpg"
      )

      val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

      // The view model is told a capture started before the asynchronous call; the callback later
      // reports success or failure.
      viewModel.takePhoto()
      imageCapture.takePicture(
         outputOptions,
         ContextCompat.getMainExecutor(this),
         object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
               Log.notifyException(exc, Log.Severity.ERROR, "Photo capture failed: ${exc.message}")
               viewModel.isPhotoCaptureSuccess(false)
            }

            // The URI is built from photoFile rather than from output, and it is stored before
            // success is flagged.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
               val savedUri = Uri.fromFile(photoFile)
               viewModel.savePhoto(savedUri)
               viewModel.isPhotoCaptureSuccess(true)
            }
         }
      )
   }

   override fun onDestroy() {
      super.onDestroy()
      cameraExecutor.shutdown()
   }

   /**
    * In the Start flows only the instruction fragment and the first-face fragment move forward,
    * and any other fragment ends the activity. Example: StartFromBack goes instruction, then back,
    * then front, then finish. Preview flows always finish.
    */
   override fun nextScreen(fragment: Fragment) {
      when (cameraCaptureFlow) {
         CameraCaptureFlow.StartFromFront -> when (fragment) {
            is CheckDepositCaptureInstructionFragment -> navController.navigateSafely(
               R.id.action_fragmentCheckInstruction_to_fragmentCheckDepositFront
            )
            is CheckDepositFrontFragment -> navController.navigateSafely(
               R.id.action_fragmentCheckDepositFront_to_fragmentCheckDepositBack
            )
            else -> finishCaptureActivity()
         }
         CameraCaptureFlow.StartFromBack -> when (fragment) {
            is CheckDepositCaptureInstructionFragment -> navController.navigateSafely(
               R.id.action_fragmentCheckInstruction_to_fragmentCheckDepositBack
            )
            is CheckDepositBackFragment -> navController.navigateSafely(
               R.id.action_fragmentCheckDepositBack_to_fragmentCheckDepositFront
            )
            else -> finishCaptureActivity()
         }
         CameraCaptureFlow.PreviewFrontImage, CameraCaptureFlow.PreviewBackImage -> finishCaptureActivity()
      }
   }

   /**
    * Only URIs the view model holds are added, so a flow that captured one face returns only that
    * extra; the result is RESULT_OK even when neither is set.
    */
   fun finishCaptureActivity() {
      val resultIntent = Intent()

      viewModel.frontPhotoUri.value?.let {
         resultIntent.putExtra(FRONT_PHOTO_TAKEN, it.toString())
      }

      viewModel.backPhotoUri.value?.let {
         resultIntent.putExtra(BACK_PHOTO_TAKEN, it.toString())
      }

      finishWithTransitionAndResult(Activity.RESULT_OK, resultIntent)
   }

   companion object {
      private const val TAG = "CheckDepositCaptureActivity"
      /**
       * Matched in onRequestPermissionsResult to recognise this activity's own request.
       */
      private const val REQUEST_CODE_PERMISSIONS = 10
      private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

      /**
       * Extra keys under which finishCaptureActivity returns the photo URIs as strings.
       */
      const val FRONT_PHOTO_TAKEN = "FrontPhotoTaken"
      const val BACK_PHOTO_TAKEN = "BackPhotoTaken"

      private const val KEY_URI_STRING = "KeyUriString"
      private const val CAMERA_CAPTURE_FLOW = "CameraCaptureFlow"

      /**
       * Builds the extras that onCreate reads: the flow's rawValue and an optional URI string.
       * When uri is null, onCreate falls back through orEmpty.
       */
      fun createParameterProvider(
         flow: CameraCaptureFlow,
         uri: String? = null
      ): LauncherParameterProvider = object : LauncherParameterProvider {
         override fun launcherBundle(): Bundle = bundleOf(
            CAMERA_CAPTURE_FLOW to flow.rawValue,
            KEY_URI_STRING to uri
         )
      }

      const val INSTRUCTION_DURATION = 7000L

      /**
       * The millisecond field gives distinct names to photos taken in different milliseconds.
       */
      private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
   }
}
