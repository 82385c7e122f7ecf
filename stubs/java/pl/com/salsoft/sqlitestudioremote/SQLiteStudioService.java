/* Stand-in for SQLiteStudio Remote (pl.com.salsoft.sqlitestudioremote), which Maven Central does not serve: the debug database browser service, a no-op here. */
package pl.com.salsoft.sqlitestudioremote;

import android.content.Context;

/**
 * The real service opens a socket so a desktop SQLiteStudio can browse the app's databases; a
 * debugging aid outside the app's own work, so starting it does nothing here.
 */
public class SQLiteStudioService {

    private static final SQLiteStudioService INSTANCE = new SQLiteStudioService();

    private SQLiteStudioService() {
    }

    public static SQLiteStudioService instance() {
        return INSTANCE;
    }

    public void start(Context context) {
    }
}
