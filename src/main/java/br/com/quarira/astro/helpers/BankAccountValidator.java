/*
 * Validates agency and account strings for two banks in three steps: an exact total length, a
 * minimum digit count, and a shared format check. The format check lets the last character be a
 * digit or x.
 */
package br.com.quarira.astro.helpers;

public class BankAccountValidator {

    public static final int NO_X_DIGIT = 0;
    public static final int BRADESCO = 1;
    public static final int BB = 2;

    /**
     * Needs exactly 6 characters with at least 4 digits. For example, "1234-5" passes: it has 5
     * digits, and without the hyphen "12345" is all digits.
     */
    public static boolean isValidBradescoAgency(String agencyNumber) {
        int minSize = 6;
        if (agencyNumber.length() != minSize) {
            return false;
        }

        int noLF = agencyNumber.replaceAll("[^0-9]+", "").length();
        int requiredNoLF = 4;
        if (noLF < requiredNoLF) {
            return false;
        }

        return genericValidBankValue(agencyNumber);
    }

    public static boolean isValidBradescoAccount(String accountNumber) {
        int minSize = 9;
        if (accountNumber.length() != minSize) {
            return false;
        }

        int noLF = accountNumber.replaceAll("[^0-9]+", "").length();
        int requiredNoLF = 7;
        if (noLF < requiredNoLF) {
            return false;
        }

        return genericValidBankValue(accountNumber);
    }

    public static boolean isValidBBAgency(String agencyNumber) {
        int minSize = 6;
        if (agencyNumber.length() != minSize) {
            return false;
        }

        int noLF = agencyNumber.replaceAll("[^0-9]+", "").length();
        int requiredNoLF = 4;
        if (noLF < requiredNoLF) {
            return false;
        }

        return genericValidBankValue(agencyNumber);
    }

    public static boolean isValidBBAccount(String accountNumber) {
        int minSize = 10;
        if (accountNumber.length() != minSize) {
            return false;
        }

        int noLF = accountNumber.replaceAll("[^0-9]+", "").length();
        int requiredNoLF = 8;
        if (noLF < requiredNoLF) {
            return false;
        }

        return genericValidBankValue(accountNumber);
    }

    /**
     * Only hyphens are removed, so any other separator fails the check, and lowercasing lets 'X'
     * pass as 'x'. For isValidBBAccount, "12345678-X" becomes "12345678x" and passes, while
     * "123.4567-8" has length 10 and 8 digits yet fails on '.'.
     */
    private static boolean genericValidBankValue(String value) {
        value = value.replaceAll("-", "");
        value = value.toLowerCase();

        boolean isValid = false;

        // checking input
        for (int i = 0; i < value.length() - 1; i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }

        char lastChar = value.charAt(value.length() - 1);

        isValid = Character.isDigit(lastChar) || lastChar == 'x';

        return isValid;
    }
}
