/*
 * Collects notification settings in public fields and applies them to NotificationCompat.Builder
 * only inside build, so any field write made before build takes effect.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

// NotificationCompat.Builder whose fields are set directly; build() hands them to the builder.
// Of notification, only icon and the ongoing flag are used.
public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int priority;
    public CharSequence contentTitle;
    public CharSequence contentText;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification build() {
        // The setters run again on every build, so a field changed between builds affects only the
        // later notification.
        setSmallIcon(this.notification.icon);
        // Only FLAG_ONGOING_EVENT is read from flags. For example, FLAG_ONGOING_EVENT |
        // FLAG_NO_CLEAR gives ongoing true, and the other bits are dropped.
        setOngoing((this.notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setContentIntent(this.contentIntent);
        setPriority(this.priority);
        setContentTitle(this.contentTitle);
        setContentText(this.contentText);
        return super.build();
    }

    public static CharSequence limitText(CharSequence text) {
        // Delegates to NotificationCompat's length limit, which truncates text that is too long.
        return limitCharSequenceLength(text);
    }
}
