/*
 * Contract for turning push notifications on or off, reporting the outcome as a Result.
 */
package com.telmedor.foundation.comms.domain

interface EnablePushNotificationUseCase {
    suspend operator fun invoke(enable: Boolean): Result<Boolean>
}
