/*
 * Supplies ConversationStateMapper objects, which need no dependencies. create always returns one
 * shared factory, while get builds a new mapper on every call.
 */
package com.telmedor.guschat.vm;

import dagger.internal.Factory;

public final class ConversationStateMapper_Factory implements Factory<ConversationStateMapper> {
  @Override
  public ConversationStateMapper get() {
    return newInstance();
  }

  public static ConversationStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationStateMapper newInstance() {
    return new ConversationStateMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    static final ConversationStateMapper_Factory INSTANCE = new ConversationStateMapper_Factory();
  }
}
