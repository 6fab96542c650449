/*
 * Adds ProfileHeaderUseCaseModule to a Dagger graph by including it in this otherwise empty
 * module.
 */
package com.telmedor.profile.di;

@dagger.Module(
    includes = ProfileHeaderUseCaseModule.class
)
public final class HiltWrapper_ProfileHeaderUseCaseModule {
}
