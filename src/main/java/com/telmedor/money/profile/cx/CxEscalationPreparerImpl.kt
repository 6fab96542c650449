/*
 * Turns a support channel choice into an escalation target. Both branches read the current
 * environment's network config once. A non-chat choice returns a web view of the contact page. A
 * chat choice resolves the customer intent, asks the prediction use case for routing, and fills
 * the pre-chat fields from the session id, the intent, the environment key and any predictions.
 */
package com.telmedor.money.profile.cx

import com.telmedor.cxsupport.orca.GetOrcaPredictionsUseCase
import com.telmedor.cxsupport.orca.OrcaPredictionsDomain
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.inappmessenger.EscalationPreChatFields
import com.telmedor.foundation.inappmessenger.OrcaPredictions
import com.telmedor.guschat.view.CxEscalationPreparer
import com.telmedor.guschat.view.GusNavigation
import com.telmedor.guschat.vm.CxChannelSelection
import javax.inject.Inject

/**
 * Chat escalations open the native chat with pre-chat fields: the assistant session, the
 * customer's intent, the environment and, when the prediction service answers, its routing
 * predictions. Every other channel (phone, email) is picked on the web contact page.
 */
class CxEscalationPreparerImpl @Inject constructor(
    private val getOrcaPredictionsUseCase: GetOrcaPredictionsUseCase,
    private val env: ApplicationEnvironmentProvider,
) : CxEscalationPreparer {

    override suspend fun prepare(
        selection: CxChannelSelection,
        conversationId: String?,
        lastUserIntent: String?,
        firstUserMessage: String?,
    ): GusNavigation.CxEscalation {
        // Read on every call, so a switched environment is followed on the next escalation.
        val networkConfig = env.currentEnvironment().networkConfig
        if (selection !is CxChannelSelection.Chat) {
            // The URL is the base URL with CONTACT_US_PATH appended by plain concatenation, so any
            // separator must already be in one of them.
            return GusNavigation.CxEscalation.OpenWebview(networkConfig.baseUrl + GusNavigation.CONTACT_US_PATH)
        }
        // The selection's own intent wins. For example, if the selection has no intent and the
        // last intent is "payroll", then "payroll" is used. It is null only when both are null.
        val customerIntent = selection.customerIntent ?: lastUserIntent
        // A failed prediction still escalates, without the predicted routing.
        val predictions = getOrcaPredictionsUseCase(customerIntent, firstUserMessage).getOrNull()
        // orcaResponded is true exactly when predictions is non-null. Otherwise every
        // prediction-derived field is null. miawConversationId is always null here.
        return GusNavigation.CxEscalation.OpenChat(
            fields = EscalationPreChatFields(
                gusSessionId = conversationId,
                customerIntent = customerIntent,
                environmentOrigin = networkConfig.environmentKey,
                secondLevel = predictions?.secondLevel,
                thirdLevel = predictions?.thirdLevel,
                companyId = predictions?.companyId,
                zpUserId = predictions?.zpUserId,
                divrId = predictions?.divrId,
                caseType = predictions?.caseType,
                orcaResponded = predictions != null,
                orcaPredictions = predictions?.toOrcaPredictions(),
            ),
            miawConversationId = null,
        )
    }

    /**
     * Copies the four labels and their four confidences field by field into the messenger's
     * OrcaPredictions.
     */
    private fun OrcaPredictionsDomain.toOrcaPredictions() = OrcaPredictions(
        productArea = productArea,
        productAreaConfidence = productAreaConfidence,
        specialization = specialization,
        specializationConfidence = specializationConfidence,
        caseReason = caseReason,
        caseReasonConfidence = caseReasonConfidence,
        supportLevel = supportLevel,
        supportLevelConfidence = supportLevelConfidence,
    )
}
