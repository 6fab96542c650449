package com.telmedor.foundation.login.domain

/** Get the TMX smart id for the current device's session */
interface GetTmxSmartIdUseCase {
  /**
   * A success always holds a non-null id. Callers must still check for failure.
   */
  suspend operator fun invoke(): Result<String?>
}
