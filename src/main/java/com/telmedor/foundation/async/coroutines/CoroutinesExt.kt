/*
 * Launches coroutines in an activity's lifecycleScope on the main or IO dispatcher, so they are
 * cancelled along with that scope. Fragment variants forward to the host activity and return null
 * when the fragment has none.
 */
package com.telmedor.foundation.async.coroutines

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses the activity's scope, so the job is not cancelled when only the fragment goes away.
 */
fun Fragment.postDelayed(
    delay: Long,
    block: suspend CoroutineScope.() -> Unit
): Job? = activity?.let { it.postDelayed(delay, block) }

fun ComponentActivity.postDelayed(
    delay: Long,
    block: suspend CoroutineScope.() -> Unit
): Job = launchOnBg {
    // The wait runs on the IO dispatcher, then uiContext switches to main for the block.
    kotlinx.coroutines.delay(delay)
    uiContext(block)
}

fun ComponentActivity.launchOnUi(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(DefaultDispatcherProvider.main()) { block() }

fun Fragment.launchOnUi(block: suspend CoroutineScope.() -> Unit): Job? =
    activity?.let { it.launchOnUi(block) }

fun ComponentActivity.launchOnBg(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(DefaultDispatcherProvider.io()) { block() }

fun Fragment.launchOnBg(block: suspend CoroutineScope.() -> Unit): Job? =
    activity?.let { it.launchOnBg(block) }

suspend fun <T> CoroutineScope.uiContext(block: suspend CoroutineScope.() -> T): T {
    return withContext(DefaultDispatcherProvider.main(), block)
}

suspend fun <T> CoroutineScope.bgContext(block: suspend CoroutineScope.() -> T): T {
    return withContext(DefaultDispatcherProvider.io(), block)
}
