/*
 * Prices one walk from the number of pets: a base price covers the first pet and a fixed extra is
 * added for each further pet. The 30 and 60 minute walks have separate rates.
 */
package br.com.quarira.astro.dog_walking.contracts.create.helpers;

public class CalculatePlan {

    public static final int BASE_PRICE_30_MINUTES = 25;

	public static final int ADDITIONAL_PRICE_30_MINUTES = 15;

    public static final int BASE_PRICE_60_MINUTES = 35;

	public static final int ADDITIONAL_PRICE_60_MINUTES = 20;

	public static Integer getPlanValue(Integer pets, int basePrice,
									   int additionalPrice) {
		// For 3 pets at the 60 minute rate this gives 35 + (3 - 1) * 20 = 75. With 0 pets it falls
		// below the base, 35 - 20 = 15, and a null pets throws on unboxing.
		return basePrice
						+ (pets - 1)
						* additionalPrice;
	}

	public static Integer getPlan30Value(Integer pets) {
		return getPlanValue(pets, BASE_PRICE_30_MINUTES, ADDITIONAL_PRICE_30_MINUTES);
	}

	public static Integer getPlan60Value(Integer pets) {
		return getPlanValue(pets, BASE_PRICE_60_MINUTES, ADDITIONAL_PRICE_60_MINUTES);
	}
}
