/*
 * Holds five static arrays of attribute ids, grouped by use, with no methods. The first id of
 * themeAttrs is also the first id of iconAttrs, and code that indexes either array depends on this
 * order.
 */
package app.styleable;

public abstract class AttrIds {
    public static final int[] themeAttrs = {16843173, 16843551, 16844359, 2130903086, 2130903311};
    public static final int[] dimensionAttrs = {2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903280, 2130903281};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903273, 2130903282, 2130903283, 2130903284, 2130903597};
    public static final int[] layoutAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] iconAttrs = {16843173, 16844052};
}
