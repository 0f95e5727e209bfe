/*
 * Static helpers for a video app: they build folder paths under the external storage root,
 * creating the named folder if absent, and make timestamped .mp4 names in those folders. They also
 * copy files through channels, ask the media scanner to index a file, convert dp to pixels, read a
 * video's width, check connectivity and guess from a name whether a file is video. Every folder
 * path ends with a separator, so callers append a file name directly.
 */
package com.syleren.videostatus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;

import com.snacksvideostatushd.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MyUtils
{
  public static void broadcastForFileSave(Activity paramActivity, File paramFile)
  {
    // Asks the media scanner to index this file, so gallery apps can list it.
    Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    localIntent.setData(Uri.fromFile(paramFile));
    paramActivity.sendBroadcast(localIntent);
  }

  public static void copyFile(String paramString1, String paramString2)
    throws IOException
  {
    // Try-with-resources closes both streams even when the copy throws; an existing destination is
    // truncated.
    try (FileInputStream localFileInputStream = new FileInputStream(paramString1);
         FileOutputStream localFileOutputStream = new FileOutputStream(paramString2))
    {
      FileChannel localFileChannel1 = localFileInputStream.getChannel();
      FileChannel localFileChannel2 = localFileOutputStream.getChannel();
      // transferTo may move fewer bytes than requested.
      localFileChannel1.transferTo(0L, localFileChannel1.size(), localFileChannel2);
    }
  }

  public static int dpToPx(Activity paramActivity, float paramFloat)
  {
    // applyDimension multiplies dp by the screen density and the cast truncates, e.g. 10 dp at
    // density 2.75 gives 27.5, returned as 27.
    return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paramFloat, paramActivity.getResources().getDisplayMetrics());
  }

  public static String getCacheDirectoryPath(Activity paramActivity)
  {
    // Same folder as getDataDirectoryPath; mkdir creates only the last level and its result is
    // ignored, so the path is returned even if creation failed.
    File localFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + paramActivity.getResources().getString(R.string.my_scare));
    if (!localFile.exists())
      localFile.mkdir();
    return localFile.getAbsolutePath() + File.separator;
  }

  public static String getDataDirectoryPath(Activity paramActivity)
  {
    File localFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + paramActivity.getResources().getString(R.string.my_scare));
    if (!localFile.exists())
      localFile.mkdir();
    return localFile.getAbsolutePath() + File.separator;
  }

  public static String getDownloadDirectoryPath(Activity paramActivity)
  {
    File localFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + paramActivity.getResources().getString(R.string.download_directory));
    if (!localFile.exists())
      localFile.mkdir();
    return localFile.getAbsolutePath() + File.separator;
  }

  public static String getDownloadFileName(Activity paramActivity)
  {
    Calendar localCalendar = Calendar.getInstance();
    // hh is a 12-hour clock, so the locale's AM/PM marker from "a" keeps morning and afternoon
    // apart; two calls within the same second give the same name.
    String str = new SimpleDateFormat("yyyyMMddhhmmssa", Locale.getDefault()).format(localCalendar.getTime());
    // Goes in the saved_directory folder, the same path getExternalOutputFileName would build.
    return getExternalDirectoryPath(paramActivity) + str + ".mp4";
  }

  public static String getExternalDirectoryPath(Activity paramActivity)
  {
    File localFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + paramActivity.getResources().getString(R.string.saved_directory));
    if (!localFile.exists())
      localFile.mkdir();
    return localFile.getAbsolutePath() + File.separator;
  }

  public static String getExternalOutputFileName(Activity paramActivity)
  {
    Calendar localCalendar = Calendar.getInstance();
    String str = new SimpleDateFormat("yyyyMMddhhmmssa", Locale.getDefault()).format(localCalendar.getTime());
    return getExternalDirectoryPath(paramActivity) + str + ".mp4";
  }

  public static String getFileNameFromPath(String paramString)
  {
    // Strips from the last dot only when a dot exists past index 0: "clip.v2.mp4" gives "clip.v2",
    // while ".mp4" and "clip" come back unchanged.
    if (paramString.indexOf(".") > 0)
      paramString = paramString.substring(0, paramString.lastIndexOf("."));
    return paramString;
  }

  public static String getOutputFileName(Activity paramActivity)
  {
    Calendar localCalendar = Calendar.getInstance();
    String str = new SimpleDateFormat("yyyyMMddhhmmssa", Locale.getDefault()).format(localCalendar.getTime());
    // Unlike the other name builders, this one uses the my_scare folder.
    return getCacheDirectoryPath(paramActivity) + str + ".mp4";
  }

  public static int getVideoWidth(String paramString)
    throws IOException
  {
    MediaMetadataRetriever localMediaMetadataRetriever = new MediaMetadataRetriever();
    try
    {
      localMediaMetadataRetriever.setDataSource(paramString);
      // extractMetadata returns a string, or null when the width is unknown; a null or non-numeric
      // value makes Integer.valueOf throw NumberFormatException.
      return Integer.valueOf(localMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)).intValue();
    }
    finally
    {
      // Runs whether setDataSource or parsing throws or not, freeing the retriever's native
      // resources.
      localMediaMetadataRetriever.release();
    }
  }

  public static boolean isConnectingToInternet(Context paramContext)
  {
    ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");
    // getActiveNetworkInfo is null when there is no default network, so it is checked before
    // isConnected is read.
    return (localConnectivityManager.getActiveNetworkInfo() != null) && (localConnectivityManager.getActiveNetworkInfo().isConnected());
  }

  public static boolean isVideoFile(String paramString)
  {
    String str = URLConnection.guessContentTypeFromName(paramString);
    // Names with unknown extensions get a null type and count as video: "clip.xyz" gives true,
    // while "photo.jpg" maps to image/jpeg and gives false.
    return (str == null) || (str.startsWith("video"));
  }
}
