/*
 * Shows one of ten animal names and the user's photo, chosen from the list Main_Screen passes as
 * the start value. $define registers the "animals" and "index" globals, a result column, an ad row
 * and event bindings. Result_Screen$Initialize then loads the ads, folds the five answer bits into
 * an index and fills the label and image.
 */
package com.lanvoria.Mr_AB_Which_Animal_Do_You_Look_Like;

import com.google.appinventor.components.runtime.FacebookBanner;
import com.google.appinventor.components.runtime.FacebookInterstitial;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;

import gnu.mapping.Values;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the animal that Main_Screen's answers give, with the photo. Its frame routes each selector
 * to a handler here or to one of the static thunks lambda2..lambda10.
 */
public class Result_Screen extends Form
{
  public Result_Screen()
  {
    this(new Result_Screen$frame());
  }

  private Result_Screen(Result_Screen$frame frame)
  {
    super(frame, 29);
    // Links the frame back to this form, as Main_Screen does, so the handler selectors reach this
    // instance.
    frame.$main = this;
  }

  @Override
  public void $define()
  {
    addToFormDoAfterCreation(methods[16]);
    addToGlobalVars("animals", methods[18]);
    addToGlobalVars("index", methods[19]);
    addToComponents("Result_Screen", VerticalArrangement.class, "Result", methods[22]);
    addToComponents("Result", Label.class, "LookLabel", methods[23]);
    addToComponents("Result", Label.class, "AnimalLabel", methods[24]);
    addToComponents("Result", Image.class, "PhotoImage", methods[25]);
    addToComponents("Result_Screen", HorizontalArrangement.class, "AdBox", methods[27]);
    addToComponents("AdBox", FacebookBanner.class, "Facebook_Banner1", methods[28]);
    addToComponents("Result_Screen", FacebookInterstitial.class, "Facebook_Interstitial1", false);
    event("Result_Screen", "BackPressed", methods[20]);
    event("Result_Screen", "Initialize", methods[21]);
    event("Facebook_Banner1", "OnAdLoaded", methods[26]);
    event("Facebook_Interstitial1", "OnAdLoaded", methods[29]);
  }

  static Object lambda2() throws Throwable
  {
    return call("Result_Screen", "Title", "Your animal");
  }

  static Object lambda3()
  {
    // There are ten names, so any index taken as sum % 10 lands inside the list.
    return Arrays.asList("Lion", "Tiger", "Bear", "Wolf", "Fox", "Owl", "Cat", "Dog", "Monkey", "Rabbit");
  }

  static Object lambda4()
  {
    // Holds 0 until Result_Screen$Initialize stores the computed index.
    return 0;
  }

  public Object Result_Screen$BackPressed()
  {
    // Closes at once, without the exit dialog that Main_Screen shows.
    finish();
    return Values.empty;
  }

  /**
   * Loads the ads, then reads the start value [height, scanned, skin, age, gender, photo]: the
   * animal is at (height + 2*scanned + 4*skin + 8*age + 16*gender) mod 10.
   */
  public Object Result_Screen$Initialize() throws Throwable
  {
    call("Facebook_Banner1", "LoadAd");
    call("Facebook_Interstitial1", "LoadAd");
    // The start value must be a list of at least six entries with Integers in slots 0 to 4, as
    // Show_Resulsst$Click builds it. Anything else fails the cast or get().
    List<?> answers = (List<?>) getStartValue();
    int sum = 0;
    for (int i = 0; i < 5; i++) {
      // Shifting by i weights slot i by 2^i, so five 0/1 answers give a sum from 0 to 31. With [1,
      // 0, 1, 1, 0] the sum is 1 + 4 + 8 = 13, and 13 % 10 = 3 picks Wolf.
      sum += ((Integer) answers.get(i)) << i;
    }
    // Sums from 10 to 31 wrap around, so several answer sets share an animal; 31 and 1 both give
    // Tiger.
    setGlobal("index", sum % 10);
    call("AnimalLabel", "Text", ((List<?>) global("animals")).get((Integer) global("index")));
    // Replaces the face.png placeholder with the picture passed as the sixth entry.
    return call("PhotoImage", "Picture", answers.get(5));
  }

  static Object lambda5() throws Throwable
  {
    return call("Result", "AlignHorizontal", 3);
  }

  static Object lambda6() throws Throwable
  {
    return call("LookLabel", "Text", "You look like a");
  }

  static Object lambda7() throws Throwable
  {
    return call("AnimalLabel", "FontSize", 32f);
  }

  static Object lambda8() throws Throwable
  {
    return call("PhotoImage", "Picture", "face.png");
  }

  public Object Facebook_Banner1$OnAdLoaded() throws Throwable
  {
    return call("Facebook_Banner1", "Visible", true);
  }

  static Object lambda9() throws Throwable
  {
    return call("AdBox", "AlignHorizontal", 3);
  }

  static Object lambda10() throws Throwable
  {
    return call("Facebook_Banner1", "Visible", false);
  }

  public Object Facebook_Interstitial1$OnAdLoaded() throws Throwable
  {
    return call("Facebook_Interstitial1", "ShowAd");
  }
}
