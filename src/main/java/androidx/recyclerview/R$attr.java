/*
 * Abstract holder exposing one static integer attribute ID; it has no behavior.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static int recyclerViewStyle = 2130903978;
}
