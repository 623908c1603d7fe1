package gate;

/**
 * Switches that SDK workers answer (LocationTracker, the sync tasks, SyncManager). Each
 * implementor overrides the one it decides; the others stay off.
 */
public interface LocationGate {
   default boolean shouldIgnore() {
      return false;
   }

   default boolean isVerboseLogging() {
      return false;
   }

   default boolean isEnabled() {
      return false;
   }
}
