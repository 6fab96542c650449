package com.telmedor.android.tools

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.view.View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
import android.view.autofill.AutofillManager
import android.widget.Toast

import androidx.annotation.AnyRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.telmedor.android.R
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarProvider

/**
 * Extracts the current fragment being viewed from an activity.
 *
 * @return the current [Fragment]
 */
fun FragmentActivity.getCurrentFragment(): Fragment? {
    // Only the first resumed top-level fragment is used. Returns null if none is resumed.
    var currentFragment = supportFragmentManager.fragments.find {
        it.lifecycle.currentState == Lifecycle.State.RESUMED
    }
    // A visible child fragment wins over its parent, so callers get the innermost screen one level
    // deep.
    val nestedFragment = currentFragment?.let {
        val frags = it.childFragmentManager.fragments
        frags.find { frag -> frag.isVisible }
    }
    return if (nestedFragment != null) {
        nestedFragment
    } else {
        currentFragment
    }
}

/**
 * Sets the background color of a window to a color.
 *
 * @param color to set
 */
fun Activity.setWindowColor(@ColorRes color: Int) {
    window.decorView.setBackgroundColor(ContextCompat.getColor(this, color))
}

/**
 * Disables Autofill manager and prevent creation of autofill popup.
 */
fun Activity.disableAutofillManager() {
    // Marks the decor view and all its descendants as excluded, so no field in the window offers
    // autofill.
    window.decorView.importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    // The safe call covers devices where the service is not available.
    getSystemService(AutofillManager::class.java)?.disableAutofillServices()
}

/**
 * Opens a URL using external browser
 *
 * @param url the URL which is to be opened
 * @return true / false depending on whether or not the opening is successful
 */
fun Context.openURL(url: String): Boolean =
    try {
        // Any Throwable, such as no app able to handle the URI, gives false instead of crashing.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } catch (e: Throwable) {
        Log.d("Something went wrong opening the URL. ${e.message}")
        false
    }

/**
 * Check for the permissions granted and request permission for ungranted permissions.
 *
 * @param permissions list of permission to get granted
 * @param requestCode the code of the current permission to access
 * @return true (if not granted) / false otherwise
 */
fun FragmentActivity.checkAndRequestForPermissions(
    permissions: List<String>,
    requestCode: Int,
    callback: (() -> Unit)? = null
) = permissions.filterNot { checkSelfPermission(it) == PERMISSION_GRANTED }.apply {
    // Returns true when a request was made. The callback only runs when every permission was
    // already granted, not after the user answers.
    if (isNotEmpty()) {
        requestPermissions(toTypedArray(), requestCode)
    } else {
        callback?.invoke()
    }
}.isNotEmpty()

/**
 * Dialing an intent
 *
 * @param phoneNumber is the phone number used in dialing
 */
fun Activity.dialNumber(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    })
}

/**
 * Dialing an intent
 *
 * @param phoneNumber is the phone number used in dialing
 */
@Suppress("UNUSED")
fun Fragment.startDialIntent(phoneNumber: String) {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    }, requireContext().getString(R.string.dial_intent_chooser_title_support)))
}

/**
 * Opens the Support Activity
 */
fun Context.openSupportActivity() {
    val intent = Intent(this, AuthenticatedWebviewActivity::class.java).apply {
        putExtras(AuthenticatedWebviewActivity.buildBundle("/support_email_modal"))
    }
    startActivity(intent)
}

/**
 * Shows a toast on UI thread using a string resource.
 *
 * @param strId resource identifier for a string to toast
 */
fun Fragment.showToast(@StringRes strId: Int) {
    // Does nothing when the fragment has no activity.
    activity?.run {
        showToast(getString(strId))
    }
}

/**
 * Shows a toast on UI thread using a string.
 *
 * @param message string to display within the toast
 */
fun Fragment.showToast(message: String) {
    activity?.showToast(message)
}

/**
 * Shows a toast on UI thread using a string resource.
 *
 * @param strId resource identifier for a string to toast
 */
fun Activity.showToast(@StringRes strId: Int) {
    // Toasts for an activity that is finishing or destroyed are dropped silently.
    if (!isFinishing && !isDestroyed) {
        showToast(getString(strId))
    }
}

/**
 * Shows a toast on UI thread using a string.
 *
 * @param message string to display within the toast
 */
fun Activity.showToast(message: String) {
    if (!isFinishing && !isDestroyed) {
        // Posting to the UI thread lets this be called from background work.
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
}

private const val EMAIL_CONTENT_MIME_TYPE = "message/rfc822"
private const val EMAIL_MIME_TYPE = "text/plain"

/**
 * Sends an email to an address with subject message.
 * If an error occurred during toasts [R.string.error_no_email]
 *
 * @param addresses list of recipients of the email.
 * @param subject to be sent out in the email
 * @param message body of the email
 */
fun Activity.sendEmail(
    addresses: List<String>,
    subject: String? = null,
    message: String? = null
): Result<Unit> =
    runCatching {
        Intent(Intent.ACTION_SEND).apply {
            type = EMAIL_MIME_TYPE
            putExtra(Intent.EXTRA_EMAIL, addresses.toTypedArray())
            subject?.let {
                putExtra(Intent.EXTRA_SUBJECT, it)
            }
            message?.let {
                putExtra(Intent.EXTRA_TEXT, it)
            }
            // Only this last type assignment takes effect, so the chooser gets message/rfc822.
            type = EMAIL_CONTENT_MIME_TYPE
            startActivity(
                Intent.createChooser(
                    this,
                    getString(R.string.common_activity_chooser)
                )
            )
        }
        Unit
    }.onFailure {
        showToast(getString(R.string.error_no_email))
    }

/**
 * Checks for not null bundle arguments, if failed, logs error and finishes the activity.
 *
 * @param data passed in arguments
 * @param callback with passed data
 */
inline fun <T> Activity.checkArgument(data: T?, callback: (data: T) -> Unit) {
    // The callback only runs with non-null data. Otherwise the activity is finished and the
    // callback is skipped.
    if (data != null) {
        callback(data)
    } else {
        Log.notifyException(
            DeveloperThrowable("Invalid parameters were provided for ${javaClass.simpleName}, finishing."),
            Log.Severity.ERROR,
            "Invalid parameters were provided, finishing"
        )
        finishWithTransitionAndResult()
    }
}

/**
 * If the activity implements GustoToolbarProvider, return the Toolbar
 */
fun Fragment.gustoToolbar(): GustoToolbar? {
    // Null when the activity does not implement GustoToolbarProvider or the fragment is detached.
    return (activity as? GustoToolbarProvider)?.gustoToolbar
}

/**
 * Builds an android.resource [Uri] for a resource ID.
 *
 * @param resourceId of a resource provided by the application.
 * @return a consistent [Uri] for the single resource
 */
fun Context.getResourceUri(@AnyRes resourceId: Int): Uri =
    Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(packageName)
        .path(resourceId.toString())
        .build()
