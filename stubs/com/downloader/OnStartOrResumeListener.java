// Stand-in for the download library: a listener the app implements without methods.
package com.downloader;

public interface OnStartOrResumeListener {
}
