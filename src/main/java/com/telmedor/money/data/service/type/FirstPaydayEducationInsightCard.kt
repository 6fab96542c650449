/*
 * Holds the schema descriptor for the FirstPaydayEducationInsightCard object type, and its
 * companion creates builders for its field maps.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class FirstPaydayEducationInsightCard {
  public companion object : BuilderFactory<FirstPaydayEducationInsightCardBuilder> {
    /**
     * The descriptor lists BaseInsightCard.type as an interface this object type implements.
     */
    public val type: ObjectType = ObjectType.Builder("FirstPaydayEducationInsightCard").interfaces(listOf(BaseInsightCard.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FirstPaydayEducationInsightCardBuilder = FirstPaydayEducationInsightCardBuilder(customScalarAdapters)
  }
}
