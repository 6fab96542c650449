/*
 * Declares three DAO contracts of the same shape, for experience types, their choices and their
 * responses: readAll plus a readByParentEntryId whose result may be null. The reads are plain
 * functions, not suspend ones, so they run on the caller's thread.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import com.salesforce.android.smi.database.room.dao.BaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse

abstract class ExperienceTypeDao : BaseDao<DatabaseExperienceType>() {
    abstract fun readAll(): List<DatabaseExperienceType>

    /**
     * Typed to return at most one row per parent entry, or null.
     */
    abstract fun readByParentEntryId(parentEntryId: String): DatabaseExperienceType?
}

abstract class ExperienceTypeChoicesDao : BaseDao<DatabaseExperienceTypeChoices>() {
    abstract fun readAll(): List<DatabaseExperienceTypeChoices>

    abstract fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeChoices?
}

abstract class ExperienceTypeResponseDao : BaseDao<DatabaseExperienceTypeResponse>() {
    abstract fun readAll(): List<DatabaseExperienceTypeResponse>

    abstract fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeResponse?
}
