package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.mapper.mapToConversationEntryList
import com.salesforce.android.smi.database.mapper.mapToDatabaseConversationEntry
import com.salesforce.android.smi.database.mapper.mapToDatabaseMessage
import com.salesforce.android.smi.database.mapper.mapToDatabaseParticipant
import com.salesforce.android.smi.database.mapper.entryPayload.component.mapToDatabaseAttachmentList
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.api.MessagingApi
import java.io.File
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The entries of conversations as this device stores them, and the files they refer to. */
internal class ConversationEntryRepository(
    private val database: CoreDatabase,
    private val api: MessagingApi,
    private val cacheDirectory: File,
) {
    fun observe(conversationId: UUID): Flow<List<ConversationEntry>> =
        database.conversationEntryDao().observe(conversationId).map { it.mapToConversationEntryList().map(::withLocalFiles) }

    /** Where this device keeps its copy of the file [name] with the id [id]. */
    fun localFile(id: String, name: String): File = File(File(cacheDirectory, id), name)

    /** The entry with each of its files pointing at the copy this device keeps, where there is one. */
    private fun withLocalFiles(entry: ConversationEntry): ConversationEntry {
        val payload = entry.payload as? EntryPayload.MessagePayload ?: return entry
        val content = payload.content as? StaticContentFormat.AttachmentsFormat ?: return entry
        val stored = entry as? CoreConversationEntry ?: return entry
        val attachments = content.attachments.map { asset ->
            localFile(asset.id, asset.name).takeIf { it.isFile }?.let(asset::withFile) ?: asset
        }
        return stored.copy(payload = payload.copy(content = content.copy(attachments = attachments)))
    }

    suspend fun save(entry: ConversationEntry) {
        database.participantDao().insert(entry.sender.mapToDatabaseParticipant())
        database.conversationEntryDao().insert(entry.mapToDatabaseConversationEntry())
        database.conversationEntryParticipantCrossRefDao().insert(
            DatabaseConversationEntryParticipantCrossRef(entry.entryId, entry.sender.subject),
        )
        entry.mapToDatabaseMessage()?.let { database.messageDao().insert(it) }
        val content = (entry.payload as? EntryPayload.MessagePayload)?.content
        if (content is StaticContentFormat.AttachmentsFormat) {
            database.attachmentDao().insert(mapToDatabaseAttachmentList(entry.entryId, content.attachments))
        }
    }

    /** Rewrites the stored row of an entry saved before, e.g. once the service has transcribed it. */
    suspend fun update(entry: ConversationEntry, transcriptedTimestamp: Long?) {
        database.conversationEntryDao().update(entry.mapToDatabaseConversationEntry(transcriptedTimestamp))
    }

    suspend fun updateStatus(entryId: String, status: ConversationEntryStatus) {
        database.conversationEntryDao().updateStatus(entryId, status.ordinal)
    }

    /**
     * Downloads, in [scope], the image of a rich link that [conversationEntry] carries into the
     * cache, once per file id: [files] holds each file's result and is shared by the entries of one load.
     */
    fun loadAttachments(scope: CoroutineScope, conversationEntry: ConversationEntry, files: HashMap<String, Result<File>>) {
        val content = (conversationEntry.payload as? EntryPayload.MessagePayload)?.content
        val image = (content as? StaticContentFormat.RichLinkFormat)?.image ?: return
        val url = image.url ?: return
        synchronized(files) {
            if (files.containsKey(image.id)) return
            files[image.id] = Result.Error()
        }
        scope.launch {
            val result: Result<File> = runCatching { api.download(url, File(cacheDirectory, image.id)) }
                .fold({ Result.Success(it) }, { Result.Error(it) })
            synchronized(files) { files[image.id] = result }
        }
    }
}
