/*
 * Static factories for the sign-in screen's navigation actions. The private constructor means the
 * class is never instantiated. The screen-specific actions wrap an R.id action ID in
 * ActionOnlyNavDirections, so the destination receives no arguments bundle from them, and each
 * call returns a new object.
 */
package br.com.quarira.astro.new_structure.feature.auth.signin.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.quarira.astro.NavigationAuthDirections;
import br.com.quarira.astro.R;

/**
 * Has two screen-specific actions, to the Qualanix sign-in and signup screens; login and signup
 * also delegate to NavigationAuthDirections.
 */
public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToQualanixSignInFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_qualanixSignInFragment);
  }

  public static NavDirections actionLoginFragmentToSignupFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_signupFragment);
  }

  public static NavDirections actionLoginFragment() {
    return NavigationAuthDirections.actionLoginFragment();
  }

  public static NavDirections actionSignupFragment() {
    return NavigationAuthDirections.actionSignupFragment();
  }
}
