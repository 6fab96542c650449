/*
 * Empty Dagger module whose only role is to include RetirementRepositoryModule.
 */
package com.telmedor.retirement.di;

import dagger.Module;

@Module(
    includes = {
        RetirementRepositoryModule.class
    }
)
public final class HiltWrapper_RetirementRepositoryModule {
}
