/*
 * Returns the repository's tmxSmartId Result unchanged and adds no catching, logging or mapping of
 * its own.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import javax.inject.Inject

internal class GetTmxSmartIdUseCaseImpl @Inject constructor(
  private val loginPreferencesRepository: LoginPreferencesRepository,
) : GetTmxSmartIdUseCase {

  override suspend operator fun invoke(): Result<String?> = loginPreferencesRepository.tmxSmartId()
}
