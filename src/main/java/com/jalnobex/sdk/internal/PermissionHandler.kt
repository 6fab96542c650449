/*
 * Handles Android runtime permissions for a WebView and for direct callers. requestPermission
 * records the pending permission and WebView request, works out the current grant state, and then
 * grants at once, shows the system prompt, or shows a dialog that leads to app settings. The two
 * activity-result launchers deliver outcomes to onPermissionResult and onSettingsResult, which
 * grant or deny the stored PermissionRequest and notify callback. callback, permissionState,
 * pendingPermission and pendingRequest describe one request in flight, so a second request before
 * the first resolves overwrites them.
 */
package com.jalnobex.sdk.internal

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.PermissionRequest
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jalnobex.sdk.R

/**
 * Must be built while the activity is still initializing, because the registerForActivityResult
 * calls in the field initializers throw once the activity has reached the STARTED state.
 */
internal class PermissionHandler(val activity: ComponentActivity) {
	//TODO ACHTUNG not thread safe
	var callback: MessageListener? = null
	/**
	 * Chooses the handling in onPermissionResult. 0 means nothing is pending, and
	 * requestPermission sets it to 1. Only onPermissionResult resets it; the settings path does
	 * not.
	 */
	var permissionState = 0
	var pendingPermission: String? = null
	private var pendingRequest: PermissionRequest? = null

	/**
	 * Maps WebView resource names to Android permissions. The values are distinct, so each reverse
	 * lookup by value yields at most one key, and a permission not in the map yields null.
	 */
	private val resourceToPermission = mapOf(
		PermissionRequest.RESOURCE_VIDEO_CAPTURE to Manifest.permission.CAMERA,
		PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID to Manifest.permission.READ_EXTERNAL_STORAGE
	)

