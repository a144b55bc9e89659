// Stand-in for App Inventor's Camera: asks the phone's camera app for a photo.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class Camera implements Component, ActivityResultListener
{
  private final Form form;
  private File photo;
  private int requestCode;

  public Camera(Form form)
  {
    this.form = form;
  }

  /** The camera app writes the photo to a file of this app's; AfterPicture gives its path. */
  public void TakePicture()
  {
    if (requestCode == 0) {
      requestCode = form.registerForActivityResult(this);
    }
    photo = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo" + System.currentTimeMillis() + ".jpg");
    form.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), requestCode);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data)
  {
    if (resultCode == Activity.RESULT_OK) {
      form.dispatch(this, "AfterPicture", photo.getAbsolutePath());
    }
  }
}
