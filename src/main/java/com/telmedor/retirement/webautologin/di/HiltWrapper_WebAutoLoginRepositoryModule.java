/*
 * Empty Dagger module whose only role is to include WebAutoLoginRepositoryModule.
 */
package com.telmedor.retirement.webautologin.di;

import dagger.Module;

@Module(
    includes = {
        WebAutoLoginRepositoryModule.class
    }
)
public final class HiltWrapper_WebAutoLoginRepositoryModule {
}
