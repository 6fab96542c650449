/*
 * Runs raw SELECTs on an open SQLiteConnection and turns the rows into model objects, so the
 * caller owns the connection and decides on transactions, as PreChatFieldDao_Impl.read does. query
 * prepares, binds, collects every row through a reader and closes the statement. The row readers
 * look up each column by name with getColumnIndexOrThrow, so a missing column throws rather than
 * shifting values. readEntriesWithRelated and readPreChatFields build relation objects from
 * several such queries.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseMessage
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated.DatabaseAttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

/*
 * Reads of the relations that several DAOs return: an entry with its sender and message, the
 * participants of a conversation, its pre-chat fields with their choice lists.
 */

internal fun <T> SQLiteConnection.query(sql: String, bind: (SQLiteStatement) -> Unit, row: (SQLiteStatement) -> T): List<T> {
  // The finally closes the prepared statement on every path, including when bind or row throws,
  // and the exception still reaches the caller.
  val _stmt: SQLiteStatement = prepare(sql)
  try {
    bind(_stmt)
    val _result: MutableList<T> = mutableListOf()
    // step moves to the next row and returns false when none remain, so a query with no matches
    // yields an empty list, never null. row must only read the current row, not step itself.
    while (_stmt.step()) {
      _result.add(row(_stmt))
    }
    return _result
  } finally {
    _stmt.close()
  }
}

/**
 * Checks isNull first so a SQL NULL comes back as Kotlin null for the nullable model fields.
 */
private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

/**
 * Same for integers; readConversationEntry and readMessage use it for optional timestamps, codes
 * and flags.
 */
private fun SQLiteStatement.longOrNull(index: Int): Long? = if (isNull(index)) null else getLong(index)

/**
 * subject and displayName are read as required text, while app, role and context may be NULL;
 * isLocal is true for any nonzero value.
 */
internal fun readParticipant(_stmt: SQLiteStatement): DatabaseParticipant = DatabaseParticipant(
  _stmt.getText(getColumnIndexOrThrow(_stmt, "subject")),
  _stmt.getLong(getColumnIndexOrThrow(_stmt, "isLocal")) != 0L,
  _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "app")),
  _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "role")),
  _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "context")),
  _stmt.getText(getColumnIndexOrThrow(_stmt, "displayName")),
)

/**
 * Arguments follow the constructor's positional order. conversationId comes back from its blob
 * through convertByteToUUID, status and errorCode narrow from Long to Int, and a NULL errorCode
 * stays null.
 */
private fun readConversationEntry(_stmt: SQLiteStatement): DatabaseConversationEntry = DatabaseConversationEntry(
  _stmt.getText(getColumnIndexOrThrow(_stmt, "senderDisplayName")),
  convertByteToUUID(_stmt.getBlob(getColumnIndexOrThrow(_stmt, "conversationId"))),
  _stmt.getText(getColumnIndexOrThrow(_stmt, "identifier")),
  _stmt.getText(getColumnIndexOrThrow(_stmt, "entryType")),
  _stmt.longOrNull(getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")),
  _stmt.getLong(getColumnIndexOrThrow(_stmt, "timestamp")),
  _stmt.getLong(getColumnIndexOrThrow(_stmt, "status")).toInt(),
  _stmt.getText(getColumnIndexOrThrow(_stmt, "entryId")),
  _stmt.getLong(getColumnIndexOrThrow(_stmt, "isDirty")) != 0L,
  _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "errorMessage")),
  _stmt.longOrNull(getColumnIndexOrThrow(_stmt, "errorCode"))?.toInt(),
)

/**
 * Mirrors bindMessage in MessageDao_Impl: a wasRevised stored as NULL reads as null, 0 as false
 * and 1 as true, so all three states survive a round trip.
 */
private fun readMessage(_stmt: SQLiteStatement): DatabaseMessage = DatabaseMessage(
  _stmt.getText(getColumnIndexOrThrow(_stmt, "entryId")),
  _stmt.getText(getColumnIndexOrThrow(_stmt, "messageType")),
  _stmt.getText(getColumnIndexOrThrow(_stmt, "formatType")),
  _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "text")),
  _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "inReplyToMessageId")),
  _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "messageReason")),
  _stmt.getText(getColumnIndexOrThrow(_stmt, "identifier")),
  _stmt.longOrNull(getColumnIndexOrThrow(_stmt, "wasRevised"))?.let { it != 0L },
)

