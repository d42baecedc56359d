package iconresources;

/**
 * Preference keys of the stored category lists, one per record type.
 */
public final class PrefKey {
    public static final String historyPrimary = "history_primary";

    public static final String historySecondary = "history_secondary";

    public static final String favoritesPrimary = "favorites_primary";

    public static final String favoritesSecondary = "favorites_secondary";
}
