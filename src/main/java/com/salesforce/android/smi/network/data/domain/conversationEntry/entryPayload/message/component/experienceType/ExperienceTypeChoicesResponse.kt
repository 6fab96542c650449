/*
 * Namespace object for the experience-type response type, which has one value.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType

object ExperienceTypeChoicesResponse {
    enum class ExperienceTypeResponseType { ExperienceTypeChoicesResponseSelection }
}
