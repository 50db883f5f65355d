package com.facebook.appevents.internal;

import java.io.File;

/** Stand-in for the Facebook SDK's FileDownloadTask.Callback: onComplete gets the downloaded file. */
public interface FileDownloadCallback {
    void onComplete(File file);
}
