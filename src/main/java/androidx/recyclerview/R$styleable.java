/*
 * Holds static int arrays of attribute IDs and, for the RecyclerView array, static index constants
 * naming each slot; nothing here runs logic, so correctness rests on each index matching its array
 * position.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903086, 2130903670};
    public static int[] FontFamily = {2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559};
    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903550, 2130903560, 2130903561, 2130903562, 2130904276};
    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] GradientColorItem = {16843173, 16844052};
    /**
     * The twelve entries pair with the twelve RecyclerView_ index constants below, which together
     * cover 0 through 11 with no gaps or repeats; reordering this array without updating them
     * would leave each constant pointing at a different entry.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903680, 2130903984, 2130904043, 2130904055};
    public static int RecyclerView_android_clipToPadding = 0x00000001;
    public static int RecyclerView_android_descendantFocusability = 0x00000002;
    public static int RecyclerView_android_orientation = 0x00000000;
    public static int RecyclerView_fastScrollEnabled = 0x00000003;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;
    public static int RecyclerView_layoutManager = 0x00000008;
    public static int RecyclerView_reverseLayout = 0x00000009;
    /**
     * Hex 0x0000000a is 10, so RecyclerView_spanCount selects the eleventh entry of the
     * RecyclerView array.
     */
    public static int RecyclerView_spanCount = 0x0000000a;
    public static int RecyclerView_stackFromEnd = 0x0000000b;
}
