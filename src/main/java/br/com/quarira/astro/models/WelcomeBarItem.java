/*
 * Serializable pair made of an icon string and a text string.
 */
package br.com.quarira.astro.models;

import java.io.Serializable;

public class WelcomeBarItem implements Serializable {

    public String icon;
    public String text;

}
