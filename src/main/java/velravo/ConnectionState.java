/*
 * Volatile fields let any thread read the latest connection, pairing and server identity values
 * without locking.
 */
package velravo;

public final class ConnectionState {
    public volatile boolean connected;
    public volatile boolean paired;
    public volatile String serverId;
    public volatile String serverName;
}
