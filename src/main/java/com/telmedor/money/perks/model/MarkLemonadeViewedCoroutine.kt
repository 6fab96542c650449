/*
 * Records that one Lemonade product was viewed by sending a GraphQL mutation through the
 * repository's Apollo service.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.network.NetworkResult
import com.telmedor.money.data.service.MarkLemonadeViewedMutation
import com.telmedor.money.data.service.type.LemonadeProduct
import com.telmedor.money.data.service.type.MarkLemonadeViewedInput

class MarkLemonadeViewedCoroutine(
  private val repository: PerksRepositoryImpl,
  private val product: LemonadeProduct
) {
  /**
   * Each call sends a fresh mutation for the same product and returns the network result as the
   * service gives it.
   */
  suspend operator fun invoke(): NetworkResult<MarkLemonadeViewedMutation.Data> {
    return repository.apolloService.mutate(
      MarkLemonadeViewedMutation(
        MarkLemonadeViewedInput(product)
      )
    )
  }
}
