/*
 * Declares a suspending, callable contract that returns the user's tab bar status wrapped in
 * RepoResult.
 */
package com.telmedor.android.navigation.useCase

import com.telmedor.android.navigation.data.entities.UserTabBarStatus
import com.telmedor.foundation.model.RepoResult

interface UserTabStatusUseCase {
  suspend operator fun invoke(): RepoResult<UserTabBarStatus>
}
