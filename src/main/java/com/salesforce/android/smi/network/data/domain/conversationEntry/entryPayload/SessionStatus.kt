/*
 * Session states used by session-status payloads and their stored rows.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class SessionStatus { Active, Ended, Waiting, New, Consent, Error, Inactive, Paused }
