/*
 * Implements PlaidRepository over Apollo GraphQL: one query fetches the member's Plaid
 * configuration, one mutation saves a linked Plaid account as a payment method. Both methods run
 * the network call on the IO dispatcher and return a Kotlin Result. Errors thrown by the call
 * become a failure built by PlaidError.classify, and the response is then checked for usable data.
 * The upsert also checks the HTTP code and separates field-level failures from other errors.
 */
package com.telmedor.plaid.data.repository

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.GetPaymentMethodPlaidConfigQuery
import com.telmedor.money.data.service.UpsertPlaidPaymentMethodMutation
import com.telmedor.money.data.service.type.UpsertPlaidPaymentMethodInput
import com.telmedor.plaid.domain.error.PlaidError
import com.telmedor.plaid.domain.model.MemberPaymentMethodOfPlaidAccount
import com.telmedor.plaid.domain.repository.PlaidRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class NetworkPlaidRepository @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : PlaidRepository {

  override suspend fun getPaymentMethodPlaidConfig(): Result<GetPaymentMethodPlaidConfigQuery.Member> {
    val result = try {
      withContext(dispatchers.io()) {
        apolloService.query(GetPaymentMethodPlaidConfigQuery())
      }
    } catch (error: CancellationException) {
      throw error
    } catch (error: Throwable) {
      Log.e(TAG, "getPaymentMethodPlaidConfig fail: $error")
      return Result.failure(PlaidError.classify(cause = error))
    }

    // A response without a member, such as one carrying only GraphQL errors, counts as failure;
    // result.exception may be null, so classify also gets a fallback message.
    val data = result.data?.member

    return if (data != null) {
      Log.d(TAG, "getPaymentMethodPlaidConfig success: $data")
      Result.success(data)
    } else {
      val error = PlaidError.classify(
        cause = result.exception,
        fallbackMessage = "Something went wrong when fetching the paymentMethodPlaidConfig"
      )
      Log.e(TAG, "getPaymentMethodPlaidConfig fail: $error")
      Result.failure(error)
    }
  }

  override suspend fun upsertPlaidPaymentMethod(
    newAccount: MemberPaymentMethodOfPlaidAccount
  ): Result<UpsertPlaidPaymentMethodMutation.CompanyMember> {
    val result =
      try {
        withContext(dispatchers.io()) {
          apolloService.mutate(
            mutation = UpsertPlaidPaymentMethodMutation(
              UpsertPlaidPaymentMethodInput(
                newAccount.memberId,
                Optional.present(newAccount.plaidMaskedAccountNumber),
                newAccount.plaidAccountId,
                newAccount.plaidInstitutionId,
                newAccount.plaidPublicToken
              )
            )
          )
        }
      } catch (error: CancellationException) {
        throw error
      } catch (error: Throwable) {
        Log.e(TAG, "upsertPlaidPaymentMethod fail: $error")
        return Result.failure(PlaidError.classify(cause = error))
      }

    val code: Int = result.responseCode
    val data = result.data
    val error = result.exception

    // Success needs both HTTP 200 and a data payload: a 500 with data, or a 200 without data, both
    // go to the classified error branch below.
    return if (code == 200 && data != null) {
      val companyMember = data.upsertPlaidPaymentMethod?.onUpsertPlaidPaymentMethodSuccess?.companyMember
      if (companyMember != null) {
        Log.d(TAG, "upsertPlaidPaymentMethod success: $companyMember")
        Result.success(companyMember)
      } else {
        // Field-level errors keyed by the failing argument
        val errorMap =
          data.upsertPlaidPaymentMethod?.onUpsertPlaidPaymentMethodFailure?.errors?.associate {
            // If two errors name the same argument, the later message wins, because associate
            // overwrites earlier keys.
            it.userErrorFields.argument to it.userErrorFields.message
          }
        // Known field errors are reported as expected (isUnexpectedError = false), with the map as
        // debug info; a null map means neither a success nor a failure payload, so classification
        // with the response code decides.
        val plaidError =
          if (errorMap != null) PlaidError(
            message = "Something went wrong, upserting the plaid payment method success with null data",
            cause = error,
            isUnexpectedError = false,
            debugInfo = errorMap
          ) else PlaidError.classify(
            cause = error,
            responseCode = code,
            fallbackMessage = "Something went wrong, upserting the plaid payment method success with null data"
          )
        Log.e(TAG, "upsertPlaidPaymentMethod fail: $plaidError")
        return Result.failure(plaidError)
      }
    } else {
      val plaidError =
        PlaidError.classify(
          cause = error,
          responseCode = code,
          fallbackMessage = "Something went wrong when upserting the plaid payment method"
        )
      Log.e(TAG, "upsertPlaidPaymentMethod fail: $plaidError")
      Result.failure(plaidError)
    }
  }
}

/**
 * Log tag shared by both methods; as a private top-level constant it is visible only in this file.
 */
private const val TAG = "NetworkPlaidRepository"
