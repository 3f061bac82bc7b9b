// Stands in for App Inventor's Sharing: hands a file to Android's share chooser.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import androidx.core.content.FileProvider;
import java.io.File;

/**
 * Offers only ShareFile, unlike App Inventor's Sharing, which can also share a message.
 */
public class Sharing implements Component {
    private final Form form;

    public Sharing(ComponentContainer container) {
        form = container.$form();
    }

    public void ShareFile(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        Uri file = FileProvider.getUriForFile(form, form.getPackageName() + ".provider", new File(path));
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, file)
                .setType(type != null ? type : "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        form.startActivity(Intent.createChooser(send, null));
    }
}
