/*
 * Tells Dagger which network-backed classes to give out when code asks for the onboarding chapter
 * or personal info repository interfaces. Both bindings are @Singleton, so every consumer in the
 * component shares one instance of each.
 */
package com.telmedor.money.neo.personalinfo.di

import com.telmedor.money.neo.checklist.model.NetworkOnboardingChapterRepository
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository
import com.telmedor.money.neo.personalinfo.model.NetworkPersonalInfoRepository
import com.telmedor.money.neo.personalinfo.model.PersonalInfoRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class PersonalInfoRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindOnboardingChapterRepository(impl: NetworkOnboardingChapterRepository): OnboardingChapterRepository

    @Binds
    @Singleton
    abstract fun bindPersonalInfoRepository(impl: NetworkPersonalInfoRepository): PersonalInfoRepository
}
