/*
 * Holds SQL adapters for carousel rows, whose only column is parentEntryId, and a delete adapter
 * for attachments that matches both id and parentEntryId.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel

internal class CarouselInsertAdapter : EntityInsertAdapter<DatabaseCarousel>() {
  /**
   * OR REPLACE means an insert that clashes with a stored row on a unique key replaces that row
   * instead of failing.
   */
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)"

  override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
    statement.bindText(1, entity.parentEntryId)
  }
}

internal class CarouselDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
  override fun createQuery(): String = "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?"

  override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
    statement.bindText(1, entity.parentEntryId)
  }
}

internal class CarouselUpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
  override fun createQuery(): String =
      "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?"

  override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
    statement.bindText(1, entity.parentEntryId)
    // Both positions take the same parentEntryId, so the update rewrites a row with the value it
    // already has and returns the number of matching rows, 0 when none.
    statement.bindText(2, entity.parentEntryId)
  }
}

/**
 * Both id and parentEntryId must match, so an attachment with this id under another parent entry
 * is kept.
 */
internal class DatabaseAttachmentDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseAttachment>() {
  override fun createQuery(): String =
      "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?"

  override fun bind(statement: SQLiteStatement, entity: DatabaseAttachment) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.parentEntryId)
  }
}
