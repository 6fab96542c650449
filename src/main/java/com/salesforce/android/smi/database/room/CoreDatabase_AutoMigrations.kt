package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * The version steps of CoreDatabase's automatic migrations. The schemas of the earlier versions
 * are not kept here, so a step changes nothing: the schema check after it fails, and
 * [DestructiveCallback] then hands the old database to onCorruption, which deletes it.
 */
internal open class CoreDatabase_AutoMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) = Unit
}

internal class CoreDatabase_AutoMigration_1_2_Impl : CoreDatabase_AutoMigration(1, 2)
internal class CoreDatabase_AutoMigration_3_4_Impl : CoreDatabase_AutoMigration(3, 4)
internal class CoreDatabase_AutoMigration_4_5_Impl : CoreDatabase_AutoMigration(4, 5)
internal class CoreDatabase_AutoMigration_5_6_Impl : CoreDatabase_AutoMigration(5, 6)
internal class CoreDatabase_AutoMigration_6_7_Impl : CoreDatabase_AutoMigration(6, 7)
internal class CoreDatabase_AutoMigration_8_9_Impl : CoreDatabase_AutoMigration(8, 9)
internal class CoreDatabase_AutoMigration_9_10_Impl : CoreDatabase_AutoMigration(9, 10)
internal class CoreDatabase_AutoMigration_10_11_Impl : CoreDatabase_AutoMigration(10, 11)
internal class CoreDatabase_AutoMigration_11_12_Impl : CoreDatabase_AutoMigration(11, 12)
internal class CoreDatabase_AutoMigration_14_15_Impl : CoreDatabase_AutoMigration(14, 15)
internal class CoreDatabase_AutoMigration_15_16_Impl : CoreDatabase_AutoMigration(15, 16)
internal class CoreDatabase_AutoMigration_16_17_Impl : CoreDatabase_AutoMigration(16, 17)
internal class CoreDatabase_AutoMigration_17_18_Impl : CoreDatabase_AutoMigration(17, 18)
internal class CoreDatabase_AutoMigration_18_19_Impl : CoreDatabase_AutoMigration(18, 19)
