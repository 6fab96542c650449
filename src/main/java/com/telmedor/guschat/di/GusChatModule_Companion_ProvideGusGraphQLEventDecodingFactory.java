/*
 * Supplies a GusGraphQLEventDecoding with no inputs: create returns one shared factory, and get
 * calls the module's companion method each time, throwing if it returns null.
 */
package com.telmedor.guschat.di;

import com.telmedor.guschat.network.graphql.GusGraphQLEventDecoding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GusChatModule_Companion_ProvideGusGraphQLEventDecodingFactory implements Factory<GusGraphQLEventDecoding> {
  @Override
  public GusGraphQLEventDecoding get() {
    return provideGusGraphQLEventDecoding();
  }

  public static GusChatModule_Companion_ProvideGusGraphQLEventDecodingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called directly without the factory, and the null check still applies.
   */
  public static GusGraphQLEventDecoding provideGusGraphQLEventDecoding() {
    return Preconditions.checkNotNullFromProvides(GusChatModule.Companion.provideGusGraphQLEventDecoding());
  }

  /**
   * Built on the first call to create, so this class does no work until then.
   */
  private static final class InstanceHolder {
    static final GusChatModule_Companion_ProvideGusGraphQLEventDecodingFactory INSTANCE = new GusChatModule_Companion_ProvideGusGraphQLEventDecodingFactory();
  }
}
