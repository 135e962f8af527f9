/*
 * Empty deprecated subclass of BaseFragment with no added members.
 */
package br.com.quarira.astro;

@Deprecated
public class LoginFragment extends BaseFragment {
}
