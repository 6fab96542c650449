package com.telmedor.profile.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.data.service.ProfileInformationQuery
import com.telmedor.money.data.service.ProfileManagementQuery
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Implementation of [ProfileHeaderRepository].
 *
 * Fires [ProfileInformationQuery] and [ProfileManagementQuery] in parallel via `coroutineScope`
 * + `async`. [ProfileInformationQuery] failure fails the request.
 * [ProfileManagementQuery] failure resolves to null, so the profile picture thumbnail is
 * left out instead of erroring.
 *
 * Threading model: calls [withContext] on [DispatcherProvider.io] so Apollo runs off the main
 * dispatcher.
 * Error handling: returns [Result] failure on errors; propagates [kotlin.coroutines.cancellation.CancellationException].
 */
class ProfileHeaderRepositoryImpl(
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider,
) : ProfileHeaderRepository {

  override suspend fun getProfileHeader(): Result<ProfileHeaderApiData> =
    try {
      Result.success(
        withContext(dispatchers.io()) {
          // A throw from either child cancels the other and rethrows here, ending in the outer
          // catch.
          coroutineScope {
            val infoDeferred = async { apolloService.query(ProfileInformationQuery()) }
            val pictureDeferred =
              async {
                try {
                  apolloService.query(ProfileManagementQuery())
                } catch (e: CancellationException) {
                  // Cancellation must not become a null picture, or the scope could not stop this
                  // query.
                  throw e
                } catch (e: Throwable) {
                  null
                }
              }

            // An info query throw fails the whole call even when the picture query succeeded.
            val info = infoDeferred.await()
            val picture = pictureDeferred.await()
            // Missing data is turned into a classified throwable, which the outer catch wraps as a
            // failure.
            val data =
              info.data
                ?: throw ProfileThrowable.classify(
                  info.exception,
                  info.responseCode,
                  "Missing profile information",
                )

            val thumbnailUrl = picture?.data?.employee?.profilePicture?.profilePictureFragment?.thumbnailUrl
            val currentAuth = SessionAuthManager.getCurrentAuth()
            ProfileHeaderApiData(
              preferredFullName = data.currentUser?.preferredFullName,
              companyName = data.currentUserRole?.company?.tradeOrLegalName,
              profilePictureThumbnailUrl = thumbnailUrl,
              roleType = currentAuth.roleType,
              hasMultipleRoles = currentAuth.hasMultipleSelectableRoles,
            )
          }
        }
      )
    } catch (e: CancellationException) {
      // Rethrown so a cancelled caller is never handed a Result.failure.
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
}
