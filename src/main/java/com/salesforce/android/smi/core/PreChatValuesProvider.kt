package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/** Fills in pre-chat fields (the hidden ones) before a conversation starts. */
interface PreChatValuesProvider {
    suspend fun setValues(input: List<PreChatField>): List<PreChatField>
}
