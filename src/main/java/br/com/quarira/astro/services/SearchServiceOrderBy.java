/*
 * Sort choices for SearchService; only Distance changes the request.
 */
package br.com.quarira.astro.services;

public enum SearchServiceOrderBy {
    Recommended,
    Distance;
}
