package com.telmedor.money.neo.checklist.model

/**
 * Implemented to signify that it provides access to an [OnboardingChapterRepository] instance.
 */
interface OnboardingChapterRepositoryProvider {

    /**
     * Provides the [OnboardingChapterRepository] instance.
     */
    fun provideOnboardingChapterRepositoryInstance(): OnboardingChapterRepository

    /**
     * Destroys the current [OnboardingChapterRepository] instance once it is no longer needed.
     */
    fun destroyOnboardingChapterRepositoryInstance()
}
