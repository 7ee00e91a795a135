// Stand-in for Toaster (com.hjq.toast.Toaster), which no registry here serves: init and the four show calls that
// ToastUtil and AppApplication make, each showing a plain android.widget.Toast with the application context.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int id) {
        show(text(id), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int id) {
        show(text(id), Toast.LENGTH_LONG);
    }

    private static CharSequence text(int id) {
        return app().getText(id);
    }

    private static void show(CharSequence text, int duration) {
        Application app = app();
        Runnable show = () -> Toast.makeText(app, text, duration).show();
        // A toast is shown on the main thread; a call from another thread is handed over to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static Application app() {
        if (application == null) {
            throw new IllegalStateException("Toaster.init(Application) has not been called");
        }
        return application;
    }
}
