/*
 * Empty Dagger module whose only role is to include RetirementClockModule.
 */
package com.telmedor.retirement.di;

import dagger.Module;

@Module(
    includes = {
        RetirementClockModule.class
    }
)
public final class HiltWrapper_RetirementClockModule {
}
