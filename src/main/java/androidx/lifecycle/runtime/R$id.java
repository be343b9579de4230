/*
 * Abstract holder with a single static integer resource ID and no behavior.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
    public static int view_tree_lifecycle_owner = 2131231236;
}
