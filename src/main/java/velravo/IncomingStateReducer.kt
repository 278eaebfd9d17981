/*
 * Turns a ClientState into the state for an incoming connection from host. It copies the client's
 * id, name, group and active flag, and sets the endpoint to an incoming URI. The kind given at
 * construction picks the result: kind 0 gives an unpaired, connecting state, and any other kind
 * gives a paired state adopting through arbitration.
 */
package velravo

internal class IncomingStateReducer(
    private val host: String,
    private val client: VelravoClient,
    private val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(argument: Any?): Any? =
        when (kind) {
            // A non-ClientState argument fails the cast in both branches.
            0 ->
                (argument as ClientState).copy(
                    endpointUri = "incoming://$host/velravo",
                    serverId = client.clientId,
                    serverName = client.clientName,
                    paired = false,
                    status = "incoming_connecting",
                    selectedGroupId = client.groupId,
                    connected = client.active,
                )
            else ->
                (argument as ClientState).copy(
                    endpointUri = "incoming://$host/velravo",
                    serverId = client.clientId,
                    serverName = client.clientName,
                    paired = true,
                    status = "arbitration_adopting",
                    selectedGroupId = client.groupId,
                    connected = client.active,
                )
        }
}
