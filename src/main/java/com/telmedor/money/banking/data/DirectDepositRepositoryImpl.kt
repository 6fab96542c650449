/*
 * Implements DirectDepositRepository on top of the injected ApolloService, so each method turns
 * its arguments into one generated GraphQL operation and sends it. Two result styles are used. The
 * custom amount and paycheck split methods go through mutationResource or queryResource, where a
 * lambda maps the response data into a domain value wrapped in RepoResource. The other methods use
 * mutateAndUnpackDataResult and return the generated Data type inside a Result. The only shared
 * state is apolloService, and no method depends on another having been called first.
 */
package com.telmedor.money.banking.data

import com.telmedor.externalaccount.model.ManualEntryBankAccountType
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackDataResult
import com.telmedor.money.banking.domain.entities.BankingBridgeError
import com.telmedor.money.banking.domain.entities.directDeposit.DirectDepositCustomAmountPayload
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.banking.util.mutationResource
import com.telmedor.money.banking.util.queryResource
import com.telmedor.money.data.service.AddEmployeePaymentMethodMutation
import com.telmedor.money.data.service.AutoSavingsInfoQuery
import com.telmedor.money.data.service.SaveAutoFundAmountForSpendMutation
import com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation
import com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation
import com.telmedor.money.data.service.type.AddEmployeePaymentMethodFieldsInput
import com.telmedor.money.data.service.type.AddEmployeePaymentMethodInput
import com.telmedor.money.data.service.type.AddEmployeePaymentMethodPaymentAccountFieldsInput
import com.telmedor.money.data.service.type.SaveAutoFundAmountForSpendInput
import com.telmedor.money.data.service.type.SendEntirePaycheckToAccountInput
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodFieldsInput
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodInput
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodPaymentAccountFieldsInput

import javax.inject.Inject

/**
 * Holds no cached data, so every call makes a fresh network request.
 */
class DirectDepositRepositoryImpl @Inject constructor(
  private val apolloService: ApolloService
) : DirectDepositRepository {

  override suspend fun setupDirectDepositCustomAmount(
    accountId: String,
    amount: Double
  ): RepoResource<DirectDepositCustomAmountPayload> =
    apolloService.mutationResource(
      SaveAutoFundAmountForSpendMutation(
        SaveAutoFundAmountForSpendInput(
          accountId,
          amount,
        )
      )
    ) { response ->

      val payloadData = response?.saveAutoFundAmountForSpend
      // A null response or payload makes this null as well, so the check below treats it the same
      // as an empty list.
      val payloadErrors = payloadData?.errors
      // Success means the server reported no errors: both a missing list and an empty list give
      // true.
      val isSuccess = payloadErrors.isNullOrEmpty()
      // Stays null when the payload has no errors list; otherwise each server error maps
      // one-to-one to a BankingBridgeError with the same code and message.
      val errors = payloadErrors?.map {
        BankingBridgeError(
          code = it.bankingBridgeErrorFields.code,
          message = it.bankingBridgeErrorFields.message,
        )
      }
      DirectDepositCustomAmountPayload(
        success = isSuccess,
        errors = errors,
      )
    }

  /**
   * Unlike the custom amount path, this returns the raw mutation Data as a Result and passes it
   * through classifyForBankingSlo instead of mapping it to a domain payload.
   */
  override suspend fun setupDirectDepositEntirePaycheck(
    accountId: String
  ): Result<SendEntirePaycheckToAccountMutation.Data> =
    apolloService.mutateAndUnpackDataResult(
      SendEntirePaycheckToAccountMutation(
        SendEntirePaycheckToAccountInput(
          accountId,
        )
      )
    ).classifyForBankingSlo()

  override suspend fun fetchPercentPaycheckSplitStatus(
    accountId: String
  ): RepoResource<Boolean> =
    apolloService.queryResource(
      AutoSavingsInfoQuery(accountId)
    ) { response ->
      val isPercentPaycheckSplit = response?.savings?.autoSavingsInfo?.paycheckSplit?.onPercentPaycheckSplit
      // True only when the split resolves to the percent variant; any null link in the chain,
      // including a missing response, gives false.
      isPercentPaycheckSplit != null
    }

  /**
   * The new method is attached to employeeId, and a null nickname is sent as an empty string
   * through orEmpty.
   */
  override suspend fun createManualEntryPaymentMethod(
    employeeId: String,
    routingNumber: String,
    accountNumber: String,
    accountNickname: String?,
    accountType: ManualEntryBankAccountType
  ): Result<AddEmployeePaymentMethodMutation.Data> = apolloService.mutateAndUnpackDataResult(
    AddEmployeePaymentMethodMutation(
      AddEmployeePaymentMethodInput(
        paymentMethod = AddEmployeePaymentMethodFieldsInput(
          employeeId = employeeId,
          paymentAccount = AddEmployeePaymentMethodPaymentAccountFieldsInput(
            accountNumber = accountNumber,
            accountType = accountType.toServerType(),
            name = accountNickname.orEmpty(),
            routingNumber = routingNumber
          )
        )
      )
    )
  )

  /**
   * Targets an existing payment method by paymentMethodId rather than by employee, and here the
   * nickname is required and sent unchanged.
   */
  override suspend fun updateManualEntryPaymentMethod(
    paymentMethodId: String,
    routingNumber: String,
    accountNumber: String,
    accountNickname: String,
    accountType: ManualEntryBankAccountType
  ): Result<UpdateEmployeePaymentMethodMutation.Data> = apolloService.mutateAndUnpackDataResult(
    UpdateEmployeePaymentMethodMutation(
      UpdateEmployeePaymentMethodInput(
        paymentMethod = UpdateEmployeePaymentMethodFieldsInput(
          paymentAccountAttributes = UpdateEmployeePaymentMethodPaymentAccountFieldsInput(
            accountNumber = accountNumber,
            accountType = accountType.toServerType(),
            name = accountNickname,
            routingNumber = routingNumber,
          ),
          paymentMethodId = paymentMethodId
        )
      )
    )
  )
}