private fun readAttachment(_stmt: SQLiteStatement): DatabaseAttachment {
  // The upload result exists only when resultType is not NULL, and only then are referenceId,
  // errorMessage and errorType read; valueOf throws if the stored text names no
  // AttachmentUploadResultType constant.
  val resultType = _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "resultType"))
  return DatabaseAttachment(
    _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "mimeType")),
    _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "url")),
    resultType?.let {
      DatabaseAttachmentUploadResult(
        AttachmentUploadResultType.valueOf(it),
        _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "referenceId")),
        _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "errorMessage")),
        _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "errorType")),
      )
    },
    _stmt.getText(getColumnIndexOrThrow(_stmt, "parentEntryId")),
  )
}

/** The entries [whereSql] selects, oldest first, each with its sender, message and the message's files. */
internal fun SQLiteConnection.readEntriesWithRelated(
  whereSql: String,
  bind: (SQLiteStatement) -> Unit,
): List<DatabaseConversationEntryWithRelated> =
  query("SELECT * FROM DatabaseConversationEntry WHERE $whereSql ORDER BY timestamp ASC", bind, ::readConversationEntry)
    .map { entry ->
      val byEntryId: (SQLiteStatement) -> Unit = { it.bindText(1, entry.entryId) }
      // Each entry costs three more queries bound to its entryId through byEntryId: the first
      // sender joined through the cross-reference table or null, the first message or null, and
      // the attachments in rowid order. For example, 10 entries make 1 plus 30 queries.
      DatabaseConversationEntryWithRelated(
        conversationEntry = entry,
        sender = query(
          "SELECT p.* FROM DatabaseParticipant AS p INNER JOIN DatabaseConversationEntryParticipantCrossRef AS c ON c.subject = p.subject WHERE c.entryId = ?",
          byEntryId, ::readParticipant,
        ).firstOrNull(),
        message = query("SELECT * FROM DatabaseMessage WHERE entryId = ?", byEntryId, ::readMessage).firstOrNull(),
        attachments = query("SELECT * FROM DatabaseAttachment WHERE parentEntryId = ? ORDER BY rowid ASC", byEntryId, ::readAttachment),
      )
    }

/**
 * Runs two queries in all, whatever the number of fields: choice list values are loaded once and
 * grouped by listId, then each field takes its group by choiceListId.
 */
internal fun SQLiteConnection.readPreChatFields(conversationId: UUID): List<DatabasePreChatFieldWithChoiceList> {
  val byConversation: (SQLiteStatement) -> Unit = { it.bindBlob(1, convertUUIDToByte(conversationId)) }
  // Rows are ordered by order before grouping, and groupBy keeps encounter order, so each group's
  // values stay sorted by order.
  val values = query("SELECT * FROM DatabaseChoiceListValue WHERE conversationId = ? ORDER BY `order` ASC", byConversation) { _stmt ->
    DatabaseChoiceListValue(
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "order")).toInt(),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "choiceListValueName")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "choiceListValueId")),
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "isDefaultValue")) != 0L,
      _stmt.getText(getColumnIndexOrThrow(_stmt, "label")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "choiceListId")),
      convertByteToUUID(_stmt.getBlob(getColumnIndexOrThrow(_stmt, "conversationId"))),
    )
  }.groupBy { it.listId }
  // A field whose choiceListId is null, or names a list with no values, gets an empty list; one
  // with choiceListId L1 gets every value whose listId is L1.
  return query("SELECT * FROM DatabasePreChatField WHERE conversationId = ? ORDER BY `order` ASC", byConversation) { _stmt ->
    DatabasePreChatField(
      name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
      order = _stmt.getLong(getColumnIndexOrThrow(_stmt, "order")).toInt(),
      labels = PreChatLabels(_stmt.getText(getColumnIndexOrThrow(_stmt, "display"))),
      type = PreChatFieldType.valueOf(_stmt.getText(getColumnIndexOrThrow(_stmt, "type"))),
      required = _stmt.getLong(getColumnIndexOrThrow(_stmt, "required")) != 0L,
      maxLength = _stmt.getLong(getColumnIndexOrThrow(_stmt, "maxLength")).toInt(),
      userInput = _stmt.getText(getColumnIndexOrThrow(_stmt, "userInput")),
      errorType = PreChatErrorType.valueOf(_stmt.getText(getColumnIndexOrThrow(_stmt, "errorType"))),
      isHidden = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isHidden")) != 0L,
      conversationId = convertByteToUUID(_stmt.getBlob(getColumnIndexOrThrow(_stmt, "conversationId"))),
      choiceListId = _stmt.textOrNull(getColumnIndexOrThrow(_stmt, "choiceListId")),
    )
  }.map { field -> DatabasePreChatFieldWithChoiceList(field, field.choiceListId?.let { values[it] }.orEmpty()) }
}
