// Stand-in for Cloudinary's Android client MediaManager (cloudinary-android-core): its background
// upload job runs through evernote android-job, which cannot run under Robolectric. This one keeps
// the settings given to init and uploads at once on a thread of its own, to
// <upload_prefix>/v1_1/<cloud_name>/image/upload, as Cloudinary's upload API is called.
package com.cloudinary.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaManager {

    private static MediaManager instance;

    private final String uploadUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private MediaManager(Map config) {
        uploadUrl = config.get("upload_prefix") + "/v1_1/" + config.get("cloud_name") + "/image/upload";
    }

    /**
     * Unlike the real client, a second init replaces the first: each new Application (as under
     * tests) gives its settings again.
     */
    public static void init(Context context, Map config) {
        instance = new MediaManager(config);
    }

    public static MediaManager get() {
        if (instance == null) {
            throw new IllegalStateException("Must call init() before accessing Cloudinary.");
        }
        return instance;
    }

    public UploadRequest upload(String filePath) {
        return new UploadRequest(this, filePath);
    }

    String getUploadUrl() {
        return uploadUrl;
    }

    /** Callbacks reach the app on the main thread, as the real client delivers them. */
    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
