/*
 * Data classes for the deployment's remote settings. Every field has a default, so a response that
 * leaves out a part yields empty lists, null terms, or disabled flags.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/** The deployment's settings as the messaging service gives them. */
data class RemoteConfiguration(
    val preChatFields: List<PreChatField> = emptyList(),
    val hiddenPreChatFields: List<PreChatField> = emptyList(),
    val termsAndConditions: TermsAndConditions? = null,
    val attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
)

/**
 * Whether attachments are on and which file types are allowed; by default they are off and no
 * types are allowed.
 */
data class AttachmentConfiguration(
    val enable: Boolean = false,
    val allowedFileTypes: AllowedFileTypes = AllowedFileTypes(),
)

/** The file extensions the deployment takes, by kind. */
data class AllowedFileTypes(val image: List<String> = emptyList(), val video: List<String> = emptyList())

/**
 * readOnlyMode stays false unless the service sets it.
 */
data class TranscriptConfiguration(val readOnlyMode: Boolean = false)

/**
 * Not part of RemoteConfiguration; enableLightningTypes defaults to false.
 */
data class ExperimentalConfiguration(val enableLightningTypes: Boolean = false)
