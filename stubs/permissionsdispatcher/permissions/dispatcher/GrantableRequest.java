// Stand-in for PermissionsDispatcher (not served by Maven Central): only the members the app calls.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
