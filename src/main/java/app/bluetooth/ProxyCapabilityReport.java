/*
 * Immutable value pairing a proxy tier with six Bluetooth capability flags. Equality, hashing and
 * the text form are all derived from those seven fields, so two reports built from the same
 * arguments behave as the same value in maps and sets.
 */
package app.bluetooth;

public final class ProxyCapabilityReport {
    public final boolean compatibilityMode;
    public final boolean le2MPhySupported;
    public final boolean leCodedPhySupported;
    public final boolean leExtendedAdvertisingSupported;
    public final boolean multipleAdvertisementSupported;
    public final boolean offloadedFilteringSupported;
    public final ProxyTier tier;

    public ProxyCapabilityReport(ProxyTier proxyTier, boolean compatibilityMode, boolean offloadedFilteringSupported, boolean multipleAdvertisementSupported, boolean leExtendedAdvertisingSupported, boolean leCodedPhySupported, boolean le2MPhySupported) {
        this.tier = proxyTier;
        this.compatibilityMode = compatibilityMode;
        this.offloadedFilteringSupported = offloadedFilteringSupported;
        this.multipleAdvertisementSupported = multipleAdvertisementSupported;
        this.leExtendedAdvertisingSupported = leExtendedAdvertisingSupported;
        this.leCodedPhySupported = leCodedPhySupported;
        this.le2MPhySupported = le2MPhySupported;
    }

    /**
     * Returns true only when the tier and all six flags match; the tier is compared by identity
     * with != rather than through equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyCapabilityReport)) {
            return false;
        }
        ProxyCapabilityReport proxyCapabilityReport = (ProxyCapabilityReport) obj;
        if (this.tier != proxyCapabilityReport.tier || this.compatibilityMode != proxyCapabilityReport.compatibilityMode || this.offloadedFilteringSupported != proxyCapabilityReport.offloadedFilteringSupported || this.multipleAdvertisementSupported != proxyCapabilityReport.multipleAdvertisementSupported || this.leExtendedAdvertisingSupported != proxyCapabilityReport.leExtendedAdvertisingSupported || this.leCodedPhySupported != proxyCapabilityReport.leCodedPhySupported || this.le2MPhySupported != proxyCapabilityReport.le2MPhySupported) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the tier's hash and each flag with a multiplier of 31, mapping true to 1231 and
        // false to 1237 as Boolean.hashCode does. At each step the running value r becomes r * 31
        // plus the next flag's code. Any field added to equals must also be added here, or equal
        // reports could hash differently.
        return (((((((((((this.tier.hashCode() * 31) + (this.compatibilityMode ? 1231 : 1237)) * 31) + (this.offloadedFilteringSupported ? 1231 : 1237)) * 31) + (this.multipleAdvertisementSupported ? 1231 : 1237)) * 31) + (this.leExtendedAdvertisingSupported ? 1231 : 1237)) * 31) + (this.leCodedPhySupported ? 1231 : 1237)) * 31) + (this.le2MPhySupported ? 1231 : 1237);
    }

    public String toString() {
        // Lists the fields in constructor-argument order, which differs from their declaration
        // order.
        return "ProxyCapabilityReport(tier=" + this.tier + ", compatibilityMode=" + this.compatibilityMode + ", offloadedFilteringSupported=" + this.offloadedFilteringSupported + ", multipleAdvertisementSupported=" + this.multipleAdvertisementSupported + ", leExtendedAdvertisingSupported=" + this.leExtendedAdvertisingSupported + ", leCodedPhySupported=" + this.leCodedPhySupported + ", le2MPhySupported=" + this.le2MPhySupported + ")";
    }
}
