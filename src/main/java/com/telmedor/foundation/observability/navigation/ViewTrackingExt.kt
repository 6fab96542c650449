package com.telmedor.foundation.observability.navigation

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.telmedor.foundation.observability.di.ObservabilityManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors

private const val TAG = "ViewTrackingExt"

/**
 * Launch a custom tag tracked while view is on window
 */
@Composable
fun View.trackCustomView(
    activity: Activity,
    name: String,
    attributes: Map<String, Any?> = emptyMap()
) {
    // The key is the activity's toString(). The name is the qualified class name plus the given
    // name, for example "com.example.MainActivity.banner". qualifiedName is null for local or
    // anonymous classes, which gives "null.banner".
    remember(this, activity, name) {
        trackCustomView(
            key = activity.toString(),
            name = "${activity::class.qualifiedName}.$name",
            attributes = attributes
        )
    }
}


/**
 * Launch a custom tag tracked while view is on window
 */
@Composable
fun View.trackCustomView(
    fragment: Fragment,
    name: String,
    attributes: Map<String, Any?> = emptyMap()
) {
    remember(this, fragment, name) {
        trackCustomView(
            key = fragment.toString(),
            name = "${fragment::class.qualifiedName}.$name",
            attributes = attributes
        )
    }
}

fun View.trackCustomView(
    key: String,
    name: String,
    attributes: Map<String, Any?> = emptyMap()
) {
    // The Hilt entry point is resolved from the application component, whichever context the view
    // holds.
    val context = context.applicationContext
    val observabilityManager = EntryPointAccessors.fromApplication(
        context,
        ObservabilityManagerEntryPoint::class.java
    ).observabilityManager

    // Each call adds another listener and nothing here removes it, so N calls give N events per
    // attach or detach. A view that is already attached gets its start event immediately.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            observabilityManager.trackViewEvent(
                isStart = true,
                key = key,
                name = name,
                attributes = attributes,
            )
        }

        // The same key and name are sent on detach so the manager can match this event with the
        // start.
        override fun onViewDetachedFromWindow(v: View) {
            observabilityManager.trackViewEvent(
                isStart = false,
                key = key,
                name = name,
                attributes = attributes,
            )
        }
    })
    if (isAttachedToWindow) {
        observabilityManager.trackViewEvent(
            isStart = true,
            key = key,
            name = name,
            attributes = attributes,
        )
    }
}
