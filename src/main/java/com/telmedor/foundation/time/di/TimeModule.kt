/*
 * Dagger module binding TimeProvider to SystemTimeProvider and TodayProvider to
 * LocalDateTodayProvider, each singleton-scoped in its component, so injected code receives the
 * system clock and current date.
 */
package com.telmedor.foundation.time.di

import com.telmedor.foundation.time.LocalDateTodayProvider
import com.telmedor.foundation.time.SystemTimeProvider
import com.telmedor.foundation.time.TimeProvider
import com.telmedor.foundation.time.TodayProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
public abstract class TimeModule {
  @Binds @Singleton
  public abstract fun bindsTimeProvider(systemTimeProvider: SystemTimeProvider): TimeProvider

  @Binds @Singleton
  public abstract fun bindsTodayProvider(todayProvider: LocalDateTodayProvider): TodayProvider
}
