/*
 * Shows a queue of status snackbars one at a time, always displaying the head of the list. The
 * head, the shared display-time state and a dismiss callback that removes the head go to
 * showSnackbarIfNeeded. When the queue holds two or more items, one waiting item is passed to
 * updateSnackbarDurationIfNeeded first.
 */
package com.telmedor.compose.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.snackbar.utils.showSnackbarIfNeeded
import com.telmedor.compose.snackbar.utils.updateSnackbarDurationIfNeeded

/**
 * Remembers a snapshot-state list, so adding or removing items recomposes any host reading it.
 */
@Composable
fun rememberStatusSnackbars(): MutableList<StatusSnackbarUI> {
    return remember {
        mutableStateListOf<StatusSnackbarUI>()
    }
}

@Composable
fun StatusSnackbarHost(
    modifier: Modifier = Modifier,
    queue: MutableList<StatusSnackbarUI>
) {
    // Holds the time the current item was shown, set once at first composition; it is passed as
    // state so the helper can change it.
    val currentTime = remember { mutableStateOf(System.currentTimeMillis()) }
    val snackbarHostState = rememberScaffoldState().snackbarHostState

    val currentMessage = queue.firstOrNull()
    (queue.size - 2).takeIf { it >= 0 }?.let {
        updateSnackbarDurationIfNeeded(
            lastItemDisplayedAt = currentTime.value,
            currentSnackbar = snackbarHostState.currentSnackbarData,
            snackbarToUpdate = queue[it]
        )
    }

    // Keyed on the list so the same callback is kept across recompositions, and it ends in Unit so
    // it takes no argument and returns nothing.
    val updateQueue = remember(queue) { { queue.removeFirstOrNull(); Unit } }
    showSnackbarIfNeeded(
        hostState = snackbarHostState,
        timeDisplayed = currentTime,
        snackbar = currentMessage,
        onDismiss = updateQueue
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = modifier,
            snackbar = { currentData: SnackbarData ->
                currentMessage?.let {
                    // Draws only when the host's message equals the head's id, so stale data
                    // renders nothing.
                    if (currentData.message == it.id) {
                        StatusSnackbarLayout(ui = it)
                    }
                }
            }
        )
    }
}
