/*
 * Implements DeploymentDao with three Room statement adapters keyed by developerName, and each
 * write runs through performSuspending in a write transaction. An insert skips a deployment whose
 * key is already stored. Updates and deletes find the row by developerName and return the number
 * of rows changed. No type converters are needed, because both columns are bound as text.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import kotlin.reflect.KClass

public class DeploymentDao_Impl(
  __db: RoomDatabase,
) : DeploymentDao() {
  private val __db: RoomDatabase = __db

  /** A deployment is stored once; its conversations cascade from it, so it is never replaced. */
  private val __insertAdapterOfDatabaseDeployment: EntityInsertAdapter<DatabaseDeployment> =
      object : EntityInsertAdapter<DatabaseDeployment>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
      statement.bindText(1, entity.developerName)
      statement.bindText(2, entity.organizationId)
    }
  }

  private val __deleteAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment> =
      object : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
    // Only developerName is bound, so organizationId on the passed object plays no part in
    // choosing the row.
    override fun createQuery(): String = "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
      statement.bindText(1, entity.developerName)
    }
  }

  private val __updateAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment> =
      object : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
    // developerName is both set and matched with the same value, so it cannot change here and only
    // organizationId is rewritten. OR ABORT fails the statement on a constraint violation.
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
      statement.bindText(1, entity.developerName)
      statement.bindText(2, entity.organizationId)
      statement.bindText(3, entity.developerName)
    }
  }

  public override suspend fun insert(obj: DatabaseDeployment): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseDeployment.insertAndReturnId(_connection, obj)
  }

  /**
   * All deployments go in one transaction. OR IGNORE skips each one that is already stored instead
   * of failing the batch.
   */
  public override suspend fun insert(obj: List<DatabaseDeployment>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseDeployment.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseDeployment): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseDeployment.handle(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseDeployment): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseDeployment.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
