/*
 * Declares an empty Dagger module object that adds no bindings or providers.
 */
package com.telmedor.payrolladmin.onboarding.di

import dagger.Module

@Module
object ErOnboardingModule
