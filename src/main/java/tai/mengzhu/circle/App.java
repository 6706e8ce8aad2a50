/*
 * Stores the application in a static field at startup, for helpers such as VideoRepository,
 * ZpModel and PasswordStore that have no Context of their own.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the code that has none of its own.
 */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
