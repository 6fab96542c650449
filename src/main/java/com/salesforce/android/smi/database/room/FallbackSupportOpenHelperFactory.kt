package com.salesforce.android.smi.database.room

import androidx.sqlite.db.SupportSQLiteOpenHelper
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Opens SQLCipher databases with [passphrase], with the open callbacks wrapped in a
 * [DestructiveCallback] that falls back to deleting a database it cannot open or migrate.
 */
class FallbackSupportOpenHelperFactory(
    passphrase: ByteArray,
    private val minDestructiveVersion: Int,
) : SupportOpenHelperFactory(passphrase) {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        super.create(
            SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(DestructiveCallback(configuration.name, minDestructiveVersion, configuration.callback))
                .noBackupDirectory(configuration.useNoBackupDirectory)
                .allowDataLossOnRecovery(configuration.allowDataLossOnRecovery)
                .build(),
        )
}
