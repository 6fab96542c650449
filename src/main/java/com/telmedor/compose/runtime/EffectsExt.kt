package com.telmedor.compose.runtime

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * For side-effects that should only run once on initial composition.
 *
 * @see [LaunchedEffect]
 */
@Composable
fun LaunchedOnce(block: suspend CoroutineScope.() -> Unit) {
    // The Unit key never changes, so the block starts once each time this call enters composition.
    // It is cancelled when the call leaves composition. A different block passed on recomposition
    // is not started.
    LaunchedEffect(Unit, block = block)
}

/**
 * Calls the given [block] for every [Lifecycle.Event] of the current [LifecycleOwner].
 */
@Composable
fun LaunchedOnLifecycleEvent(block: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the owner, and the latest block is read through a State holder.
    val currentBlock = rememberUpdatedState(block)
    // The observer is added again whenever the owner changes, and always invokes the most
    // recent block passed to this call.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
            currentBlock.value.invoke(source, event)
        }
        // A new observer is brought up to the owner's current state. An already resumed owner
        // therefore delivers ON_CREATE, ON_START and ON_RESUME right away.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Removing the observer stops any events after this call leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}

/**
 * Calls the given [block] when the event is [Lifecycle.Event.ON_CREATE].
 */
@Composable
fun LaunchedOnCreate(block: (LifecycleOwner) -> Unit) {
    LaunchedOnLifecycleEvent { lifecycleOwner, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            block.invoke(lifecycleOwner)
        }
    }
}

/**
 * Calls the given [block] when the event is [Lifecycle.Event.ON_START].
 */
@Composable
fun LaunchedOnStart(block: (LifecycleOwner) -> Unit) {
    LaunchedOnLifecycleEvent { lifecycleOwner, event ->
        if (event == Lifecycle.Event.ON_START) {
            block.invoke(lifecycleOwner)
        }
    }
}

/**
 * Calls the given [block] when the event is [Lifecycle.Event.ON_RESUME].
 */
@Composable
fun LaunchedOnResume(block: (LifecycleOwner) -> Unit) {
    LaunchedOnLifecycleEvent { lifecycleOwner, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            block.invoke(lifecycleOwner)
        }
    }
}

/**
 * Calls the given [block] when the event is [Lifecycle.Event.ON_PAUSE].
 */
@Composable
fun LaunchedOnPause(block: (LifecycleOwner) -> Unit) {
    LaunchedOnLifecycleEvent { lifecycleOwner, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            block.invoke(lifecycleOwner)
        }
    }
}

/**
 * Calls the given [block] when the event is [Lifecycle.Event.ON_STOP].
 */
@Composable
fun LaunchedOnStop(block: (LifecycleOwner) -> Unit) {
    LaunchedOnLifecycleEvent { lifecycleOwner, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            block.invoke(lifecycleOwner)
        }
    }
}

/**
 * Calls the given [block] when the event is [Lifecycle.Event.ON_DESTROY].
 */
@Composable
fun LaunchedOnDestroy(block: (LifecycleOwner) -> Unit) {
    LaunchedOnLifecycleEvent { lifecycleOwner, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            block.invoke(lifecycleOwner)
        }
    }
}
