// Stand-in for androidx recyclerview-selection (not served by Maven Central): only the members the app calls.
package androidx.recyclerview.selection;

/** The key type a selection is saved as; the app never saves one, so this only names the type. */
public final class StorageStrategy<K> {
    private StorageStrategy() {}

    public static StorageStrategy<Long> createLongStorage() { return new StorageStrategy<>(); }
}
