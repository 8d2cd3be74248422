/*
 * Builds a notification that opens a given file in an app that can view it. The constructor
 * derives the file's MIME type, wraps a FileProvider content URI in a view intent and
 * PendingIntent, loads the large icon and registers the channel. getAndroidChannelNotification
 * then fills a builder with that PendingIntent and icon. The caller still has to build the
 * notification and post it, for example through getManager().notify.
 */
package nps.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import java.io.File;

import nps.nps.R;

public class NotificationUtils extends ContextWrapper {

    private NotificationManager mManager;
    public static final String ANDROID_CHANNEL_ID = "nsdl.npslite";
    public static final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";
    public static final String IOS_CHANNEL_NAME = "IOS CHANNEL";
    PendingIntent pendingIntent;
    Bitmap bitmap = null;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public NotificationUtils(Context base, File data) {
        super(base);
        String mime = null;
        // Takes everything after the first dot: "report.pdf" gives "pdf" but "a.b.pdf" gives
        // "b.pdf", and a name with no dot gives indexOf -1, so substring(0) returns the whole
        // name.
        String extension = data.getName().substring(data.getName().indexOf(".") + 1);

        mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri apkURI = null;
        // The authority must match a FileProvider declared in the manifest as the package name
        // plus ".provider"; getUriForFile throws IllegalArgumentException if the file lies outside
        // that provider's configured paths.
        apkURI = FileProvider.getUriForFile(
                getApplicationContext(),
                getApplicationContext().getPackageName() + ".provider", data);

        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, apkURI);
        notificationIntent.setDataAndType(apkURI, mime);
        notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added there; below that, FLAG_ONE_SHOT lets the intent fire only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        }


        bitmap = BitmapFactory.decodeResource(base.getResources(),
                R.drawable.small_icon);

        createChannels();
    }


    // Création du channel de notification
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannels() {

        // Creating a channel whose id already exists keeps the user's settings, so calling this
        // from every constructor leaves an existing channel's settings unchanged.
        NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID,
                ANDROID_CHANNEL_NAME,  NotificationManager.IMPORTANCE_DEFAULT);



        androidChannel.enableLights(true);
        androidChannel.enableVibration(true);
        androidChannel.setLightColor(Color.GREEN);
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(androidChannel);

    }

    /**
     * Looks up the system service on the first call and caches it in mManager for later calls.
     */
    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    // Le channel pour Android
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getAndroidChannelNotification(String title, String body) {
        return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.small_icon)
                .setLargeIcon(bitmap)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }


}
