/*
 * Redirects WebView downloads to another app: rather than saving the file, it opens the download
 * URL with an ACTION_VIEW intent and ignores the agent, disposition, MIME type and length.
 */
package BrateZo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class ExternalLinkDownloadListener implements DownloadListener {
  public final Context downloadContext;

  public ExternalLinkDownloadListener(Activity activity) {
    this.downloadContext = activity;
  }

  @Override
  public final void onDownloadStart(
      String downloadUrl,
      String userAgent,
      String contentDisposition,
      String fileMimeType,
      long contentLength) {
    // Any failure, such as no app able to view the URI, is swallowed, so the download then does
    // nothing.
    try {
      Uri uri = Uri.parse(downloadUrl);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      downloadContext.startActivity(intent);
    } catch (Throwable ignored) {
    }
  }
}
