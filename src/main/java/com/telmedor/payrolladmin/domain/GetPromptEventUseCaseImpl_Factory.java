/*
 * Supplies GetPromptEventUseCaseImpl, which has a no-argument constructor, through one stateless
 * factory kept in InstanceHolder and created on the first create() call; get() returns a new use
 * case each time.
 */
package com.telmedor.payrolladmin.domain;

import dagger.internal.Factory;

public final class GetPromptEventUseCaseImpl_Factory implements Factory<GetPromptEventUseCaseImpl> {
  @Override
  public GetPromptEventUseCaseImpl get() {
    return newInstance();
  }

  public static GetPromptEventUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPromptEventUseCaseImpl newInstance() {
    return new GetPromptEventUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final GetPromptEventUseCaseImpl_Factory INSTANCE = new GetPromptEventUseCaseImpl_Factory();
  }
}
