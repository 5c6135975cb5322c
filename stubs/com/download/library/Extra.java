// Stand-in for the downloader library's Extra (not served): what is known of a download, handed
// to DownloadListener (first commit), which reads nothing of it.
package com.download.library;

public class Extra {
}
