package claims

/**
 * Kind of a presence claim datagram between satellites: `AVA_CLAIM:` or `AVA_RELEASE:`.
 */
enum class ClaimMessageType {
    CLAIM,
    RELEASE,
}
