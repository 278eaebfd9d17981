package app.schema

/** The remote AI's web tools (setting toolsWeb): they drive the agent browser, AiBrowserService. */
object WebTools {
    val open = ToolDef(
        name = "browser_open",
        description = "Opens a web page in the agent browser and waits until it has loaded; returns its final URL.",
        params = listOf(ToolParam("url", StrType.INSTANCE, "The page's address, e.g. https://example.com/", true)),
        argumentCases = listOf(ToolArgumentCase(fields = setOf("url"), required = setOf("url"))),
    )

    val readPage = ToolDef(
        name = "browser_read_page",
        description = "Reads the text of the page open in the agent browser; returns JSON with its url, title and text.",
        params = emptyList(),
        argumentCases = listOf(ToolArgumentCase(fields = emptySet(), required = emptySet())),
    )

    val navigate = ToolDef(
        name = "browser_navigate",
        description = "Goes back, forward or refreshes the agent browser's page and waits for it; returns the page's URL.",
        params = listOf(ToolParam("action", StrType.INSTANCE, "back, forward or refresh", true)),
        argumentCases = listOf(ToolArgumentCase(fields = setOf("action"), required = setOf("action"))),
    )

    val all = listOf(open, readPage, navigate)
}
