// Stand-in for the Unity Ads SDK (its gateway protocol model): only what this library calls.
package gatewayprotocol.v1;

public final class DiagnosticEventRequestOuterClass {
    public static final class DiagnosticEvent {
        private final String placementId;

        public DiagnosticEvent(String placementId) {
            this.placementId = placementId;
        }

        public String getPlacementId() {
            return placementId;
        }
    }
}
