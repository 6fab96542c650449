/*
 * Empty Dagger module whose only role is to include RetirementUseCaseModule.
 */
package com.telmedor.retirement.di;

import dagger.Module;

@Module(
    includes = {
        RetirementUseCaseModule.class
    }
)
public final class HiltWrapper_RetirementUseCaseModule {
}
