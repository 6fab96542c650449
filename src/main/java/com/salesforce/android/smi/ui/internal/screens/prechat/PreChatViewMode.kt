package com.salesforce.android.smi.ui.internal.screens.prechat

/** Why the pre-chat form is shown: to start a conversation or a session, or to review what was sent. */
enum class PreChatViewMode { ConversationStart, SessionStart, SubmissionReceipt }
