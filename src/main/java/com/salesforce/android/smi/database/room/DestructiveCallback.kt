package com.salesforce.android.smi.database.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.logging.Level
import java.util.logging.Logger

/**
 * A wrapper for [SupportSQLiteOpenHelper.Callback] that implements custom fallback logic.
 *
 * This class wraps an existing callback and intercepts certain exceptions to implement a
 * destructive migration strategy. If a database operation fails (e.g., `onUpgrade`, `onCreate`) and
 * the current database version is greater than or equal to a specified `minDestructiveVersion`,
 * it falls back to the `onCorruption` behavior, which typically deletes the database.
 *
 * @property callback The original callback to be executed.
 * @property minDestructiveVersion The minimum database version from which destructive migrations
 * should be allowed. Destructive migrations (i.e., falling back to `onCorruption`) will only be
 * triggered if the database's current version is greater than or equal to this value.
 */
class DestructiveCallback(
    val name: String?,
    val minDestructiveVersion: Int,
    private val callback: SupportSQLiteOpenHelper.Callback,
) : SupportSQLiteOpenHelper.Callback(callback.version) {

    companion object {
        private const val TAG = "DestructiveCallback"
    }

    private val logger = Logger.getLogger(TAG)

    /**
     * onConfigure and onCorruption are not wrapped. Their exceptions propagate directly, and the
     * fallback can call onCorruption without re-entering itself.
     */
    override fun onConfigure(db: SupportSQLiteDatabase) {
        log(Level.INFO, "onConfigure")
        callback.onConfigure(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        fallbackToDestructiveMigration(db) {
            log(Level.INFO, "onCreate")
            callback.onCreate(db)
        }
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        fallbackToDestructiveMigration(db) {
            log(Level.INFO, "onUpgrade")
            callback.onUpgrade(db, oldVersion, newVersion)
        }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        fallbackToDestructiveMigration(db) {
            log(Level.INFO, "onOpen")
            callback.onOpen(db)
        }
    }

    override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        fallbackToDestructiveMigration(db) {
            log(Level.INFO, "onDowngrade")
            callback.onDowngrade(db, oldVersion, newVersion)
        }
    }

    override fun onCorruption(db: SupportSQLiteDatabase) {
        log(Level.WARNING, "onCorruption")
        callback.onCorruption(db)
    }

    /**
     * Wraps each lifecycle callback. A failure always propagates. When db.version >=
     * minDestructiveVersion, onCorruption runs first. With the default -1, any non-negative
     * version qualifies.
     */
    private fun fallbackToDestructiveMigration(
        db: SupportSQLiteDatabase,
        callback: () -> Unit,
    ) {
        try {
            callback()
        } catch (e: Exception) {
            // If the database version is below minDestructiveVersion, the exception is rethrown
            // without deleting the database.
            when (db.version >= minDestructiveVersion) {
                true -> {
                    // The database is assumed to be corrupted, so fall back to the corruption
                    // logic (which deletes the database).
                    log(Level.WARNING, "Falling back to onCorruption callback: $e")
                    // This goes through this class's onCorruption override, so the corruption
                    // handling is logged before the wrapped callback runs.
                    onCorruption(db)
                    // The exception is still rethrown, so the open fails for the caller even after
                    // the database was handed to onCorruption.
                    throw e
                }
                false -> {
                    log(Level.WARNING, "Throwing exception: $e")
                    throw e
                }
            }
        }
    }

    private fun log(level: Level, message: String) {
        logger.log(level, "[$name] $message")
    }
}
