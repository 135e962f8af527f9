/*
 * Splits a list of strings into 1-based pages of a fixed size and returns the requested page as a
 * subList view of the original list, treating a null list as empty.
 */
package br.com.quarira.astro.helpers;

import java.util.List;

public class ListHelper {

    public static List<String> getElements(List<String> bunchOfStrings, int requestedPageNumber, int numberOfElementsPerPage) {
        // Page numbers past the last page return null; a null or empty list has zero pages, so
        // even page 1 returns null.
        if (requestedPageNumber > getNumberOfPages(bunchOfStrings, numberOfElementsPerPage)) return null;

        return getElementsWithMoreThanTwoPages(bunchOfStrings, requestedPageNumber, getNumberOfPages(bunchOfStrings, numberOfElementsPerPage), numberOfElementsPerPage);
    }

    private static List<String> getElementsWithMoreThanTwoPages(List<String> bunchOfStrings, int requestedPageNumber, int numberOfPages, int numberOfElementsPerPage) {
        // With 10 items at 4 per page, page 3 starts at 8; (10-1)%4 is 1, so the limit is
        // 8+1+1=10, giving items 8 and 9.
        int startingIndex = (requestedPageNumber - 1) * numberOfElementsPerPage;
        int indexLimit = startingIndex + numberOfElementsPerPage;

        if (requestedPageNumber == numberOfPages) {
            int lastRemainingElements = (bunchOfStrings.size() - 1) % numberOfElementsPerPage;
            indexLimit = startingIndex + lastRemainingElements + 1;
        }

        return bunchOfStrings.subList(startingIndex, indexLimit);
    }

    public static int getNumberOfPages(List<String> bunchOfStrings, int numberOfElementsPerPage) {
        // Rounds up so a partial last page counts: 10/4 is 2.5, giving 3 pages.
        double pagesWithDecimal = (double) getSize(bunchOfStrings) / (double) numberOfElementsPerPage;
        return (int) Math.ceil(pagesWithDecimal);
    }

    private static int getSize(List<String> bunchOfStrings) {
        if (bunchOfStrings == null) return 0;

        return bunchOfStrings.size();
    }

    public static boolean isEmpty(List<?> bunchOfObjects) {
        return (bunchOfObjects == null || bunchOfObjects.isEmpty());
    }

    public static int size(List<?> bunchOfObjects) {
        return (bunchOfObjects == null) ? 0 : bunchOfObjects.size();
    }

    public static void remove(List<?> bunchOfObjects, Object object) {
        if (bunchOfObjects != null) bunchOfObjects.remove(object);
    }

}
