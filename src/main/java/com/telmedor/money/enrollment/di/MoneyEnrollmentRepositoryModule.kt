/*
 * Makes Dagger satisfy every EnrollmentRepository request with NetworkEnrollmentRepository, which
 * must itself be injectable for this binding to resolve.
 */
package com.telmedor.money.enrollment.di

import com.telmedor.money.enrollment.model.EnrollmentRepository
import com.telmedor.money.enrollment.model.NetworkEnrollmentRepository
import dagger.Binds
import dagger.Module

@Module
abstract class MoneyEnrollmentRepositoryModule {
    @Binds
    abstract fun bindEnrollmentRepository(impl: NetworkEnrollmentRepository): EnrollmentRepository
}
