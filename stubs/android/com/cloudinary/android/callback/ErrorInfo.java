// Stand-in for Cloudinary's Android client ErrorInfo (cloudinary-android-core): why an upload
// failed, the HTTP status (or NETWORK_ERROR) and the server's reply or the exception's message.
package com.cloudinary.android.callback;

public class ErrorInfo {
    public static final int NETWORK_ERROR = 7;

    private final int code;
    private final String description;

    public ErrorInfo(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
