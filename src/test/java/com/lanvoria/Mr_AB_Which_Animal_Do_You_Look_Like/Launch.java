/*
 * Drives the app inside Robolectric as a scripted user. Every open screen is kept as an activity
 * controller on a stack, and the head of the stack is the screen on view. Opening a screen pauses
 * the current head and pushes a fully set-up activity. After each tap, a started activity that
 * names a component is opened, and finishing screens are popped and destroyed, with the one below
 * resumed. ProceduresTest reuses start(), activity() and screen().
 */
package com.lanvoria.Mr_AB_Which_Animal_Do_You_Look_Like;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: plays the phone. It starts the manifest's launcher activity, prints the
 * screen, then plays each tap of -Dtaps (a button's text, back, choose:TEXT, camera, cancel),
 * following the screens that open and close, and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
  /**
   * The head is the visible screen; an empty stack means the app has closed.
   */
  private final ArrayDeque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
  /**
   * Counts the toasts already printed, so screen() reports each new toast only once.
   */
  private int toasts;

  @Test
  public void run() throws Exception
  {
    start();
    System.out.println(screen());
    // An unset property gives one empty string, which the isEmpty check skips. Once the stack
    // empties, the remaining taps are ignored.
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (!tap.isEmpty() && !screens.isEmpty()) {
        try {
          tap(tap);
          System.out.println("> " + tap + "\n" + screen());
        } catch (IllegalArgumentException e) {
          System.out.println("> " + tap + "\n" + e.getMessage());
          return;
        }
      }
    }
  }

  public Launch start() throws Exception
  {
    Context context = RuntimeEnvironment.getApplication();
    // Uses the manifest's launcher intent, so the first screen is whichever activity the app
    // declares.
    open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    return this;
  }

  public Activity activity()
  {
    // Requires a non-empty stack: peek() returns null when the stack is empty, and get() would
    // then throw.
    return screens.peek().get();
  }

  public void tap(String tap) throws Exception
  {
    Activity activity = activity();
    if (tap.equals("back")) {
      activity.onBackPressed();
    } else if (tap.startsWith("choose:")) {
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      View button = null;
      for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
        // Positive is checked before negative, and a later match overwrites button, so if both
        // buttons read the same text the negative one is clicked. substring(7) drops the "choose:"
        // prefix.
        if (dialog != null && dialog.isShowing() && dialog.getButton(which).getText().toString().equals(tap.substring(7))) {
          button = dialog.getButton(which);
        }
      }
      click(button, "no dialog button reads " + tap.substring(7));
    } else if (tap.equals("camera") || tap.equals("cancel")) {
      // getNextStartedActivity consumes the pending camera intent, so a second camera or cancel
      // tap fails until the app launches the camera again.
      Intent camera = shadowOf(activity).getNextStartedActivity();
      if (camera == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction())) {
        throw new IllegalArgumentException("the camera app is not open");
      }
      int result = Activity.RESULT_CANCELED;
      if (tap.equals("camera")) {
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Fills the output path the app requested with the bundled face.png before reporting
        // RESULT_OK, so the app finds a file there.
        Files.copy(Paths.get("src/main/assets/face.png"), Paths.get(output.getPath()), StandardCopyOption.REPLACE_EXISTING);
        result = Activity.RESULT_OK;
      }
      shadowOf(activity).receiveResult(camera, result, new Intent());
    } else {
      click(find(activity.findViewById(android.R.id.content), tap), "no button reads " + tap);
    }
    // Runs queued main-thread work so that the tap's effects, such as a started activity or a
    // finished screen, are visible to the checks below.
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(activity).peekNextStartedActivity();
    // Only intents naming a component open a screen. The camera intent carries just an action, so
    // it stays pending for screen() to report and for a camera or cancel tap.
    if (next != null && next.getComponent() != null) {
      open(shadowOf(activity).getNextStartedActivity());
    }
    // Loops because more than one screen on the stack may be finishing. Each popped screen goes
    // through pause, stop and destroy before the one beneath is resumed.
    while (!screens.isEmpty() && activity().isFinishing()) {
      screens.pop().pause().stop().destroy();
      if (!screens.isEmpty()) {
        screens.peek().resume();
      }
    }
  }

  /** The title, each visible text ([button]), picture and dialog, and any new Toast. */
  public String screen()
  {
    // Once the last screen has closed, run() prints this line.
    if (screens.isEmpty()) {
      return "The app has closed.";
    }
    StringBuilder out = new StringBuilder("== " + activity().getTitle() + " ==\n");
    print(activity().findViewById(android.R.id.content), out);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Only the most recent dialog is reported, and only while it is showing, so a dismissed exit
    // dialog drops out of the output.
    if (dialog != null && dialog.isShowing()) {
      out.append("Dialog: ").append(shadowOf(dialog).getTitle()).append(": ").append(shadowOf(dialog).getMessage())
          .append(" [").append(dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText())
          .append("] [").append(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText()).append("]\n");
    }
    Intent pending = shadowOf(activity()).peekNextStartedActivity();
    if (pending != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(pending.getAction())) {
      out.append("The camera app is open: tap camera or cancel\n");
    }
    // Toasts are counted globally, so comparing with the saved count prints only the newest toast,
    // even when several appeared since the last call.
    if (ShadowToast.shownToastCount() > toasts) {
      toasts = ShadowToast.shownToastCount();
      out.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
    }
    return out.toString();
  }

  private void open(Intent intent) throws ClassNotFoundException
  {
    if (!screens.isEmpty()) {
      // The screen being covered is paused before the new one is created.
      screens.peek().pause();
    }
    // setup() takes the new activity through create, start and resume; the class comes from the
    // intent's component name.
    screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void click(View button, String missing)
  {
    // A missing target becomes IllegalArgumentException, which run() turns into its printed stop
    // message.
    if (button == null) {
      throw new IllegalArgumentException(missing);
    }
    button.performClick();
  }

  private static View find(View view, String text)
  {
    // isShown() is false for anything inside a hidden page, so only buttons on the current page
    // can match. The search is depth-first and returns the first match in child order.
    if (view instanceof android.widget.Button && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static void print(View view, StringBuilder out)
  {
    // A hidden view is skipped along with all its children, which keeps hidden questionnaire pages
    // out of the output.
    if (!view.isShown()) {
      return;
    }
    // Button is tested before TextView because Button extends TextView; in the other order,
    // buttons would print without brackets.
    if (view instanceof android.widget.Button) {
      out.append('[').append(((TextView) view).getText()).append("]\n");
    } else if (view instanceof TextView) {
      out.append(((TextView) view).getText()).append('\n');
    } else if (view instanceof ImageView) {
      // Images print their content description, not the picture file.
      out.append("(picture: ").append(view.getContentDescription()).append(")\n");
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), out);
    }
  }
}
