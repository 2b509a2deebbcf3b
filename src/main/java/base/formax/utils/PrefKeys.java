/*
 * Shared constant names for preference keys used across classes.
 */
package base.formax.utils;

/**
 * Keys of SharedPrefs entries written from outside SharedPrefs.
 */
public class PrefKeys {

    public static final String THIRD_PARTY_INFO = "third_party_info";
}
