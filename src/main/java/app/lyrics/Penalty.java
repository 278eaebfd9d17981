/*
 * Pairs a token string with an integer weight as a value object, equal only to another Penalty
 * with an equal token and the same weight.
 */
package app.lyrics;

public final class Penalty {
    public final String token;
    public final int weight;

    public Penalty(String token, int weight) {
        this.token = token;
        this.weight = weight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof Penalty;
        if (z) {
            Penalty penalty = z ? (Penalty) obj : null;
            if (penalty != null && this.token.equals(penalty.token) && this.weight == penalty.weight) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Equal penalties hash alike; weight 2, for example, adds 2 to 31 times the token's hash.
        return (this.token.hashCode() * 31) + this.weight;
    }

    public final String toString() {
        return "Penalty(token=" + this.token + ", weight=" + this.weight + ")";
    }
}
