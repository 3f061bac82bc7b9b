// A plain stand-in for App Inventor's Camera (a device): asks Android for a picture into a file that it
// names, and dispatches AfterPicture with that file's path when the picture came.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.io.File;

public class Camera implements Component, Form.ActivityResultListener {
    private final Form form;
    private File picture;

    public Camera(ComponentContainer container) {
        form = container.$form();
    }

    public void TakePicture() {
        picture = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Picture" + System.currentTimeMillis() + ".jpg");
        Uri file = FileProvider.getUriForFile(form, form.getPackageName() + ".provider", picture);
        form.startActivityForResult(this, new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, file)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    }

    @Override
    public void resultReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            EventDispatcher.dispatchEvent(this, "AfterPicture", picture.getAbsolutePath());
        }
    }
}
