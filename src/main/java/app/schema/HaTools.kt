package app.schema

/** Tools the remote AI may call against Home Assistant (offered when the HA tools setting is on). */
object HaTools {
    val callService = ToolDef(
        name = "ha_call_service",
        description = "Calls a Home Assistant service on one entity, e.g. domain light, service turn_on, entity_id light.kitchen.",
        params = listOf(
            ToolParam("domain", StrType.INSTANCE, "Service domain, e.g. light", true),
            ToolParam("service", StrType.INSTANCE, "Service name, e.g. turn_on", true),
            ToolParam("entity_id", StrType.INSTANCE, "Target entity id", true),
        ),
        argumentCases = listOf(ToolArgumentCase(fields = setOf("domain", "service", "entity_id"), required = setOf("domain", "service", "entity_id"))),
    )

    val all = listOf(callService)
}
