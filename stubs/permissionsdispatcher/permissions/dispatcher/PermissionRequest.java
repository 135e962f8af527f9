// Stand-in for PermissionsDispatcher (not served by Maven Central): only the members the app calls.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();
    void cancel();
}
