/*
 * Wraps a paged entry result so that repository.loadAttachments runs for each entry, with the
 * shared scope and files map. Because PagingData.map is lazy, the loading happens as pages are
 * collected, not when invoke returns.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.map
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

internal class PagedConversationEntriesCombiner(
    private val repository: ConversationEntryRepository,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(
        result: Result<PagingData<ConversationEntry>>,
        files: HashMap<String, Result<File>>
    ): Result<PagingData<ConversationEntry>> {
        return result.map { entriesPagingData ->
            Result.Success(
                data = entriesPagingData.map(
                    transform = { conversationEntry ->
                        repository.loadAttachments(scope, conversationEntry, files)
                        conversationEntry
                    }
                )
            )
        }
    }
}
