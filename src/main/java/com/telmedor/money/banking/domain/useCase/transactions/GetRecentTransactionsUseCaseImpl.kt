/*
 * Fetches an account's recent transactions from the repository and converts the raw response into
 * domain transaction objects wrapped in a RepoResult. The repository response goes through
 * toResult, whose lambda receives the response data as its receiver. Inside it, each raw
 * transaction is checked for its type-specific fragment in a fixed order: ATM fee, then check
 * deposit, then general. It is then mapped to the matching entity. The shared fields are copied in
 * the same way for every type, with disputable and status converted through DisputeType.from and
 * ConsumerBankingTransactionStatus.from.
 */
package com.telmedor.money.banking.domain.useCase.transactions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.ConsumerBankingTransactionsRepository
import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata
import com.telmedor.money.banking.domain.entities.check.CheckImage
import com.telmedor.money.banking.domain.entities.transactions.AtmFeeTransaction
import com.telmedor.money.banking.domain.entities.transactions.CheckDepositTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionsResult
import com.telmedor.money.banking.domain.entities.transactions.DisputeType
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.entities.transactions.TransactionCategory
import javax.inject.Inject

/**
 * Holds no state besides the injected repository, so the result depends only on the arguments and
 * the repository's response.
 */
class GetRecentTransactionsUseCaseImpl @Inject constructor(
  private val repo: ConsumerBankingTransactionsRepository,
) : GetRecentTransactionsUseCase {
  /**
   * Passes all three arguments through unchanged; defaults come from the interface, so a caller
   * that omits them asks for 4 transactions with queryAsync true.
   */
  override suspend fun invoke(
    accountId: String,
    numberOfTransactions: Int,
    queryAsync: Boolean,
  ): RepoResult<ConsumerBankingTransactionsResult> =
    repo.getRecentTransactions(
      accountId,
      numberOfTransactions,
      queryAsync,
    ).toResult { val data = this;
      // A null customer, account or transaction list anywhere in the safe-call chain yields an
      // empty transactions list instead of a failure, and the cache metadata below becomes null in
      // the same way.
      ConsumerBankingTransactionsResult(
        transactions = data
          .consumerBankingCustomer?.account?.consumerBankingTransactions?.map { transaction ->
            when {
              // Branches are tried top to bottom, so a raw transaction carrying several fragments
              // becomes an AtmFeeTransaction before anything else, and one carrying none throws
              // IllegalStateException from inside the mapping lambda; transactionId always comes
              // from the fragment, not the shared fields.
              transaction.onAtmFeeTransaction != null -> AtmFeeTransaction(
                transactionId = transaction.onAtmFeeTransaction.transactionId,
                amount = transaction.amount,
                availableDate = transaction.availableDate,
                createdDate = transaction.createdDate,
                description = transaction.description,
                disputable = DisputeType.from(transaction.disputable),
                isCredit = transaction.isCredit,
                runningAccountBalance = transaction.runningAccountBalance,
                settledDate = transaction.settledDate,
                transactionStatus = ConsumerBankingTransactionStatus.from(transaction.transactionStatus),
                voidedDate = transaction.voidedDate,
              )

              // Each check image's content is cast with as? String?, so non-string content becomes
              // a null base64ImageContent instead of throwing, while the images list itself is
              // mapped without a null check.
              transaction.onCheckDepositTransaction != null -> CheckDepositTransaction(
                transactionId = transaction.onCheckDepositTransaction.transactionId,
                amount = transaction.amount,
                availableDate = transaction.availableDate,
                createdDate = transaction.createdDate,
                description = transaction.description,
                disputable = DisputeType.from(transaction.disputable),
                isCredit = transaction.isCredit,
                runningAccountBalance = transaction.runningAccountBalance,
                settledDate = transaction.settledDate,
                transactionStatus = ConsumerBankingTransactionStatus.from(transaction.transactionStatus),
                voidedDate = transaction.voidedDate,
                checkNumber = transaction.onCheckDepositTransaction.checkNumber,
                checkImages = transaction.onCheckDepositTransaction.checkImages.map { image ->
                  CheckImage(
                    base64ImageContent = image.imageContent as? String?,
                    type = image.imageType,
                  )
                },
                payerAccountNumberLast4 = transaction.onCheckDepositTransaction.payerAccountNumberLast4,
                payerInstitutionDescription = transaction.onCheckDepositTransaction.payerInstitutionDescription,
                payerRoutingNumber = transaction.onCheckDepositTransaction.payerRoutingNumber,
              )

              // A null category on the fragment leaves category null; a present category must
              // carry an icon, because icon.url is read without a safe call.
              transaction.onGeneralTransaction != null -> GeneralTransaction(
                transactionId = transaction.onGeneralTransaction.transactionId,
                amount = transaction.amount,
                availableDate = transaction.availableDate,
                createdDate = transaction.createdDate,
                description = transaction.description,
                disputable = DisputeType.from(transaction.disputable),
                isCredit = transaction.isCredit,
                runningAccountBalance = transaction.runningAccountBalance,
                settledDate = transaction.settledDate,
                transactionStatus = ConsumerBankingTransactionStatus.from(transaction.transactionStatus),
                voidedDate = transaction.voidedDate,
                category = transaction.onGeneralTransaction.category?.let { category ->
                  TransactionCategory(
                    id = category.id,
                    displayName = category.displayName,
                    iconUrl = category.icon.url,
                  )
                },
              )

              else -> throw IllegalStateException("Unknown transaction type")
            }
          } ?: emptyList(),
        cacheMetadata = data.consumerBankingCustomer?.account?.cacheMetadata?.let { metadata ->
          BankingPartnerCacheMetadata(
            isUpdating = metadata.isUpdating,
            lastUpdated = metadata.lastUpdatedAt,
          )
        },
      )
    }
}
