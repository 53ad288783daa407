// Stand-in for the App Set API's feature list.
package appsetapi;

import services.Feature;

public final class AppSetFeatures {
    public static final Feature APP_SET_ID = new Feature("app_set_id", 1L);
}
