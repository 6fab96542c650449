/*
 * Tells Dagger to supply NetworkDebitCardRepository wherever DebitCardRepository is injected.
 */
package com.telmedor.money.debitCard.di

import com.telmedor.money.debitCard.model.DebitCardRepository
import com.telmedor.money.debitCard.model.NetworkDebitCardRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DebitCardRepositoryModule {
  @Binds
  @Singleton
  abstract fun bindDebitCardRepository(impl: NetworkDebitCardRepository): DebitCardRepository
}
