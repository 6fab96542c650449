package com.telmedor.guschat.network.graphql

import com.telmedor.guschat.data.DownstreamEvent
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decodes raw JSON payloads from the upstream Gus GraphQL API into the shared `DownstreamEvent` model.
 * 
 * This decoder uses a dynamic dispatch approach where it first identifies the event type
 * from the `__typename` field, and then uses a specialized decoding type to map the
 * raw payload to a normalized domain model.
 * 
 * It distinguishes between:
 * - **Unsupported**: Events not advertised in capabilities, returned as `UnsupportedEvent`
 * - **Schema drift**: Events that ARE in capabilities but fail to decode
 */
class GusGraphQLEventDecoder(
    private val json: Json = Json { ignoreUnknownKeys = true },
    override val supportedCapabilities: GraphQLSupportedCapabilities = GraphQLSupportedCapabilities.current,
    private val logger: DecoderLogger = NoOpDecoderLogger,
    private val isDebugBuild: Boolean = false
) : GusGraphQLEventDecoding {

    @Throws(DecodingError.InvalidJSON::class, DecodingError.MappingFailed::class, DecodingError.MissingTypename::class)
    override fun decodeDownstreamEvent(jsonString: String): DownstreamEvent {
        // Parse the JSON to check for __typename
        val jsonElement = try {
            json.parseToJsonElement(jsonString)
        } catch (error: Exception) {
            // Any parse failure is reported as InvalidJSON.
            throw DecodingError.InvalidJSON()
        }

        // Arrays and bare values parse successfully but are not events, so they are rejected the
        // same way.
        if (jsonElement !is JsonObject) {
            throw DecodingError.InvalidJSON()
        }

        val jsonObject = jsonElement as JsonObject
        // A JSON null __typename reads as the text "null" and takes the unsupported path. This
        // runs outside the try below, so its failures are not treated as schema drift.
        val eventType = jsonObject["__typename"]?.jsonPrimitive?.content
            ?: throw DecodingError.MissingTypename()

        // Event types not advertised in capabilities are returned as UnsupportedEvent
        if (!supportedCapabilities.eventTypes.contains(eventType)) {
            // This check runs before decoding, so an unadvertised type becomes UnsupportedEvent
            // even if it has a case in the when below.
            logger.logUnknownEventType(eventType)
            // A missing eventId becomes "unknown" and a missing timestamp becomes an empty string.
            val eventId = jsonObject["eventId"]?.jsonPrimitive?.content ?: "unknown"
            val timestamp = jsonObject["timestamp"]?.jsonPrimitive?.content ?: ""
            return DownstreamEvent.UnsupportedEvent(eventId, timestamp)
        }

        // Decode based on the event type discriminator
        return try {
            // We handle each known type explicitly to allow for specialized decoding types
            val event: DownstreamEvent = when (eventType) {
                "TextStreamDeltaEvent" -> json.decodeFromString<TextStreamDeltaEventType>(jsonString).toDomainModel()
                "StartTextStreamEvent" -> json.decodeFromString<StartTextStreamEventType>(jsonString).toDomainModel(logger)
                "HandleLinkEvent" -> json.decodeFromString<HandleLinkEventType>(jsonString).toDomainModel(logger)
                "ShowQuickReplyButtonEvent" -> json.decodeFromString<ShowQuickReplyButtonEventType>(jsonString).toDomainModel()
                "FinishMessageEvent" -> json.decodeFromString<FinishMessageEventType>(jsonString).toDomainModel()
                "ToolStartEvent" -> json.decodeFromString<ToolStartEventType>(jsonString).toDomainModel()
                "ShowContactEvent" -> json.decodeFromString<ShowContactEventType>(jsonString).toDomainModel()
                "StartMessageEvent" -> json.decodeFromString<StartMessageEventType>(jsonString).toDomainModel(logger)
                "ErrorEvent" -> json.decodeFromString<ErrorEventType>(jsonString).toDomainModel()
                "ToolEndEvent" -> json.decodeFromString<ToolEndEventType>(jsonString).toDomainModel()
                "ReplaceStreamEvent" -> json.decodeFromString<ReplaceStreamEventType>(jsonString).toDomainModel()
                "ShowAppUpdatePrompt" -> json.decodeFromString<ShowAppUpdatePromptType>(jsonString).toDomainModel()
                "FileEvent" -> json.decodeFromString<FileEventType>(jsonString).toDomainModel()
                "EndTextStreamEvent" -> json.decodeFromString<EndTextStreamEventType>(jsonString).toDomainModel()
                else -> {
                    // Future-proofing: unsupported events are returned as UnsupportedEvent (not an error)
                    val eventId = jsonObject["eventId"]?.jsonPrimitive?.content ?: "unknown"
                    val timestamp = jsonObject["timestamp"]?.jsonPrimitive?.content ?: ""
                    // This returns straight from the function, so an advertised type with no case
                    // above is not reported as schema drift.
                    return DownstreamEvent.UnsupportedEvent(eventId, timestamp)
                }
            }

            event
        } catch (error: EventMappingError.UnsupportedEnumValue) {
            // The EventMappingError catches must stay ahead of catch (Exception). Otherwise
            // mapping failures would be reported as schema drift instead of MappingFailed.
            throw DecodingError.MappingFailed(error)
        } catch (error: EventMappingError) {
            throw DecodingError.MappingFailed(error)
        } catch (error: SerializationException) {
            // Any other failure to decode an advertised type is treated as schema drift.
            handleSchemaDrift(eventType, error)
        } catch (error: Exception) {
            handleSchemaDrift(eventType, error)
        }
    }

    // This always throws. It logs first, so the drift is recorded even when the debug assertion
    // fires.
    private fun handleSchemaDrift(eventType: String, error: Exception): Nothing {
        logger.logSchemaDriftError(eventType, error)

        val schemaDriftError = DecodingError.SchemaDrift(eventType, error)

        // Debug-only assertion for development
        if (isDebugBuild) {
            // AssertionError is an Error, not an Exception, so callers that catch Exception do not
            // swallow it. It carries SchemaDrift as its cause.
            throw AssertionError(
                "SCHEMA DRIFT BUG: Advertised support for '$eventType' but failed to decode. " +
                "This is an implementation bug, not a server issue. " +
                "Cause: ${error.message}",
                schemaDriftError
            )
        }

        // Outside debug builds, callers receive the SchemaDrift error itself.
        throw schemaDriftError
    }
}
