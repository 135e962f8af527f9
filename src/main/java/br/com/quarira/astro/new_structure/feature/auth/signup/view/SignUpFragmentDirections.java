/*
 * Navigation actions for the signup screen. It defines none of its own and returns the shared
 * login and signup actions from NavigationAuthDirections.
 */
package br.com.quarira.astro.new_structure.feature.auth.signup.view;

import androidx.navigation.NavDirections;

import br.com.quarira.astro.NavigationAuthDirections;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  public static NavDirections actionLoginFragment() {
    return NavigationAuthDirections.actionLoginFragment();
  }

  public static NavDirections actionSignupFragment() {
    return NavigationAuthDirections.actionSignupFragment();
  }
}
