// Stand-in for the App Set local ID store: an app-scoped ID kept in preferences, made once.
package appset;

import android.content.Context;
import android.content.SharedPreferences;
import appsetapi.AppSetIdInfo;
import java.util.UUID;
import tasks.Task;

public final class AppSetIdCache {
    public static AppSetIdCache instance;
    public final Context context;

    public AppSetIdCache(Context context) {
        this.context = context;
    }

    public synchronized Task getAppSetIdInfo() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        // This ID never expires, unlike in Play services, which resets an app-scoped ID unused for
        // 13 months.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        Task task = new Task();
        task.setResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
        return task;
    }
}
