package com.telmedor.compose.lazy

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A [LazyColumn] that calls [onLoadMore] whenever its last item comes into view (or it shows no
 * item), so callers can page in the next batch.
 */
@Composable
fun InfiniteLazyColumn(
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    val state = rememberLazyListState()
    state.OnBottomReached(callback = onLoadMore)
    LazyColumn(modifier = modifier, state = state, content = content)
}
