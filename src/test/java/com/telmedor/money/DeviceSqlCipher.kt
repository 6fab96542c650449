package com.telmedor.money

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.salesforce.android.smi.database.room.LoadSystemLibrary
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/*
 * Stand-ins for the device's native SQLCipher, which the agent chat's databases open through: its
 * library is built for Android devices and does not load in the JVM that Robolectric, the host here,
 * runs on. These shadows (registered for every run in robolectric.properties, with their packages
 * instrumented) open the databases with the framework's SQLite (Robolectric's) instead.
 */

@Implements(SupportOpenHelperFactory::class)
class ShadowSupportOpenHelperFactory {
    @Implementation
    fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}

@Implements(LoadSystemLibrary::class)
class ShadowLoadSystemLibrary {
    @Implementation
    fun sqlCipher() = Unit
}
