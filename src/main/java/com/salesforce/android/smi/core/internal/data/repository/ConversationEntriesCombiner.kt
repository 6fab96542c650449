/*
 * For a successful entry list, calls repository.loadAttachments on each entry with the shared
 * scope and files map, then returns the same list inside Result.Success.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.map
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

internal class ConversationEntriesCombiner(
    private val repository: ConversationEntryRepository,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(
        result: Result<List<ConversationEntry>>,
        files: HashMap<String, Result<File>>
    ): Result<List<ConversationEntry>> {
        return result.map { conversationEntries ->
            for (conversationEntry in conversationEntries) {
                repository.loadAttachments(scope, conversationEntry, files)
            }
            Result.Success(conversationEntries)
        }
    }
}
