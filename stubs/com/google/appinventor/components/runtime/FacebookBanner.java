// Stand-in for the Facebook Audience Network banner extension: an ad service, so no network; the ad
// is a plain box reading "Ad".
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class FacebookBanner extends AndroidViewComponent
{
  public FacebookBanner(Form form)
  {
    super(form, new TextView(form));
    ((TextView) view).setText("Ad");
    view.setBackgroundColor(Color.LTGRAY);
  }

  public void LoadAd()
  {
    new Handler(Looper.getMainLooper()).post(() -> form.dispatch(this, "OnAdLoaded"));
  }
}
