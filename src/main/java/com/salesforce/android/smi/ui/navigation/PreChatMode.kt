package com.salesforce.android.smi.ui.navigation

/** How the pre-chat screen opens: to fill the form in, or to show what was submitted. */
enum class PreChatMode { Submission, SubmissionReceipt, MidSession }
