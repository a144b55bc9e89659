// Stand-in for the Facebook Audience Network interstitial extension: an ad service, so no network;
// the ad is a Toast reading "Ad".
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class FacebookInterstitial implements Component
{
  private final Form form;

  public FacebookInterstitial(Form form)
  {
    this.form = form;
  }

  public void LoadAd()
  {
    new Handler(Looper.getMainLooper()).post(() -> form.dispatch(this, "OnAdLoaded"));
  }

  public void ShowAd()
  {
    Toast.makeText(form, "Ad", Toast.LENGTH_SHORT).show();
  }
}
