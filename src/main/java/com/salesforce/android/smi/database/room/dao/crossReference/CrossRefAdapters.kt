/*
 * Holds insert, delete and update adapters for three cross-reference tables that link two keys per
 * row. Every delete and update matches on both columns, and every insert uses OR IGNORE, so
 * linking a pair already stored is a no-op. Every update binds the entity's pair to both the SET
 * and the WHERE clause, so it rewrites a row with its own values and cannot move a link to another
 * key.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef

/**
 * parentSectionId binds as a Long and parentId as text, in the same two positions in all three
 * form adapters.
 */
internal class FormOptionItemCrossRefInsertAdapter : EntityInsertAdapter<DatabaseFormOptionItemCrossRef>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
    statement.bindLong(1, entity.parentSectionId)
    statement.bindText(2, entity.parentId)
  }
}

internal class FormOptionItemCrossRefDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
  /**
   * Removes a link only when both the section id and parentId match.
   */
  override fun createQuery(): String = "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?"

  override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
    statement.bindLong(1, entity.parentSectionId)
    statement.bindText(2, entity.parentId)
  }
}

internal class FormOptionItemCrossRefUpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
  override fun createQuery(): String =
      "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?"

  /**
   * Positions 3 and 4 repeat 1 and 2 for the WHERE clause, so a stored pair is rewritten
   * unchanged; handle returns the number of matching rows, 0 for a pair not stored.
   */
  override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
    statement.bindLong(1, entity.parentSectionId)
    statement.bindText(2, entity.parentId)
    statement.bindLong(3, entity.parentSectionId)
    statement.bindText(4, entity.parentId)
  }
}

/**
 * Writes to DatabaseItemWithInteractionsCrossRef, linking a numeric itemId to a text parentId.
 */
internal class InteractionOptionItemCrossRefInsertAdapter : EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
    statement.bindLong(1, entity.itemId)
    statement.bindText(2, entity.parentId)
  }
}

internal class InteractionOptionItemCrossRefDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
  /**
   * Both itemId and parentId must match, so a link of the same item to another parent stays.
   */
  override fun createQuery(): String = "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?"

  override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
    statement.bindLong(1, entity.itemId)
    statement.bindText(2, entity.parentId)
  }
}

internal class InteractionOptionItemCrossRefUpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
  override fun createQuery(): String =
      "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?"

  /**
   * Same pattern as the form update: the WHERE pair equals the SET pair.
   */
  override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
    statement.bindLong(1, entity.itemId)
    statement.bindText(2, entity.parentId)
    statement.bindLong(3, entity.itemId)
    statement.bindText(4, entity.parentId)
  }
}

/**
 * Links an entry to an option, both as text ids; inserting a pair already stored keeps the stored
 * row.
 */
internal class OptionItemCrossRefInsertAdapter : EntityInsertAdapter<DatabaseOptionItemCrossRef>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
    statement.bindText(1, entity.entryId)
    statement.bindText(2, entity.optionId)
  }
}

internal class OptionItemCrossRefDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
  /**
   * Deletes only the link for this entryId and optionId pair; other options of the same entry
   * stay.
   */
  override fun createQuery(): String = "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?"

  override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
    statement.bindText(1, entity.entryId)
    statement.bindText(2, entity.optionId)
  }
}

internal class OptionItemCrossRefUpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
  override fun createQuery(): String =
      "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?"

  /**
   * Positions 3 and 4 repeat the pair, so giving an entry a different option takes a delete of the
   * old pair and an insert of the new one.
   */
  override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
    statement.bindText(1, entity.entryId)
    statement.bindText(2, entity.optionId)
    statement.bindText(3, entity.entryId)
    statement.bindText(4, entity.optionId)
  }
}
