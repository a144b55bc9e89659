// Stand-in for App Inventor's Image: shows an asset or a file.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent
{
  public Image(Form form)
  {
    super(form, new ImageView(form));
  }

  /** An asset's name, or a file's path (starting with "/"). The view's description names the picture. */
  public void Picture(String path) throws IOException
  {
    try (InputStream in = path.startsWith("/") ? new FileInputStream(path) : form.getAssets().open(path)) {
      ((ImageView) view).setImageBitmap(BitmapFactory.decodeStream(in));
    }
    view.setContentDescription(path);
  }
}
