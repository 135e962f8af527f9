/*
 * The two kinds of user the business layer tells apart.
 */
package br.com.quarira.astro.mvp.model.business.user

enum class UserType {
    CLIENT,
    HERO
}
