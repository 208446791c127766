// Stand-in for the download library: a download's status.
package c.d;

public enum k {
    QUEUED, RUNNING, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
