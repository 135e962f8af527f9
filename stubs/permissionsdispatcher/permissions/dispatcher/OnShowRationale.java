// Stand-in for PermissionsDispatcher (not served by Maven Central): only the members the app calls.
package permissions.dispatcher;

import java.lang.annotation.*;

@Target(ElementType.METHOD) @Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale { String[] value(); }
