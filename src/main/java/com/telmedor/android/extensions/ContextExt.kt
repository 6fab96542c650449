package com.telmedor.android.extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun currentActivity(): ComponentActivity? {
    val context = LocalContext.current
    return context.getActivity()
}

/**
 * Walks the ContextWrapper chain until it finds a ComponentActivity; returns null when the chain
 * ends without one, such as an application context.
 */
fun Context.getActivity(): ComponentActivity? =
    when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }

/** The activity this context belongs to, as [getActivity] finds it; read as a property by Compose routes. */
val Context.activity: ComponentActivity?
    @JvmName("activityOf") get() = getActivity()
