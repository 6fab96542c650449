/*
 * Implements the messaging core client for one configuration, keeping conversations, entries and
 * the push token in one local database and the verification token in another. Sending stores an
 * entry as sending, creates the conversation on the service on first use, uploads, then marks the
 * entry sent or errored. Observing a conversation's entries also keeps the shared event stream
 * open; that stream stores incoming messages and the last event id. Public calls wrap their work
 * in result, which turns exceptions other than cancellation into Result.Error. The companion
 * creates clients and registers the stored push token in the background.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import android.webkit.MimeTypeMap
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntriesCombiner
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import com.salesforce.android.smi.core.internal.data.repository.SaveConversation
import com.salesforce.android.smi.database.mapper.entryPayload.component.mapToAttachment
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider.ChallengeReason
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.network.data.model.Device
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus
import com.salesforce.android.smi.network.data.model.InstallBuild
import com.salesforce.android.smi.network.internal.api.MessagingApi
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import java.io.File
import java.io.InputStream
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The core client of one configuration. Conversations and entries live in [CoreDatabase]; the
 * verification token in [AuthorizationDatabase]; the messaging service is reached through the
 * configured URL.
 */
internal class InternalCoreClient private constructor(
    private val context: Context,
    private val configuration: CoreConfiguration,
) : CoreClient {
    /**
     * SupervisorJob keeps one failed child, such as the background device registration, from
     * cancelling the others; destroy cancels this scope and with it the shared event stream.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Shared by every conversation client of this core client, so two sends on a new conversation
     * cannot both create it on the service.
     */
    private val conversationMutex = Mutex()

    /**
     * Written by the register methods on any thread and read on IO threads, hence volatile; while
     * it is null, verificationToken can only return what is stored.
     */
    @Volatile
    private var userVerificationProvider: UserVerificationProvider? = null

    @Volatile
    private var hiddenPreChatValuesProvider: PreChatValuesProvider? = null

    private val database: CoreDatabase by lazy { CoreDatabase.getInstance(context) }
    /**
     * Given verificationToken as a function reference, so the token is looked up whenever the api
     * calls it rather than fixed here.
     */
    private val api = MessagingApi(configuration, ::verificationToken)
    private val conversationRepository by lazy { ConversationRepository(database, configuration) }
    private val entryRepository by lazy { ConversationEntryRepository(database, api, context.cacheDir) }

    /**
     * Built once from the device's id; it is the sender of every outgoing entry and the only
     * participant of a created conversation.
     */
    private val localParticipant: CoreParticipant by lazy {
        CoreParticipant(
            subject = Device.getInstance(context).deviceUUID,
            isLocal = true,
            roleType = ParticipantRoleType.EndUser,
            displayName = "User",
        )
    }

    override fun registerUserVerificationProvider(provider: UserVerificationProvider) {
        userVerificationProvider = provider
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenPreChatValuesProvider = provider
    }

    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo?> = result { api.businessHours() }

    override fun conversationClient(conversationId: UUID): ConversationClient = InternalConversationClient(conversationId)

    override suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit> = result {
        // The push token is read before revoking so its device id can go with the request; without
        // deregisterDevice no device id is sent and the stored registration status is left as it
        // is.
        val notificationToken = if (deregisterDevice) database.notificationTokenDao().read() else null
        api.revokeToken(notificationToken?.deviceId)
        // The local token is deleted only after the service call returns; if that call throws,
        // result reports the error and the token stays stored.
        AuthorizationDatabase.getInstance(context).authDao().deleteUserVerificationToken()
        // Marks the push token unregistered, so a later registerDevice sends it again.
        if (notificationToken != null) database.notificationTokenDao().updateStatus(DeviceRegistrationStatus.Unregistered)
    }

    override fun destroy() {
        // Stops the shared event stream and any pending background registration, both of which run
        // in scope.
        scope.cancel()
    }

    /**
     * The stored token, or a new one from the registered provider when there is none or [reason]
     * says the stored one no longer holds.
     */
    private suspend fun verificationToken(reason: ChallengeReason?): String? {
        val authDao = AuthorizationDatabase.getInstance(context).authDao()
        val stored = authDao.read(true)
        // With no challenge reason, a stored token is reused as it is; a reason forces a fresh
        // challenge.
        if (stored != null && reason == null) return stored.jwt
        // Without a provider no new token can be had, so the stored one, possibly null, is
        // returned even when the service refused it.
        val provider = userVerificationProvider ?: return stored?.jwt
        // A null reason here means no token was stored yet, so the provider gets the initial
        // challenge.
        val token = provider.userVerificationChallenge(reason ?: ChallengeReason.Initial).token
        // Replaces the stored token, carrying over its last event id so the event stream resumes
        // where it stopped, or from the initial id when nothing was stored.
        authDao.deleteUserVerificationToken()
        authDao.insert(DatabaseAuthorizationToken(jwt = token, refreshToken = "", lastEventId = stored?.lastEventId ?: "0", isAuthenticated = true))
        return token
    }

    /**
     * The service's event stream, open while the entries of a conversation are observed: each text
     * message it carries that this device does not hold yet is stored in its conversation, and the
     * last event's id is kept with the verification token, so that a new stream goes on from there.
     * A stream that ends or fails is opened again after [RECONNECT_DELAY_MS], with a new token
     * when the service refused the one it was given.
     */
    private val events: Flow<Nothing> = flow<Nothing> {
        val authDao = AuthorizationDatabase.getInstance(context).authDao()
        // Reason for the next connection: null normally, Expired after the service refused the
        // token with HTTP 401.
        var reason: ChallengeReason? = null
        while (true) {
            try {
                // Resumes from the last stored event id and passes on the current challenge
                // reason.
                api.events(authDao.read(true)?.lastEventId, reason).collect { (eventId, entry) ->
                    if (entry != null && conversationRepository.read(entry.conversationId) != null &&
                        database.conversationEntryDao().read(entry.conversationId).none { it.conversationEntry.entryId == entry.entryId }
                    ) {
                        // Saved only when the entry's conversation is stored here and no stored
                        // entry has the same entryId, so an entry already held, such as one sent
                        // from here or replayed after a reconnect, is not saved twice.
                        entryRepository.save(entry)
                    }
                    val token = authDao.read(true)
                    // The event id is stored against the current token even for events that carry
                    // no entry, so every handled event moves the resume point forward.
                    if (eventId != null && token != null) authDao.updateLastEventId(AuthorizationLastEventIdUpdate(token.jwt, eventId))
                }
                // A stream that ended normally reconnects without a challenge reason.
                reason = null
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Rethrown so the loop stops when the last subscriber leaves or the scope is
                // cancelled; catching it below would keep reconnecting.
                throw e
            } catch (e: Exception) {
                // Only an HttpException with code 401 sets Expired for the next connection; any
                // other failure retries with no reason.
                reason = ChallengeReason.Expired.takeIf { (e as? MessagingApi.HttpException)?.code == 401 }
            }
            // Waits RECONNECT_DELAY_MS, five seconds, after every end or failure, so a failing
            // service is retried at most once per delay plus connection time.
            delay(RECONNECT_DELAY_MS)
        }
    }.shareIn(scope, SharingStarted.WhileSubscribed())

    /** Registers the stored push token with the service unless it already is. */
    internal suspend fun registerDevice() {
        // No stored push token means nothing to register; provideDeviceToken stores one.
        val token = database.notificationTokenDao().read() ?: return
        if (token.status == DeviceRegistrationStatus.Registered) return
        // Marked registered only after the service call returns, so a throw leaves it unregistered
        // for the next create or provideDeviceToken to retry.
        api.registerDevice(token.deviceId, token.deviceToken)
        database.notificationTokenDao().updateStatus(DeviceRegistrationStatus.Registered)
    }

    private inner class InternalConversationClient(override val conversationId: UUID) : ConversationClient {
        /**
         * A conversation not stored yet maps to Result.Error rather than ending the flow, so the
         * same flow can emit Success once it is created.
         */
        override val conversation: Flow<Result<Conversation>> = conversationRepository.observe(conversationId).map { conversation ->
            conversation?.let { Result.Success(it) } ?: Result.Error(NoSuchElementException("No conversation $conversationId"))
        }

        /**
         * events emits nothing, so the merge carries only entry lists; it is merged in to keep the
         * shared stream open exactly while these entries are collected.
         */
        override val conversationEntries: Flow<Result<List<ConversationEntry>>> = merge(
            events,
            entryRepository.observe(conversationId).map { entries ->
                ConversationEntriesCombiner(entryRepository, scope)(Result.Success(entries), HashMap())
            },
        )

        override suspend fun sendMessage(message: String): Result<ConversationEntry> =
            send(StaticContentFormat.TextFormat(message)) { entryId -> api.sendMessage(conversationId, entryId, message) }

        override suspend fun sendFiles(files: List<File>): Result<ConversationEntry> {
            // Made up front so each attachment record can point to the entry before the entry is
            // stored.
            val entryId = UUID.randomUUID().toString()
            return try {
                val attachments = files.map { file ->
                    val id = UUID.randomUUID().toString()
                    // Each file is copied under its own random id into the repository's local
                    // storage, so the entry keeps its file even if the caller deletes the
                    // original.
                    val copy = entryRepository.localFile(id, file.name)
                    copy.parentFile?.mkdirs()
                    // Replaces any earlier file at that path; copyTo throws an IOException, for
                    // example when the source does not exist, and the catch below returns it as
                    // Result.Error.
                    file.copyTo(copy, overwrite = true)
                    // Lowercased for the lookup, so PHOTO.JPG gives image/jpeg; an unknown
                    // extension falls back to application/octet-stream.
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
                    mapToAttachment(DatabaseAttachment(id, file.name, mimeType, null, null, entryId)).withFile(copy)
                }
                // The same entryId goes to send, so the stored entry and its attachment records
                // share it; checkNotNull relies on withFile having attached the copy.
                send(StaticContentFormat.AttachmentsFormat(attachments), entryId) { id ->
                    api.sendFiles(conversationId, id, attachments.map { checkNotNull(it.file) to it.fileMimeType })
                }
            } catch (e: java.io.IOException) {
                // Only IO failures while copying are caught here; send wraps its own failures in
                // result.
                Result.Error(e)
            }
        }

        /**
         * Stores an entry of [content] from the local participant as sending, then [upload]s it
         * (given the entry id; it returns the time the service transcribed it) and marks it sent,
         * or as an error when the upload fails.
         */
        private suspend fun send(
            content: StaticContentFormat,
            entryId: String = UUID.randomUUID().toString(),
            upload: suspend (entryId: String) -> Long,
        ): Result<ConversationEntry> {
            // Three separate random UUIDs: the entry id unless one is given, the identifier and
            // the payload id.
            val entry = CoreConversationEntry(
                entryId = entryId,
                identifier = UUID.randomUUID().toString(),
                conversationId = conversationId,
                sender = localParticipant,
                senderDisplayName = localParticipant.displayName,
                entryType = ConversationEntryType.Message,
                payload = EntryPayload.MessagePayload(UUID.randomUUID().toString(), content),
                timestamp = System.currentTimeMillis(),
                status = ConversationEntryStatus.Sending,
            )
            return result {
                // The conversation must exist on the service before the upload, and a failure here
                // comes before the save, so it stores no entry.
                ensureConversation()
                // Saved as Sending before the upload, so observers see the message at once.
                entryRepository.save(entry)
                val transcripted = try {
                    upload(entry.entryId)
                } catch (e: Exception) {
                    // The entry stays stored, marked Error, and the rethrown exception becomes
                    // Result.Error through result.
                    entryRepository.updateStatus(entry.entryId, ConversationEntryStatus.Error)
                    throw e
                }
                // update stores the sent entry together with the time the upload returned.
                entry.copy(status = ConversationEntryStatus.Sent).also { entryRepository.update(it, transcripted) }
            }
        }

        override suspend fun retrieveTranscript(): Result<InputStream> = result { api.transcript(conversationId) }

        override suspend fun preChatFields(): Result<List<PreChatField>> = result {
            // An existing conversation has started, so no fields are offered; otherwise only the
            // editable fields of the remote configuration are returned.
            if (conversationRepository.read(conversationId) != null) emptyList()
            else api.remoteConfiguration().preChatFields.filter { it.isEditable() }
        }

        override suspend fun submitPreChatFields(fields: List<PreChatField>): Result<Conversation> = result {
            // Creates the conversation with these fields only when it does not exist yet; for an
            // existing one the fields are ignored.
            ensureConversation(fields)
            val dao = database.conversationDao()
            val stored = checkNotNull(dao.read(conversationId)).conversation
            // The first submission time is kept; a later submit leaves it unchanged.
            if (stored.preChatSubmissionTimestamp == null) {
                dao.update(stored.copy(preChatSubmissionTimestamp = System.currentTimeMillis()))
            }
            // Read again through the repository so the returned conversation includes the updated
            // timestamp.
            checkNotNull(conversationRepository.read(conversationId))
        }

        /**
         * Creates the conversation on the service and here on its first use, with the user's
         * pre-chat fields when given. The hidden pre-chat fields of the deployment are filled in by
         * the registered provider.
         */
        private suspend fun ensureConversation(preChatFields: List<PreChatField>? = null) = conversationMutex.withLock {
            // Checked inside the lock, so a caller that waited on the mutex sees the conversation
            // the first caller created and returns.
            if (conversationRepository.read(conversationId) != null) return@withLock
            val remote = api.remoteConfiguration()
            // Without a registered provider, the hidden fields go to the service just as the
            // remote configuration gave them.
            val hidden = hiddenPreChatValuesProvider?.setValues(remote.hiddenPreChatFields) ?: remote.hiddenPreChatFields
            val remoteConfiguration = remote.copy(preChatFields = preChatFields ?: remote.preChatFields, hiddenPreChatFields = hidden)
            // The service call comes before the local save, so a failure leaves nothing stored and
            // the next use tries again.
            api.createConversation(conversationId, conversationRepository.getCombinedPreChatFields(remoteConfiguration))
            SaveConversation(
                remoteConfiguration = remoteConfiguration,
                repository = conversationRepository,
                preChatFields = emptyList(),
                hiddenPreChatFields = emptyList(),
                conversationId = conversationId,
                participants = listOf(localParticipant),
            )()
        }
    }

    companion object {
        private const val RECONNECT_DELAY_MS = 5_000L

        /**
         * Keeps the application context rather than the given one, so the client holds no
         * activity; a failed background registration is dropped by runCatching and left for the
         * next create or token.
         */
        fun create(context: Context, configuration: Configuration): CoreClient =
            InternalCoreClient(context.applicationContext, CoreConfiguration(configuration)).also { client ->
                client.scope.launch { runCatching { client.registerDevice() } }
            }

        /** Stores [deviceToken] for this device and registers it with the current client, if there is one. */
        suspend fun provideDeviceToken(applicationContext: Context, deviceToken: String) {
            val dao = CoreDatabase.getInstance(applicationContext).notificationTokenDao()
            // Replaces any stored token; the new one starts unregistered so that registerDevice
            // sends it.
            dao.delete()
            // After storing, the factory's current client, when it is an InternalCoreClient,
            // registers the token at once; a failure is dropped and left for the next create.
            dao.insert(
                DatabaseNotificationToken(
                    deviceId = Device.getInstance(applicationContext).deviceUUID,
                    deviceToken = deviceToken,
                    appVersion = null,
                    status = DeviceRegistrationStatus.Unregistered,
                    capabilitiesVersion = InstallBuild.capabilitiesVersion,
                ),
            )
            (InternalCoreClientFactory.getInstance() as? InternalCoreClient)?.let { runCatching { it.registerDevice() } }
        }

        /**
         * Cancellation passes through so coroutines still stop when cancelled; every other
         * exception becomes Result.Error.
         */
        private inline fun <T> result(block: () -> T): Result<T> = try {
            Result.Success(block())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
