/*
 * Wraps another multiple-permissions listener for the search fragment. Each report goes first to
 * the wrapped listener. When any permission is denied, the search button is disabled and a short
 * toast asks for the permissions.
 */
package app.downloader;

import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class PermissionListener implements MultiplePermissionsListener {
    public final SearchFragment owner;
    public final MultiplePermissionsListener delegate;

    public PermissionListener(SearchFragment owner, MultiplePermissionsListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // The request always goes on to the system prompt without showing a rationale first.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        delegate.onPermissionsChecked(report);
        if (!report.areAllPermissionsGranted()) {
            owner.searchButton.setEnabled(false);
            Toast.makeText(owner.getContext(), "Permission are required", Toast.LENGTH_SHORT).show();
        }
    }
}
