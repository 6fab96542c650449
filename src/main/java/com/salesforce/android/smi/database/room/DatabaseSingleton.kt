package com.salesforce.android.smi.database.room

import android.content.Context

import androidx.room.RoomDatabase

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.network.data.model.Device

import java.util.logging.Level
import java.util.logging.Logger

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * A base class for creating singleton instances of databases.
 *
 * This class manages a singleton instance of a database of type [T], which is created using the
 * provided [creator] function. It also handles database encryption and migration strategies.
 *
 * @param T The type of database that will be managed.
 * @property namePrefix An optional prefix to prepend to the database name.
 * @param creator A function that creates a database instance given a [Context], database name,
 * and [SupportOpenHelperFactory].
 * @property minDestructiveVersion The minimum database version from which destructive migrations
 * should be allowed. Defaults to -1.
 */
abstract class DatabaseSingleton<T : RoomDatabase>(
    val namePrefix: String? = null,
    creator: (Context, String?, SupportOpenHelperFactory) -> T,
    val minDestructiveVersion: Int = -1,
) : SingletonHolder<T, Context>(
    { context ->
        try {
            // The native SQLCipher library is loaded before any encrypted open helper is created
            // or used.
            LoadSystemLibrary.sqlCipher()
            try {
                val database =
                    creator(
                        context,
                        getDatabaseName(context, namePrefix),
                        createSupportFactory(context, namePrefix, minDestructiveVersion),
                    )
                // Force the database to be opened and the onCreate() callback to be invoked.
                database.openHelper.readableDatabase
                database
            } catch (e: Exception) {
                // If creating the database failed, we delete the database file that may
                // have already been created.
                deleteDatabaseFile(context, namePrefix)
                throw e
            }
        } catch (e: Exception) {
            // This catch also covers a failure to load the library. Because an exception is
            // passed, the error also reaches onError.
            log(
                namePrefix,
                Level.SEVERE,
                "Failed to create database",
                e,
            )
            throw e
        }
    },
) {

    companion object {

        private const val TAG = "DatabaseSingleton"

        /**
         * A callback function that can be set to handle any errors that occur during database
         * creation.
         *
         * This function is called with a message and the exception that occurred.
         *
         * Example:
         * ```kotlin
         * DatabaseSingleton.onError = { message, exception ->
         *     // e.g., log to a crash reporting service
         *     Crashlytics.logException(exception)
         *     Crashlytics.log(message)
         * }
         * ```
         */
        internal var onError: (String, Exception) -> Unit = { _, _ -> }

        private val logger = Logger.getLogger("DatabaseSingleton")

        private fun createSupportFactory(
            context: Context,
            namePrefix: String?,
            minDestructiveVersion: Int,
        ): SupportOpenHelperFactory {
            // The passphrase comes from the database name and the device UUID. A change to either
            // gives a different key, and an existing file can then no longer be opened.
            return FallbackSupportOpenHelperFactory(
                passphrase = generateSecretHash(
                    context = context,
                    databaseName = getDatabaseName(context, namePrefix),
                    mostRecentHmac = uniqueDevice(context).deviceUUID,
                ),
                minDestructiveVersion = minDestructiveVersion,
            )
        }

        private fun generateSecretHash(
            context: Context,
            databaseName: String,
            mostRecentHmac: String,
        ): ByteArray {
            return EncryptionProvider.getInstance(context.applicationContext)
                .hashStringWithHmac(databaseName, mostRecentHmac).toByteArray()
        }

        /**
         * Example: prefix "auth" with application id "abc" gives "auth-abc"; a null prefix gives
         * "abc". The passphrase and file deletion use this same name, so they must stay in step.
         */
        private fun getDatabaseName(context: Context, namePrefix: String?): String {
            uniqueDevice(context)
            return namePrefix?.let { prefix ->
                prefix + "-" + uniqueDevice(context).deviceApplicationId
            } ?: uniqueDevice(context).deviceApplicationId
        }

        private fun uniqueDevice(context: Context) =
            Device.getInstance(context.applicationContext)

        /**
         * Deletes the corrupted database file from the device's storage.
         *
         * This should be called when a database creation or open operation fails, as it may indicate
         * that the database file is corrupted.
         *
         * @param context The context used to resolve and delete the database.
         * @param namePrefix The prefix of the database name to be deleted.
         */
        private fun deleteDatabaseFile(context: Context, namePrefix: String?) {
            try {
                val databaseName = getDatabaseName(context, namePrefix)
                log(
                    namePrefix,
                    Level.WARNING,
                    "Attempting to remove corrupted database file: $databaseName",
                )
                val deleted = context.deleteDatabase(databaseName)
                // deleteDatabase returns false when there was nothing to delete or the removal
                // failed, so that case is logged as a warning.
                val level = when {
                    deleted -> Level.INFO
                    else -> Level.WARNING
                }
                log(
                    namePrefix,
                    level,
                    "Database file deleted: $deleted",
                )
            } catch (e: Exception) {
                log(
                    namePrefix,
                    Level.WARNING,
                    "Error while deleting corrupted database file",
                    e,
                )
            }
        }

        private fun log(
            namePrefix: String?,
            level: Level,
            message: String,
            error: Exception? = null,
        ) {
            // Messages without a prefix are tagged "Core". onError only fires when an exception is
            // supplied, so plain warnings never reach it.
            logger.log(level, "[${namePrefix ?: "Core"}] $message", error)
            error?.let {
                onError("[${namePrefix ?: "Core"}] $message", it)
            }
        }
    }
}
