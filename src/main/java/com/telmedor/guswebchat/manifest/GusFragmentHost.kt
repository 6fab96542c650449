/*
 * Embeds the Gus web view fragment in Compose by giving a FragmentContainerView a saved id and
 * adding the fragment under a fixed tag, or reusing a live fragment with that tag. Factory and
 * update both pass the current onBack to the fragment, so it always holds the latest lambda. On
 * dispose the fragment loses its back override and is removed, except while the activity finishes
 * or is recreated.
 */
package com.telmedor.guswebchat.manifest

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.telmedor.guswebchat.view.GusMobileWebViewFragment

/**
 * Factory, update and dispose all find the fragment only by this tag.
 */
private const val GUS_FRAGMENT_TAG = "gus_mobile_webview_fragment_contractor"

/**
 * Hosts a `GusMobileWebViewFragment` (with the activity toolbar suppressed) inside a
 * [FragmentContainerView], routing the fragment's back handling to [onBack].
 */
@Composable
fun GusFragmentHost(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Throws if this is hosted outside a FragmentActivity.
    val context = LocalContext.current
    val activity = remember(context) { context.findFragmentActivity() }
    val fragmentManager = activity.supportFragmentManager
    // Saved across recreation, so a fragment the manager restores is given a container with the
    // same id.
    val containerId = rememberSaveable { View.generateViewId() }

    AndroidView(
        factory = { ctx ->
            FragmentContainerView(ctx).apply {
                id = containerId
                // Null (no fragment) or true (being removed) both fail this check, so a new
                // fragment is added.
                if (fragmentManager.findFragmentByTag(GUS_FRAGMENT_TAG)?.isRemoving == false) {
                    // Reuse the existing fragment, just rebind the back override.
                    (fragmentManager.findFragmentByTag(GUS_FRAGMENT_TAG) as? GusMobileWebViewFragment)
                        ?.setOnBackOverride(onBack)
                    return@apply
                }
                val transaction = fragmentManager.beginTransaction()
                val fragment = GusMobileWebViewFragment.newSuppressingActivityToolbar()
                fragment.setOnBackOverride(onBack)
                transaction.add(containerId, fragment, GUS_FRAGMENT_TAG)
                // This does not throw if the activity state is already saved, and the commit runs
                // asynchronously.
                transaction.commitAllowingStateLoss()
            }
        },
        modifier = modifier,
        update = { _ ->
            (fragmentManager.findFragmentByTag(GUS_FRAGMENT_TAG) as? GusMobileWebViewFragment)
                ?.setOnBackOverride(onBack)
        },
    )

    // When leaving the composition while the Activity keeps running, remove the fragment.
    // Nothing is removed while the Activity is finishing or being recreated.
    DisposableEffect(fragmentManager) {
        onDispose {
            // On recreation the fragment manager restores the fragment itself, so removing it here
            // would discard that state.
            if (activity.isFinishing || activity.isChangingConfigurations) return@onDispose
            fragmentManager.findFragmentByTag(GUS_FRAGMENT_TAG)?.let { fragment ->
                (fragment as? GusMobileWebViewFragment)?.setOnBackOverride(null)
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}

/**
 * Unwraps nested ContextWrappers, such as a themed wrapper around the activity, until it reaches a
 * FragmentActivity.
 */
private tailrec fun Context.findFragmentActivity(): FragmentActivity =
    when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.findFragmentActivity()
        else -> error("Expected a FragmentActivity in the Context chain, got ${this::class.qualifiedName}")
    }
