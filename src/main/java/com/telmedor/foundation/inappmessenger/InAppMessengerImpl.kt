/*
 * Connects the app's in-app messenger contract to the Salesforce in-app messaging SDK, or to a
 * webview fallback when the native-disabled feature flag is active. A lazily built
 * CoreConfiguration feeds a lazily built CoreClient, and per-call UI configurations and UI clients
 * are derived from that same configuration. Conversation identity rests on two pieces of state: a
 * per-instance fallback UUID that is replaced on logout, and a tracked active ID that drives the
 * hasActiveConversation flow. Opening a conversation first registers a hidden prechat provider
 * that holds the caller's details, then resolves which ID to open and whether to track it.
 */
package com.telmedor.foundation.inappmessenger

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.telmedor.foundation.features.WalletFeatureFlags
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.UrlDisplayMode
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class InAppMessengerImpl(
    private val context: Context,
    private val serviceAPI: String,
    private val organizationId: String,
    private val developerName: String,
    internal val identityTokenProvider: SalesforceIdentityTokenProvider,
    private val nativeMiawWebviewFallback: NativeMiawWebviewFallback,
) : InAppMessenger {

    /**
     * Offered to resolveConversationOpen as the fallback ID, so opens without an explicit ID can
     * reuse it until clearActiveConversationOnLogout replaces it.
     */
    private var instanceConversationId: UUID = UUID.randomUUID()
    /**
     * Null means nothing is tracked. openConversation sets it only when the resolution asks to
     * track, and the webview path and logout clear it.
     */
    private val activeConversationId = MutableStateFlow<UUID?>(null)

    /**
     * Because it is lazy, URL(serviceAPI) is parsed on first use, so a malformed serviceAPI throws
     * then rather than at construction.
     */
    private val coreConfig: CoreConfiguration by lazy {
        CoreConfiguration(
            URL(serviceAPI),
            organizationId,
            developerName,
            true
        )
    }

    private fun createUIConfig(
        conversationId: UUID
    ): UIConfiguration = UIConfiguration(
        coreConfig = coreConfig,
        conversationId = conversationId,
        urlDisplayMode = UrlDisplayMode.ExternalBrowser,
        transcriptConfiguration = TranscriptConfiguration(readOnlyMode = true)
    )

    /**
     * Returns the UI client to use: the cached SMI instance when the choice allows it,
     * falling back to a freshly created client if no cached instance can be obtained.
     */
    private fun obtainUIClient(
        uiConfig: UIConfiguration,
        explicitConversationId: UUID?
    ): UIClient = when (chooseUIClient(explicitConversationId)) {
        // If instance() throws or yields null, a new client is built from uiConfig, so the cached
        // choice still returns a usable client.
        UIClientChoice.CACHED -> runCatching { UIClient.factory.instance() }.getOrNull()
            ?: UIClient.factory.create(uiConfig)
        UIClientChoice.FRESH -> UIClient.factory.create(uiConfig)
    }

    /** Supplies identity tokens when SMI asks for user verification. */
    private val userVerificationProvider =
        object : UserVerificationProvider {
            // The challenge reason goes to buildUserVerificationToken, and getOrThrow turns a
            // failed identity-token fetch into an exception raised inside the SDK's challenge.
            override suspend fun userVerificationChallenge(
                reason: UserVerificationProvider.ChallengeReason,
            ): UserVerificationToken = buildUserVerificationToken(reason) {
                identityTokenProvider.fetchIdentityToken().getOrThrow()
            }
        }

    /**
     * The first access creates the client and registers the verification provider, so any member
     * that touches coreClient also sets up verification.
     */
    private val coreClient: CoreClient by lazy {
        CoreClient.factory.create(context = context, config = coreConfig).apply {
            registerUserVerificationProvider(userVerificationProvider)
        }
    }

    /** Builds and populates the core prechat with user and device details. */
    private fun populateCorePreChat(
        list: List<PreChatField>,
        contactType: ContactType,
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        roleId: String? = null,
        appVersion: Int? = null,
        escalationFields: EscalationPreChatFields? = null
    ): List<PreChatField> = mergePreChatFields(
        fields = list,
        contactType = contactType,
        firstName = firstName,
        lastName = lastName,
        email = email,
        roleId = roleId,
        userAgent = "Android, SDK:${Build.VERSION.SDK_INT}, AppVersion:$appVersion",
        escalationFields = escalationFields,
    )

    /** [InAppMessenger.checkIfInBusinessHours] implementation */
    override suspend fun checkIfInBusinessHours(): Boolean {
        val businessHours: Result<BusinessHoursInfo?>? = coreClient.retrieveBusinessHours()
        // A null result, any non-Success result or null data all yield false.
        return (businessHours as? Result.Success)?.data?.isWithinBusinessHours() ?: false
    }

    /** [InAppMessenger.registerUserVerificationProvider] implementation */
    override fun registerUserVerificationProvider() {
        coreClient // Creating the core client registers the user verification provider
    }

    /** [InAppMessenger.openConversation] implementation */
    override fun openConversation(
        activity: Activity,
        conversationId: UUID?,
        contactType: ContactType,
        firstName: String?,
        lastName: String?,
        email: String?,
        roleId: String?,
        appVersion: Int?,
        escalationFields: EscalationPreChatFields?
    ) {
        // Clearing the tracked ID here stops hasActiveConversation from reporting a native
        // conversation. A blank gusSessionId reaches the fallback as null.
        if (WalletFeatureFlags.FLAG_MOBILE_CLIENT_NATIVE_MIAW_DISABLED.isActive) {
            activeConversationId.value = null
            nativeMiawWebviewFallback.launch(
                activity = activity,
                gusSessionId = escalationFields?.gusSessionId?.takeIf { it.isNotBlank() },
                customerIntent = escalationFields?.customerIntent,
            )
            return
        }
        // The provider is registered again on every call, so the prechat values come from this
        // call's arguments.
        coreClient.registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
            override suspend fun setValues(input: List<PreChatField>): List<PreChatField> =
                populateCorePreChat(
                    list = input,
                    contactType = contactType,
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    roleId = roleId,
                    appVersion = appVersion,
                    escalationFields = escalationFields
                )
        })
        // For example, given no requestedId, the resolution may pick currentTracked or the
        // instance fallback. The track flag alone decides whether that ID becomes the active one.
        val resolution = resolveConversationOpen(
            contactType = contactType,
            requestedId = conversationId,
            currentTracked = activeConversationId.value,
            fallback = instanceConversationId,
        )
        if (resolution.track) activeConversationId.value = resolution.resolvedId
        // The raw conversationId, not the resolved one, goes to the client choice, so only an
        // explicit ID influences whether a cached or fresh client is used.
        obtainUIClient(createUIConfig(resolution.resolvedId), conversationId)
            .openConversationActivity(activity)
    }

    /** [InAppMessenger.getOpenConversationPendingIntent] implementation */
    override fun getOpenConversationPendingIntent(
        notificationId: Int,
        bundle: Bundle
    ): PendingIntent {
        if (WalletFeatureFlags.FLAG_MOBILE_CLIENT_NATIVE_MIAW_DISABLED.isActive) {
            return nativeMiawWebviewFallback.webviewPendingIntent(context, notificationId)
        }
        // The bundle must hold a UUID string under "conversation_id". A missing value or a
        // malformed one makes UUID.fromString throw.
        val conversationId = UUID.fromString(bundle.getString("conversation_id"))
        // Forcing creation here means the verification provider is registered before the UI client
        // builds the intent.
        coreClient // Ensure the core client is created before building the intent
        val intent = obtainUIClient(createUIConfig(conversationId), conversationId)
            .createOpenConversationIntent(context)

        // Copying the bundle passes the notification payload through to the opened activity.
        intent.putExtras(bundle)
        // Using notificationId as the request code keeps intents for different notifications
        // separate. FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same
        // ID.
        return PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** [InAppMessenger.setPushNotificationToken] implementation */
    override suspend fun setPushNotificationToken(token: String?) {
        // A null token is sent as an empty string.
        CoreClient.provideDeviceToken(
            applicationContext = context.applicationContext,
            deviceToken = token.orEmpty()
        )
    }

    /** [InAppMessenger.hasActiveConversation] implementation */
    override val hasActiveConversation: Flow<Boolean> by lazy {
        // The flow is built once. It maps each tracked ID to that conversation's state from the
        // core client.
        activeConversationStatusFlow(activeConversationId) { id ->
            coreClient.conversationClient(id).conversation
        }
    }

    override fun clearActiveConversationOnLogout() {
        activeConversationId.value = null
        // Replacing the fallback ID means later opens without an explicit ID do not reuse the
        // previous user's conversation.
        instanceConversationId = UUID.randomUUID()
    }

    /** [InAppMessenger.revokeUserVerificationToken] implementation */
    override suspend fun revokeUserVerificationToken(deregisterFromNotifications: Boolean) {
        // The fully qualified name calls the package-level helper rather than this member, which
        // would otherwise call itself.
        com.telmedor.foundation.inappmessenger.revokeUserVerificationToken(deregisterFromNotifications) { deregister ->
            coreClient.revokeToken(deregister)
        }
    }
}
