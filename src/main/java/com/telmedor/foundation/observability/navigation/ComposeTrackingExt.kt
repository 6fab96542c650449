package com.telmedor.foundation.observability.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.datadog.android.compose.NavigationViewTrackingEffect
import com.telmedor.foundation.observability.di.ObservabilityManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors

private const val TAG = "ComposeTrackingExt"

/**
 * Remembers a [NavHostController] whose destinations are tracked as views.
 */
@Composable
fun rememberTrackingNavController(
  prefix: String? = null,
  trackArguments: Boolean = false
): NavHostController = rememberNavController().apply {
  // Runs in the caller's composition, registering view tracking on the remembered controller with
  // the prefix filter.
  NavigationViewTrackingEffect(
    this,
    trackArguments,
    NavDestinationPredicate(prefix)
  )
}

/**
 * Tracks the composition and disposal of a `Composable` inside of an [Activity].
 *
 * @param activity Activity to track.
 * @param name Name of the view being tracked.
 * @param attributes Attributes to add to the view event.
 *
 */
@Composable
fun trackComposable(activity: Activity, name: String, attributes: Map<String, Any> = emptyMap()) =
  trackComposable(
    key = activity.toString(),
    name = "${activity::class.qualifiedName}.$name",
    attributes = attributes
  )

/**
 * Tracks the composition and disposal of a `Composable` inside of an [Fragment].
 *
 * @param fragment Fragment to track.
 * @param name Name of the view being tracked.
 * @param attributes Attributes to add to the view event.
 *
 */
@Composable
fun trackComposable(fragment: Fragment, name: String, attributes: Map<String, Any> = emptyMap()) =
  trackComposable(
    key = fragment.toString(),
    name = "${fragment::class.qualifiedName}.$name",
    attributes = attributes
  )

/**
 * Tracks the composition and disposal of a `Composable`.
 *
 * @param key unique identifier of the `Composable`.
 * @param name Name of the view being tracked.
 * @param attributes Attributes to add to the view event.
 *
 */
@Composable
fun trackComposable(key: String, name: String, attributes: Map<String, Any> = emptyMap()) {
  val context = LocalContext.current
  // Looked up from the application on every recomposition; the manager is not remembered.
  val observabilityManager =
    EntryPointAccessors
      .fromApplication(
        context = context,
        entryPoint = ObservabilityManagerEntryPoint::class.java
      ).observabilityManager

  // Keyed on Unit, so the start event fires once on entering composition. Later changes to key,
  // name or attributes are not reported again.
  LaunchedEffect(Unit) {
    observabilityManager.trackViewEvent(
      isStart = true,
      key = key,
      name = name,
      attributes = attributes
    )
  }

  DisposableEffect(Unit) {
    // Holds the values from the first composition, so the stop event matches the start event even
    // if the arguments change.
    onDispose {
      observabilityManager.trackViewEvent(isStart = false, key = key, name = name, attributes = attributes)
    }
  }
}

/**
 * Keeps the part before the first "/_", so "home/_details" becomes "home". Without "/_" the whole
 * string is returned.
 */
internal fun String.routeBase(): String = substringBefore("/_")
