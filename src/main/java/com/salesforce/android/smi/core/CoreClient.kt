package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.ExperimentalConfiguration
import java.util.UUID

/** The messaging client of one deployment: conversations, verification, business hours. */
interface CoreClient {
    fun registerUserVerificationProvider(provider: UserVerificationProvider)

    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo?>

    fun conversationClient(conversationId: UUID): ConversationClient

    /** Drops the stored verification token on the server and here, and optionally the push registration. */
    suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit>

    fun destroy()

    companion object {
        val factory: CoreClientFactory get() = InternalCoreClientFactory

        /** Keeps the push token of this device and registers it with the current client, if any. */
        suspend fun provideDeviceToken(applicationContext: Context, deviceToken: String) =
            InternalCoreClient.provideDeviceToken(applicationContext, deviceToken)
    }
}

interface CoreClientFactory {
    val sdkVersion: String

    fun create(context: Context, config: Configuration): CoreClient

    fun destroy(context: Context)

    fun setExperimentalConfiguration(experimentalConfiguration: ExperimentalConfiguration)
}
