/*
 * Navigation directions for the auth screens; each factory wraps one action id in an
 * ActionOnlyNavDirections without arguments, and the class cannot be instantiated.
 */
package br.com.quarira.astro;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavigationAuthDirections {
  private NavigationAuthDirections() {
  }

  public static NavDirections actionLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_login_fragment);
  }

  public static NavDirections actionSignupFragment() {
    return new ActionOnlyNavDirections(R.id.action_signup_fragment);
  }
}
