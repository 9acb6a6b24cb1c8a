/*
 * Declares one named constant and a one-element array holding it.
 */
package app.setid;

public abstract class AppSetIds {
    public static final m3.d_2 appSetId = new m3.d_2("app_set_id");

    public static final m3.d_2[] appSetIds = {
            AppSetIds.appSetId
    };
}
