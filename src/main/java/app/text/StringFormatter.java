package app.text;

/**
 * Shared openings of generated toString code: a builder started with a label and filled with the
 * first fields and labels, in the order the arguments name them.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix + value + suffix. */
    public static String c(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** label1 value label2 value2 label3, for two int fields. */
    public static StringBuilder twoIntBuilder(int value, String label1, String label2, String label3, int value2) {
        StringBuilder sb = new StringBuilder(label1);
        sb.append(value);
        sb.append(label2);
        sb.append(value2);
        sb.append(label3);
        return sb;
    }

    public static StringBuilder builderOfInts(int value, String label1, String label2, String label3, int value2) {
        return twoIntBuilder(value, label1, label2, label3, value2);
    }

    public static StringBuilder labeledInts(int value, String label1, String label2, String label3, int value2) {
        return twoIntBuilder(value, label1, label2, label3, value2);
    }

    public static StringBuilder createBuilder(int value, String label1, String label2, String label3, int value2) {
        return twoIntBuilder(value, label1, label2, label3, value2);
    }

    /** label1 value label2 value2 label3, for two string fields. */
    public static StringBuilder startBuilder(String label1, String value, String label2, String value2, String label3) {
        StringBuilder sb = new StringBuilder(label1);
        sb.append(value);
        sb.append(label2);
        sb.append(value2);
        sb.append(label3);
        return sb;
    }

    public static StringBuilder builderOfStrings(String label1, String value, String label2, String value2, String label3) {
        return startBuilder(label1, value, label2, value2, label3);
    }

    public static StringBuilder builder(String label1, String value, String label2, String value2, String label3) {
        return startBuilder(label1, value, label2, value2, label3);
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
