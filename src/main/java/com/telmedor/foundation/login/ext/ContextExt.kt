/*
 * Extension helpers on Context: they launch a view or dial intent and pass any failure to an
 * optional callback, show short toasts, and find the ComponentActivity behind a Context.
 * rememberFoldingFeatureState uses componentActivity to find the activity, collects window layout
 * updates in a LaunchedEffect, and maps each update through foldingState into remembered state.
 */
package com.telmedor.foundation.login.ext

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

private const val PHONE_PREFIX = "tel:"

/**
 * A null url gives an intent with no data, and a failure from startActivity goes to onError or is
 * dropped.
 */
fun Context.openUrl(url: String?, onError: ((Throwable) -> Unit)? = null) {
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) }))
    }.onFailure {
        onError?.invoke(it)
    }
}

/**
 * A null phoneNumber is appended as the text "null", giving "tel:null".
 */
fun Context.callNumber(phoneNumber: String?, onError: ((Throwable) -> Unit)? = null) {
    runCatching {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(PHONE_PREFIX.plus(phoneNumber))))
    }.onFailure {
        onError?.invoke(it)
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Follows baseContext recursively, and returns null once a context that is not a wrapper is
 * reached.
 */
fun Context.componentActivity(): ComponentActivity? {
    if (this is ComponentActivity) {
        return this
    }
    if (this is ContextWrapper) {
        return baseContext.componentActivity()
    }
    return null
}

@Composable
fun rememberFoldingFeatureState(): FoldingState {
    // Stays FOLDED until the first layout arrives, or for good when no activity is found.
    val state = remember { mutableStateOf(FoldingState.FOLDED) }
    val activity = LocalContext.current.componentActivity()

    // Keyed on activity, so collection restarts when it changes.
    LaunchedEffect(activity) {
        activity?.let {
            WindowInfoTracker.getOrCreate(it)
                .windowLayoutInfo(it)
                .collect { layoutInfo: WindowLayoutInfo ->
                    state.value = layoutInfo.foldingState()
                }
        }
    }
    return state.value
}

fun WindowLayoutInfo.foldingState(): FoldingState {
    // Only the first FoldingFeature counts, and no feature, as on a non-foldable device, maps to
    // FOLDED.
    val foldingFeature = displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()

    return when (foldingFeature?.state) {
        FoldingFeature.State.FLAT -> FoldingState.UNFOLDED
        FoldingFeature.State.HALF_OPENED -> FoldingState.PARTIALLY_FOLDED
        else -> FoldingState.FOLDED
    }
}
