package com.telmedor.foundation.inappmessenger

/**
 * Pre-chat form fields for an escalation conversation.
 */
data class EscalationPreChatFields(
    val gusSessionId: String? = null,
    val customerIntent: String? = null,
    val environmentOrigin: String? = null,
    val secondLevel: String? = null,
    val thirdLevel: String? = null,
    val companyId: String? = null,
    val zpUserId: String? = null,
    val divrId: String? = null,
    val caseType: String? = null,
    val orcaResponded: Boolean = false,
    val orcaPredictions: OrcaPredictions? = null,
)
