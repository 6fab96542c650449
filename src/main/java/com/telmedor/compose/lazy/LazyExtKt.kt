@file:JvmName("LazyExtKt")

package com.telmedor.compose.lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

/**
 * Will calculate if the [LazyListState] is at the bottom of the list, i.e. the last item is visible
 * or no item is visible, and invokes [callback] whenever that becomes true.
 */
@Composable
fun LazyListState.OnBottomReached(
    callback: () -> Unit
): State<Boolean> {
    // Remembered so the derived state is built once and readers recompose only when the Boolean
    // result changes, not on every scroll frame.
    val isDone = remember {
        derivedStateOf {
            // With 20 items and index 19 as the last visible one, this yields true. An empty list
            // or no visible items also counts as the bottom.
            val index = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            if (index != null) {
                index == layoutInfo.totalItemsCount - 1
            } else true
        }
    }

    // Keyed on the remembered state object, so the effect starts once. snapshotFlow emits only
    // changed values, including the first one, so callback fires on each false-to-true change, and
    // at start if already true.
    val currentCallback = rememberUpdatedState(callback)
    LaunchedEffect(key1 = isDone) {
        snapshotFlow { isDone.value }
            .collect {
                if (it) {
                    currentCallback.value()
                }
            }
    }

    return isDone
}
