/*
 * Dagger module that builds the NUX repository from the injected ApolloService and the preferences
 * from the application context, both with the fixed DefaultDispatcherProvider instead of an
 * injected dispatcher provider.
 */
package com.telmedor.payrolladmin.nux.di

import android.content.Context
import com.telmedor.android.tools.PayrollAdminPreferences
import com.telmedor.android.tools.PayrollAdminPreferencesImpl
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepository
import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class RepositoryModule {
    /**
     * Unscoped, so Dagger runs this for every request and each consumer gets its own repository
     * instance.
     */
    @Provides
    fun providesPayrollAdminNUXRepository(apolloService: ApolloService): PayrollAdminNUXRepository =
        PayrollAdminNUXRepositoryImpl(apolloService, DefaultDispatcherProvider)

    /**
     * The qualifier makes Dagger pass the application context, not an activity context.
     */
    @Provides
    fun providesPayrollAdminPreferences(@ApplicationContext context: Context): PayrollAdminPreferences =
        PayrollAdminPreferencesImpl(context, DefaultDispatcherProvider)
}
