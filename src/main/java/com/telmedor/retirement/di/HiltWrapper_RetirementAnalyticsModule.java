/*
 * Dagger module with no bindings of its own; it only includes RetirementAnalyticsModule.
 */
package com.telmedor.retirement.di;

import dagger.Module;

@Module(
    includes = {
        RetirementAnalyticsModule.class
    }
)
public final class HiltWrapper_RetirementAnalyticsModule {
}