	/**
	 * The ActivityResult from the settings screen is not used; onSettingsResult checks the
	 * permission again instead.
	 */
	private val settingsLauncher = activity.registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		onSettingsResult(result)
	}

	val permissionLauncher = activity.registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { isGranted -> onPermissionResult(isGranted) }

	/**
	 * Runs after app settings closes. If the permission is now granted, it reports success and
	 * grants the mapped resource, or denies when no resource is mapped. Otherwise it reports an
	 * error and denies. Only pendingRequest is cleared here.
	 */
	private fun onSettingsResult(result: ActivityResult) {
		pendingPermission?.let { permission ->
			val key = resourceToPermission.filter { it.value == permission }.keys.firstOrNull()
			if (ContextCompat.checkSelfPermission(
					activity,
					permission
				) == PackageManager.PERMISSION_GRANTED
			) {
				callback?.onEventReceived(permission)
				if (key != null) pendingRequest?.grant(arrayOf(key)) else pendingRequest?.deny()
			} else {
				callback?.onEventError(permission)
				pendingRequest?.deny()
			}
		}
		this.pendingRequest = null
	}

	/**
	 * Handles the system prompt result. The kind comes from RequestTypeMap.mapping at the index
	 * derived from permissionState. State 0 becomes -1, which matches neither branch, so only the
	 * reset at the end runs.
	 */
	private fun onPermissionResult(granted: Boolean) {
		// state 0 means no request is pending
		val requestType = if (permissionState == 0) -1 else RequestTypeMap.mapping[permissionState.toZeroBasedIndex()]
		when (requestType) {
			RequestTypeMap.PERMISSION_RESULT -> {
				pendingPermission?.let {
					if (granted) {
						callback?.onEventReceived(it)
					} else {
						callback?.onEventError(it)
					}
				}
				// callback is one-shot on this path: it is dropped after reporting, so a caller
				// must set it again before the next request.
				this.callback = null
			}

			RequestTypeMap.WEBVIEW_PERMISSION_RESULT -> {
				val key = resourceToPermission.filter { it.value == pendingPermission }.keys.firstOrNull()
				// A refused prompt and an unmapped permission both deny the WebView request.
				if (granted && !key.isNullOrEmpty()) {
					pendingRequest?.grant(arrayOf(key))
				} else {
					pendingRequest?.deny()
				}
				this.pendingRequest = null
			}
		}
		// Runs after every branch, so each prompt result ends the in-flight state.
		this.permissionState = 0
		this.pendingPermission = null
	}

	/**
	 * State 1 means already granted. State 2 means not granted, and either a rationale is advised
	 * or the permission was never asked here. State 3 means not granted, no rationale advised, and
	 * asked before. shouldShowRequestPermissionRationale is false both before the first prompt and
	 * after the user blocks further prompts, so the stored flag tells these apart.
	 */
	fun requestPermission(permission: String, pendingRequest: PermissionRequest?) {
		permissionState = 1
		pendingPermission = permission
		this.pendingRequest = pendingRequest

		val key = resourceToPermission.filter { it.value == permission }.keys.firstOrNull()

		// Shares this preferences file with SessionManager; the flags are keyed by permission
		// name, and SessionManager.clearSession leaves them in place.
		val sharedPreferences =
			activity.getSharedPreferences("prefApril", Context.MODE_PRIVATE)
		val isPermissionDeniedOnce = sharedPreferences.getBoolean(permission, false)

		// 1 = granted, 2 = not granted yet, 3 = denied before with no rationale to show
		val isPermissionGranted =
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(
						activity,
						permission
					) || !isPermissionDeniedOnce
				) 2
				else 3
			} else 1

		// Matching is on the index toZeroBasedIndex returns for the state. Index 1 marks the
		// permission as asked and launches the prompt, 2 shows the settings dialog, 0 grants the
		// WebView request at once, and any other index returns.
		when (isPermissionGranted.toZeroBasedIndex()) {
			1 -> {
				// The flag is written before the prompt shows, so on a later call a refused
				// permission with no rationale falls into state 3.
				val editor = sharedPreferences.edit()
				editor.putBoolean(permission, true)
				editor.apply()
				permissionLauncher.launch(permission)
			}

			2 -> {
				// Declining the dialog denies and drops the WebView request; choosing settings
				// continues in onSettingsResult instead.
				showRationaleDialog(object : MessageListener {
					override fun onEventReceived(msg: String) {
						this@PermissionHandler.pendingRequest?.grant(listOf(key).toTypedArray())
					}

					override fun onEventError(msg: String) {
						this@PermissionHandler.pendingRequest?.deny()
						this@PermissionHandler.pendingRequest = null
					}
				})
			}

			0 -> {
				pendingRequest?.grant(listOf(key).toTypedArray())
				this.pendingRequest = null
			}

			else -> return
		}

	}

	/**
	 * Receives the WebView's permission requests.
	 */
	fun onPermissionRequest(request: PermissionRequest) {
		// Only the first mapped resource starts a request; resources with no mapping are skipped,
		// not denied.
		request.resources?.firstOrNull { it in resourceToPermission }?.let { requestedResources ->
			resourceToPermission[requestedResources]?.let { permission ->
				when (requestedResources) {
					PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
						requestPermission(permission, request)
					}
					PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> {
						// Below Android 10, and from Android 13 on, the storage permission goes
						// through requestPermission. In between, the request is granted for all of
						// its resources without a runtime check.
						when {
							Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
								requestPermission(permission, request)
							}

							Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
								request.grant(request.resources)
							}

							else -> {
								requestPermission(permission, request)
							}
						}
					}
					else -> request.deny()

				}
			}
		}
	}

	private fun Int.toZeroBasedIndex() = SequenceUtils.toZeroBasedIndex(this)

	/**
	 * Result kinds for onPermissionResult; mapping turns a zero-based index into one of the two
	 * kinds.
	 */
	private interface RequestTypeMap {
		companion object {
			const val WEBVIEW_PERMISSION_RESULT = 1
			const val PERMISSION_RESULT = 2

			val mapping = intArrayOf(
				WEBVIEW_PERMISSION_RESULT,
				PERMISSION_RESULT,
			)
		}
	}

	/**
	 * The positive button opens app settings, and the negative one calls listener.onEventError;
	 * this dialog does not call listener.onEventReceived.
	 */
	fun showRationaleDialog(listener: MessageListener) {
		val permissionAlertDialog = AlertDialog.Builder(activity)
			.setTitle(activity.getString(R.string.permission_dialog_title))
			.setMessage(activity.getString(R.string.permission_dialog_message))
			.setPositiveButton(activity.getString(R.string.permission_dialog_positive_button)) { di, i -> openAppSettings(di, i) }
			.setNegativeButton(activity.getString(R.string.permission_dialog_negative_button)) { di, i -> onRationaleCancelled(listener, di, i) }
			.create()

		permissionAlertDialog.show()
	}

	/**
	 * Opens this app's details page in system settings through settingsLauncher, so returning from
	 * it runs onSettingsResult; the dialog arguments are not used.
	 */
	private fun openAppSettings(di: DialogInterface, i: Int) {
		val intent = Intent()
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
		intent.setData(Uri.fromParts("package", activity.getPackageName(), null))
		settingsLauncher.launch(intent)
	}

	/**
	 * Does nothing when no permission is pending.
	 */
	private fun onRationaleCancelled(listener: MessageListener, di: DialogInterface, i: Int) {
		pendingPermission?.let { listener.onEventError(it) }
	}
}
