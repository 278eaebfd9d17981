package app.outline;

/**
 * Shared steps of generated hashCode/toString code: one float folded into a running hash, and
 * field texts appended to a toString builder.
 */
public final class OutlineHelpers {
    private OutlineHelpers() {
    }

    public static int hashFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder sb, String value, String label, String value2, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(label2);
    }

    public static void appendFieldsWithFlag(StringBuilder sb, String value, String label, boolean flag, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(flag);
        sb.append(label2);
    }
}
