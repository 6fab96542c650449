/*
 * Answers a WebView file input either with a new camera photo or with a file picked through the
 * system content picker, handing the result to the WebView's ValueCallback. openFileChooser stores
 * the callback and branches on capture: the camera branch checks the CAMERA permission through the
 * shared PermissionHandler, then launchCamera creates a file, exposes it through FileProvider and
 * starts TakePicture. Results come back through the launchers to handlePictureResult or
 * handleFileResult, which pass a URI array or null to the stored callback.
 */
package com.jalnobex.sdk.internal

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class FileChooserController(
    private val activity: ComponentActivity,
    private val permissionHandler: PermissionHandler
) {

    /**
     * Each openFileChooser call replaces this, and it is not cleared after a result is delivered,
     * so only the latest request is answered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set in launchCamera and reset after every picture result.
     */
    private var photoUri: Uri? = null

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why both
     * launchers are property initializers; building this controller later makes the registration
     * throw.
     */
    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        activity.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            handlePictureResult(success)
        }

    private val fileChooserLauncher =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleFileResult(result)
        }


    fun openFileChooser(
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ) {
        // Stored first because the permission listener and both result handlers run later and all
        // answer through this field.
        filePathCallback = callback

        if (params?.isCaptureEnabled == true) {
            val permissions = arrayOf(Manifest.permission.CAMERA)

            val cameraPermissionListener = object : MessageListener {
                override fun onEventReceived(permission: String) {
                    launchCamera()
                }

                override fun onEventError(permission: String) {
                    filePathCallback?.onReceiveValue(null)
                }
            }

            // The handler's state, listener and pending permission are set before any request so
            // its later result handling calls back into this listener.
            permissionHandler.permissionState = 2
            permissionHandler.callback = cameraPermissionListener
            val permission = permissions[0]
            permissionHandler.pendingPermission = permission

            // Whether this permission has been requested before
            val requestedBefore = permissionHandler.activity
                .getSharedPreferences("prefApril", Context.MODE_PRIVATE)
                .getBoolean(permission, false)

            // Not granted, no rationale to show and asked before gives PERMANENTLY_DENIED;
            // otherwise DENIED. On a first request requestedBefore is false, so it is DENIED and
            // the prompt is launched; after a "don't ask again" refusal both conditions hold.
            // Since the rationale check is also false before the first request, the stored flag is
            // what tells the two cases apart.
            val status =
                if (ContextCompat.checkSelfPermission(permissionHandler.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(permissionHandler.activity, permission) && requestedBefore) {
                        PermissionStatus.PERMANENTLY_DENIED
                    } else {
                        PermissionStatus.DENIED
                    }
                } else {
                    PermissionStatus.GRANTED
                }

            when (status) {
                PermissionStatus.GRANTED -> cameraPermissionListener.onEventReceived(permission)

                PermissionStatus.DENIED -> {
                    // The flag is saved before launching so a later call can recognise a permanent
                    // denial.
                    val editor = permissionHandler.activity
                        .getSharedPreferences("prefApril", Context.MODE_PRIVATE)
                        .edit()
                    editor.putBoolean(permission, true)
                    editor.apply()
                    permissionHandler.permissionLauncher.launch(permission)
                }

                // The system will not prompt again, so the handler shows its own dialog and
                // reports through the same listener.
                PermissionStatus.PERMANENTLY_DENIED -> permissionHandler.showRationaleDialog(cameraPermissionListener)
            }
        } else {
            val mimeType = when {
                // Check what the website accepts. If it's a PDF, use the PDF MIME type.
                params?.acceptTypes?.contentEquals(arrayOf("application/pdf")) == true -> "application/pdf"

                // In all other cases, default to allow all images.
                else -> "image/*"
            }

            // Use a standard GET_CONTENT intent.
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = mimeType
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            // The picker result arrives in handleFileResult.
            fileChooserLauncher.launch(intent)
        }
    }

    private fun launchCamera() {
        val context = activity

        // A null file leaves photoUri null. The authority must match a FileProvider declared in
        // the manifest, or getUriForFile throws IllegalArgumentException.
        val photoFile = createImageFile(context)
        photoUri = photoFile?.let {
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.april_sdk_provider",
                it
            )
        }

        // Without a file to write to, the request is answered as cancelled.
        photoUri?.let { takePictureLauncher.launch(it) } ?: handlePictureResult(false)
    }

    private fun handlePictureResult(success: Boolean) {
        // A success sends a one-element array with the photo URI, and a cancel or failure sends
        // null, which tells the WebView the request ended.
        if (success) {
            photoUri?.let {
                filePathCallback?.onReceiveValue(arrayOf(it))
            }
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        // Cleared so a later result cannot reuse this photo's URI.
        photoUri = null
    }

    private fun handleFileResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the intent's single data URI is forwarded, so at most one file is returned.
            filePathCallback?.onReceiveValue(arrayOf(Uri.parse(result.data?.dataString)))
        } else {
            filePathCallback?.onReceiveValue(null)
        }
    }

    private fun createImageFile(context: Context): File? {
        // App-specific external directory for pictures.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // An existing directory is reused, a missing one is created, and a failed creation returns
        // null.
        if (storageDir != null && (storageDir.exists() || storageDir.mkdirs())) {
            val timeStamp =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = "april_capture_$timeStamp"

            // createTempFile puts generated digits between the prefix and ".jpg", so two captures
            // in the same second still get distinct files.
            return File.createTempFile(imageFileName, ".jpg", storageDir)
        }
        return null
    }
}
