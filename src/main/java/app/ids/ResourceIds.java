/*
 * Holds three int id constants set once in a static initializer, so they are not compile-time
 * constants.
 */
package app.ids;

public final class ResourceIds {

    public static final int idFirst;
    public static final int idSecond;
    public static final int idThird;

    // Resource ids
    static {
        idFirst = 2131427330;
        idSecond = 2131427377;
        idThird = 2131427389;
    }
}
