/*
 * Contract whose Result carries a nullable token string, used by
 * EnablePushNotificationUseCaseImpl.
 */
package com.telmedor.foundation.comms.domain

interface RegisterDeviceTokenUseCase {
  suspend operator fun invoke(mustEnroll: Boolean): Result<String?>
}
