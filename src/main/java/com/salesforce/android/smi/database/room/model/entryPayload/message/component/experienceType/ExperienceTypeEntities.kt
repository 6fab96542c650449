/*
 * Stored experience-type content, choices and responses, each tied to its entry by parentEntryId.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse

/**
 * values holds maps whose values may not be null.
 */
data class DatabaseExperienceType(
    val parentEntryId: String,
    val message: String,
    val values: List<Map<String, Any>>,
)

/**
 * Only id, parentEntryId, targetType and optionType are required.
 */
data class DatabaseExperienceTypeChoices(
    val id: String,
    val parentEntryId: String,
    val message: String?,
    val targetType: String,
    val targetProperty: String?,
    val sourceType: String?,
    val optionType: String,
)

/**
 * responseType has one possible value, ExperienceTypeChoicesResponseSelection.
 */
data class DatabaseExperienceTypeResponse(
    val id: String,
    val parentEntryId: String,
    val responseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType,
    val selectedValues: List<Map<String, Any>>,
)
