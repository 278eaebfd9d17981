/*
 * Suspend extensions on JalnoViaManager: one stores an auth token in settings, and two forward a
 * query to its client.
 */
package app.jalnovia

suspend fun JalnoViaManager.SetAuthTokenAction(token: String) {
    settings.authToken.set(token)
}

suspend fun JalnoViaManager.LookupAction(query: String) = client.lookup(query)

suspend fun JalnoViaManager.FetchItemsAction(query: String) = client.fetchItems(query, 80)
