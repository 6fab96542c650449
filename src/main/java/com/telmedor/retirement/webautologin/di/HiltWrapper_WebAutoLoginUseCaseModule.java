/*
 * Empty Dagger module whose only role is to include WebAutoLoginUseCaseModule.
 */
package com.telmedor.retirement.webautologin.di;

import dagger.Module;

@Module(
    includes = {
        WebAutoLoginUseCaseModule.class
    }
)
public final class HiltWrapper_WebAutoLoginUseCaseModule {
}
