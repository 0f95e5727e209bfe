/* Stand-in for the push-notification library (not served by any registry here): it sets up the app's
 * notification channel and receives no pushes. */
package d.h;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Starts push notifications for the app. */
public class NotificationHelper {
    public static final String CHANNEL_ID = "push";

    /** What the pushes are shown as. */
    public enum Type {
        Notification
    }

    public static Builder init(Context context) {
        return new Builder(context);
    }

    /** Settings of the start. */
    public static class Builder {
        private final Context context;
        private Type type;
        private boolean enabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** Pushes shown as notifications need their channel before the first one arrives. */
        public void start() {
            if (enabled && type == Type.Notification && Build.VERSION.SDK_INT >= 26) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
