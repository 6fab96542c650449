package com.telmedor.money.neo.extras.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.fragment.OnboardingExtrasFields
import kotlinx.coroutines.flow.Flow

interface IntroExtrasRepository {

    /**
     * Provides the introduction messaging about the employee.
     */
    fun getEmployeeExtrasFlow(): Flow<RepoResource<OnboardingExtrasFields>>

    /**
     * This returns nothing. Employee extras are read only through getEmployeeExtrasFlow.
     */
    suspend fun getEmployeeExtras()

    /**
     * Save the coworker introduction given by the user.
     */
    suspend fun updateCoworkerIntro(coworkerIntroduction: String): Flow<RepoResource<Boolean>>

    /**
     * Update the users typed-in answers to the fun facts questionnaire.
     */
    suspend fun updateEmployeeFunFactsAnswers(
        foodAnswer: String,
        animalAnswer: String,
        actorAnswer: String
    ): Flow<RepoResource<Boolean>>
}
