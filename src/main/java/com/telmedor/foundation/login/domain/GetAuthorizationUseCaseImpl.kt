/*
 * Works out which user role the session runs as after login, and reports one of three results:
 * verified, no supported roles, or must pick a role. invoke first fetches the current role and a
 * CSRF token and identifies the user with that role for now. It then loads all roles and picks one
 * from a valid pending id, the saved role, or the first selectable role. identifyUser writes the
 * chosen role into the shared SessionAuthManager, feature flags, experiments, push notifications,
 * analytics and logging, so it can run twice per call. Any exception is logged and returned as a
 * failed Result instead of being thrown.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCase
import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.login.model.LoginRepository
import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.session.ext.toSwitchableRole
import com.telmedor.money.data.service.type.UserRoleType
import javax.inject.Inject

class GetAuthorizationUseCaseImpl @Inject constructor(
  private val loginRepository: LoginRepository,
  private val loginPrefsRepository: LoginPreferencesRepository,
  private val setPushNotificationsUserUseCase: SetPushNotificationsUserUseCase,
  private val gustoAnalytics: IGustoAnalytics,
  private val experimentLab: ExperimentLab,
) : GetAuthorizationUseCase {

  companion object {
    const val TAG = "GetAuthorizationUseCaseImpl"
  }

  /**
   * Flow
   * Fetch user roles.
   * Fetch CSRF token (authenticityToken).
   * Use whatever user has set as the active role, or set the first available role.
   **/
  override suspend fun invoke(
    pendingRoleId: String?,
  ): Result<VerificationState> {
    return try {
      // An empty roleId means the role response had no id, so only the CSRF token is stored.
      // Otherwise the user is identified with that role, which the full role list may replace
      // later.
      when (val data = getAuthorizationData()) {
        is AuthorizationData.Authorized -> {
          if (data.roleId.isEmpty()) {
            SessionAuthManager.setCSRFToken(data.authenticityToken)
          } else {
            identifyUser(roleId = data.roleId, authenticityToken = data.authenticityToken)
          }
        }
        is AuthorizationData.NotSupportedRoles -> return Result.success(VerificationState.NoSupportedRoles)
      }

      val userRoleData = getUserRoleData(pendingRoleId)
      Result.success(userRoleData)
    } catch (e: Throwable) {
      Log.notifyException(
        throwable = e,
        severity = Log.Severity.ERROR,
        message = "Something went wrong getting user authorization info.",
      )
      Result.failure(e)
    }
  }

  /**
   * Both requests throw through getOrThrow on failure, and invoke catches that. A null or empty
   * token gives NotSupportedRoles whatever the role response held.
   */
  private suspend fun getAuthorizationData(): AuthorizationData {
    val roleResponse = loginRepository.requestRole().getOrThrow()
    val authenticityTokenResponse = loginRepository.requestAuthenticityToken().getOrThrow()
    val authenticityToken = authenticityTokenResponse.authenticityToken

    return if (authenticityToken.isNullOrEmpty()) {
      AuthorizationData.NotSupportedRoles
    } else {
      AuthorizationData.Authorized(roleResponse.id ?: "", authenticityToken)
    }
  }

  private suspend fun getUserRoleData(pendingRoleId: String?): VerificationState {
    val allRoles = loginRepository.requestAllRoles().getOrThrow()
    val currentUser = allRoles.currentUser ?: run {
      // Status 200 marks a response that succeeded but lacked a current user.
      throw HttpFailures.from("No current user found in roles response.", 200)
    }

    val supportedRoles = listOf(
      UserRoleType.PAYROLL_ADMIN,
      UserRoleType.EMPLOYEE,
      UserRoleType.CONTRACTOR,
    )
    // Only selectable roles count, so the user must choose only when two or more of them remain.
    val switchableRoles = currentUser.switchableRoles
      .map { it.toSwitchableRole(currentUser.id, supportedRoles) }
      .filter { it.isSelectable }
    val shouldUserChooseRole = switchableRoles.size > 1

    val hasPendingRole = !pendingRoleId.isNullOrBlank()
    Log.ddInfoLog("DeepLink", "Do we have a pending role switch event? $hasPendingRole")

    val validPendingRoleId = switchableRoles.find {
      it.roleId == pendingRoleId
    }?.roleId
    val isPendingRoleValid = pendingRoleId == validPendingRoleId
    Log.ddInfoLog("DeepLink", "Is the pending role switch event valid? $isPendingRoleValid")

    // Records the total role count next to the count that survived the supported-type filter.
    SessionAuthManager.setRolesCount(
      rolesCount = currentUser.switchableRoles.size,
      selectableRoles = switchableRoles.size,
    )

    // The pending id wins only if it matches a selectable role. Otherwise the saved role id is
    // used, and it may be null.
    val roleId = if (validPendingRoleId.isNullOrBlank().not()) {
      Log.ddInfoLog("DeepLink", "Overriding the default role with the pending one.")
      pendingRoleId
    } else {
      Log.ddInfoLog("DeepLink", "No override, trying persisted role.")
      loginPrefsRepository.userRole().getOrThrow()?.roleId
    }

    // For example, with selectable roles A and B and a saved id X, nothing matches, so A is
    // chosen. With no selectable roles, it returns NoSupportedRoles before anyone is identified.
    val selectedRole = switchableRoles.find { it.roleId == roleId } ?: switchableRoles.firstOrNull() ?: return VerificationState.NoSupportedRoles

    identifyUser(
      roleId = selectedRole.roleId,
      userId = selectedRole.userId,
      roleType = selectedRole.roleType,
    )

    // Saves the role when the only selectable role replaced an unmatched id, or when a valid
    // pending role was applied. For example, saved X with single role A saves A.
    if ((roleId != selectedRole.roleId && !shouldUserChooseRole) || validPendingRoleId.isNullOrBlank().not()) {
      loginPrefsRepository.setUserRole(selectedRole).getOrThrow()
    }

    // Returns before the analytics role is set, although identifyUser has already run with the
    // fallback role.
    if (roleId != selectedRole.roleId && shouldUserChooseRole) return VerificationState.MustPickRole

    gustoAnalytics.setUserRole(
      roleId = selectedRole.roleId,
      roleType = selectedRole.roleType.name,
    )
    return VerificationState.Verified
  }

  /**
   * Sets the values to be used for identifying the user within the Foundation libraries.
   */
  private suspend fun identifyUser(
    roleId: String,
    authenticityToken: String? = null,
    userId: String? = null,
    roleType: RoleType? = null,
  ) {
    // When no FeatureFlagsService instance exists, flag credentials are not updated.
    FeatureFlagsService.instance?.setUserCredentials(
      userRoleId = roleId,
      userId = userId,
      roleType = roleType?.name,
    )
    experimentLab.setUserAttributes(userRoleId = roleId)

    SessionAuthManager.apply {
      setRoleId(id = roleId, roleType = roleType)
      // The token is passed only by invoke's first call, so later calls keep the stored token.
      authenticityToken?.let { setCSRFToken(token = it) }
    }
    // A push-registration failure is logged but does not fail authorization.
    setPushNotificationsUserUseCase(roleId).exceptionOrNull()?.let {
      Log.notifyException(
        throwable = it,
        severity = Log.Severity.ERROR,
        message = "Something wrong happened setting the user for push notifications.",
      )
    }
    // userId is null in invoke's first call, so analytics and log identity are set only once a
    // role is selected.
    userId?.let { gustoAnalytics.setUser(it) }
    userId?.let { Log.identifyUser(it) }
  }
}
