/*
 * Holds the insert, delete and update statements for DatabaseUnknownEntry rows; each binds id and
 * parentEntryId as text and matches rows by id.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry

/**
 * OR IGNORE keeps the existing row on a key clash and drops the new one, unlike the OR REPLACE
 * inserts of the DAO classes.
 */
internal class UnknownEntryInsertAdapter : EntityInsertAdapter<DatabaseUnknownEntry>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.parentEntryId)
  }
}

internal class UnknownEntryDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
  override fun createQuery(): String = "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
    statement.bindText(1, entity.id)
  }
}

internal class UnknownEntryUpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
  override fun createQuery(): String =
      "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.parentEntryId)
    // The WHERE id repeats position 1, so update can change parentEntryId but never the id itself.
    statement.bindText(3, entity.id)
  }
}
