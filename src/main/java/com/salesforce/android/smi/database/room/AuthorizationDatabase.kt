/*
 * Declares the Room database for authorization tokens. It is built through DatabaseSingleton with
 * the name prefix auth and the SQLCipher open-helper factory it is given.
 */
package com.salesforce.android.smi.database.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/** The encrypted database that holds the user verification tokens, apart from the conversations. */
abstract class AuthorizationDatabase : RoomDatabase() {
    /**
     * This is the only DAO here, so token reads and writes never go through CoreDatabase.
     */
    abstract fun authDao(): AuthorizationTokenDao

    /**
     * The creator only builds the database; the name and factory reach it from DatabaseSingleton.
     */
    companion object : DatabaseSingleton<AuthorizationDatabase>(
        namePrefix = "auth",
        creator = { context: Context, name: String?, factory: SupportOpenHelperFactory ->
            Room.databaseBuilder(context, AuthorizationDatabase::class.java, name)
                .openHelperFactory(factory)
                .build()
        },
    )
}
