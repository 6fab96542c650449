/*
 * Reads choice-list link rows. The two keyed reads differ only by argument type: a UUID picks the
 * conversation lookup and a String picks the choice-list one.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import com.salesforce.android.smi.database.room.dao.BaseDao
import java.util.UUID

abstract class ChoiceListCrossRefDao : BaseDao<DatabaseChoiceListCrossRef>() {
    abstract suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef

    abstract suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef

    abstract suspend fun read(): List<DatabaseChoiceListCrossRef>
}
