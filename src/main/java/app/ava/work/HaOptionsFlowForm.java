/*
 * Pairs a flow id with a map of default values in final fields, and bases equality, hash and text
 * form on both fields together.
 */
package app.ava.work;

import java.util.Map;

/** Flow id and default values of an options flow form. */
public final class HaOptionsFlowForm {
    public final String flowId;
    public final Map<String, Object> defaults;

    public HaOptionsFlowForm(
            String flowId, Map<String, Object> defaults) {
        this.flowId = flowId;
        this.defaults = defaults;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof HaOptionsFlowForm))
            return false;

        // Both fields are compared with equals; a null flowId or defaults makes equals throw
        // NullPointerException, and hashCode as well.
        return flowId.equals(((HaOptionsFlowForm) other).flowId)
                && defaults.equals(((HaOptionsFlowForm) other).defaults);
    }

    @Override
    public int hashCode() {
        int result = flowId.hashCode();
        // Example: hashes 7 and 2 combine to 31 * 7 + 2 = 219.
        result = 31 * result + defaults.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "HaOptionsFlowForm(flowId=" + flowId + ", defaults=" + defaults + ")";
    }
}
