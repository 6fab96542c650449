/*
 * Reads every row of the DatabaseActiveParticipant source into a list of DatabaseActiveParticipant
 * objects, blocking the calling thread until the query finishes.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import java.util.UUID
import kotlin.reflect.KClass

public class ActiveParticipantDao_Impl(
  private val __db: RoomDatabase,
) : ActiveParticipantDao() {
  public override fun read(): List<DatabaseActiveParticipant> {
    val _sql: String = "SELECT `conversationId`, `subject`, `entryId` FROM (SELECT * FROM DatabaseActiveParticipant)"
    // Runs on a read-only connection outside a transaction, and the finally block closes the
    // statement even if a row fails to convert.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList {
          // Columns are read by fixed position because the SELECT names them in the order
          // conversationId, subject, entryId. An empty result gives an empty list.
          while (_stmt.step()) {
            val _item: DatabaseActiveParticipant
            val _tmpConversationId: UUID
            _tmpConversationId = convertByteToUUID(_stmt.getBlob(0))
            val _tmpSubject: String
            _tmpSubject = _stmt.getText(1)
            val _tmpEntryId: String
            _tmpEntryId = _stmt.getText(2)
            _item = DatabaseActiveParticipant(_tmpConversationId,_tmpSubject,_tmpEntryId)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
