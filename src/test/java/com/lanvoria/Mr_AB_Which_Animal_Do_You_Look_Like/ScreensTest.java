/*
 * Plays the app through Robolectric the way a user would: each test starts it fresh, taps labels
 * in order, and checks the screen's text or the activity in front. The tests cover the main
 * screen's question pages, the camera round trip, the result screen, the back button on both
 * screens, and a handler error. The last test builds Result_Screen with no start value to force
 * that error.
 */
package com.lanvoria.Mr_AB_Which_Animal_Do_You_Look_Like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The jobs, played from the start command as a person would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
  /**
   * Starts a new Launch and feeds it the taps in order. With no taps it returns the app on its
   * first page.
   */
  private static Launch play(String... taps) throws Exception
  {
    Launch app = new Launch().start();
    for (String tap : taps) {
      app.tap(tap);
    }
    return app;
  }

  @Test
  public void startsOnPageOneAndShowsTheAds() throws Exception
  {
    Launch app = play();
    String screen = app.screen();
    assertTrue(app.activity() instanceof Main_Screen);
    // The first page shows the height question, its picture, both answer buttons and the banner
    // ad, and the interstitial ad appears last as a toast.
    assertTrue(screen.startsWith("== Animal scan ==") && screen.contains("How tall are you?\n(picture: height.png)\n[Tall]\n[Short]\nAd\n"));
    assertFalse(screen.contains("Now we will scan your face."));
    assertTrue(screen.endsWith("Toast: Ad\n"));
  }

  @Test
  public void eachAnswerIsRecordedAndTheNextPageShows() throws Exception
  {
    String[] taps = { "Tall", "Next", "No", "Start scan", "camera", "OK", "Light", "Under 30", "Female" };
    // shown[0] is the first page, and shown[i + 1] is the page expected after taps[i], so this
    // array has one more entry than taps.
    String[] shown = { "How tall are you?", "Now we will scan your face.", "Have you scanned your face before?",
        "Hold the phone before your face and take a photo.", "The camera app is open", "Scan 70% complete.",
        "What is your skin tone?", "How old are you?", "Are you male or female?", "Your result is ready." };
    Launch app = play();
    for (int i = 0; i < taps.length; i++) {
      app.tap(taps[i]);
      assertTrue(taps[i], app.screen().contains(shown[i + 1]));
      // Splitting on "Step " gives exactly two pieces only when "Step " occurs once, meaning one
      // page is visible.
      assertEquals("one page at a time", 2, app.screen().split("Step ").length);
    }
    app.tap("Show results");
    List<?> start = (List<?>) app.activity().getIntent().getSerializableExtra("APP_INVENTOR_START");
    // Of the five answer taps (Tall, No, Light, Under 30, Female), the first five entries of the
    // result screen's start list must read 0, 1, 1, 0, 1.
    assertEquals(Arrays.asList(0, 1, 1, 0, 1), start.subList(0, 5));
    assertTrue(app.screen().contains("You look like a\nBear\n"));
  }

  @Test
  public void thePhotoShowsOnPageFiveAndACancelledCameraStays() throws Exception
  {
    Launch app = play("Tall", "Next", "Yes", "Start scan", "cancel");
    assertTrue(app.screen().contains("Hold the phone before your face and take a photo."));
    app.tap("Start scan");
    app.tap("camera");
    // After the earlier cancel left page four showing, a second try puts a file path into the
    // picture line of the 70% page.
    assertTrue(app.screen().matches("(?s).*Scan 70% complete.*\\(picture: /.*\\.jpg\\)\n\\[OK\\].*"));
  }

  @Test
  public void resultsShowTheAnimalOfTheAnswersWithThePhotoAndAds() throws Exception
  {
    Launch app = play("Short", "Next", "Yes", "Start scan", "camera", "OK", "Dark", "30 or older", "Male", "Show results");
    assertTrue(app.activity() instanceof Result_Screen);
    assertTrue(app.screen().matches("== Your animal ==\nYou look like a\nRabbit\n\\(picture: /.*\\.jpg\\)\nAd\nToast: Ad\n"));
  }

  @Test
  public void backOnMainAsksBeforeExit() throws Exception
  {
    Launch app = play("Tall", "back");
    assertTrue(app.screen().contains("Dialog: Exit: Do you want to exit? [Yes] [No]"));
    app.tap("choose:No");
    assertTrue(app.screen().contains("Now we will scan your face.\n(picture: scan.png)\n[Next]"));
    app.tap("back");
    app.tap("choose:Yes");
    // Choosing Yes in the exit dialog closes the app.
    assertEquals("The app has closed.", app.screen());
  }

  @Test
  public void backOnResultReturnsToMain() throws Exception
  {
    Launch app = play("Tall", "Next", "Yes", "Start scan", "camera", "OK", "Dark", "Under 30", "Male", "Show results", "back");
    // Coming back keeps the main screen on its last page.
    assertTrue(app.screen().contains("== Animal scan ==") && app.screen().contains("Your result is ready."));
  }

  @Test
  public void aHandlerErrorIsShownAndTheScreenGoesOn() throws Exception
  {
    // Started without a start value, the screen's answers are null. The error is logged under its
    // class name and shown as a toast, and the screen still finishes on back.
    Result_Screen screen = Robolectric.buildActivity(Result_Screen.class).setup().get();
    String error = ShadowLog.getLogsForTag("Result_Screen").get(0).msg;
    assertTrue(error, error.contains("\"answers\" is null"));
    assertTrue(ShadowToast.showedToast(error));
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }
}
