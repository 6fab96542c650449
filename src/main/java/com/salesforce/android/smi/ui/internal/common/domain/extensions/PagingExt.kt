package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** Collects the paging flow as the paging library does, and hands each new snapshot of the loaded items to [onUpdate]. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(onUpdate: (ItemSnapshotList<T>) -> Unit): LazyPagingItems<T> {
    val items = collectAsLazyPagingItems()
    val snapshot = items.itemSnapshotList
    LaunchedEffect(snapshot) { onUpdate(snapshot) }
    return items
}
