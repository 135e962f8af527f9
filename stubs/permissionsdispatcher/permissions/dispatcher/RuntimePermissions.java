// Stand-in for PermissionsDispatcher (not served by Maven Central): only the members the app calls.
package permissions.dispatcher;

import java.lang.annotation.*;

@Target(ElementType.TYPE) @Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {}
