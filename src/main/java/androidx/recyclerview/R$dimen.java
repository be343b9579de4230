/*
 * Abstract holder of three static integer dimension resource IDs, with no methods.
 */
package androidx.recyclerview;

public abstract class R$dimen {
    public static int fastscroll_default_thickness = 2131100552;
    public static int fastscroll_margin = 2131100553;
    public static int fastscroll_minimum_range = 2131100554;
}
