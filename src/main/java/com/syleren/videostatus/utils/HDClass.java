/*
 * Application subclass whose onCreate, run once per process before any activity, builds a
 * NotificationHelper set to the Notification type, enables it and starts it.
 */
package com.syleren.videostatus.utils;

import android.app.Application;

import d.h.NotificationHelper;

public class HDClass extends Application
  {
    public void onCreate()
    {
      super.onCreate();
      NotificationHelper.Builder localBuilder = NotificationHelper.init(this);
      localBuilder.setType(NotificationHelper.Type.Notification);
      localBuilder.setEnabled(true);
      localBuilder.start();
    }
  }
