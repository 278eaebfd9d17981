/*
 * Holds a server URL, auth token, username, password and enabled flag as one value, with equality
 * and hash built from all five fields.
 */
package app.jalnovia

class AuthSnapshot(
    val serverUrl: String,
    val authToken: String,
    val username: String,
    val password: String,
    val enabled: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthSnapshot) return false

        if (enabled != other.enabled) return false
        if (serverUrl != other.serverUrl) return false
        if (authToken != other.authToken) return false
        if (username != other.username) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false. Each
        // string field is then folded in as 31 * result + its hash.
        var result = if (enabled) 1231 else 1237
        result = 31 * result + serverUrl.hashCode()
        result = 31 * result + authToken.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    /**
     * The returned text includes authToken and password verbatim.
     */
    override fun toString(): String {
        return "AuthSnapshot(enabled=$enabled, serverUrl=$serverUrl, " +
            "authToken=$authToken, username=$username, password=$password)"
    }
}
