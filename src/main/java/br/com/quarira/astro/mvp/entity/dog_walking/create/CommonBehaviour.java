/*
 * Holds one selectable pet behaviour option: a key from the constants below, a string resource id
 * for its label, and whether it is currently selected. The two-argument constructor creates the
 * option unselected.
 */
package br.com.quarira.astro.mvp.entity.dog_walking.create;

public class CommonBehaviour {
	public static final String NONE_ABOVE = "none";
	public static final String UNQUIET = "pet_unquiet";
	public static final String EXECESSIVE_BARKING = "pet_excessive_barking";
	public static final String UNSOCIABLE = "pet_unsociable";
	public static final String PULLS_LEASH = "pet_pulls_leash";
	public static final String WALKS_SLOW = "pet_walks_slow";

	public String key;
	public int textResourceId;
	/**
	 * Public and mutable, so whoever holds the option can flip it directly as the user taps.
	 */
	public boolean isSelected;

	public CommonBehaviour(String key, int textResourceId, boolean isSelected) {
		this.key = key;
		this.textResourceId = textResourceId;
		this.isSelected = isSelected;
	}

	public CommonBehaviour(String key, int textResourceId) {
		this(key, textResourceId, false);
	}
}
