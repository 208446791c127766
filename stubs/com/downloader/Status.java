// Stand-in for the download library: a download's status.
package com.downloader;

public enum Status {
    QUEUED, RUNNING, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
