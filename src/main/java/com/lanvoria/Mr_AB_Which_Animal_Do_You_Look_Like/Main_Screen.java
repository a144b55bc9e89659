/*
 * Runs a nine-page questionnaire in an App Inventor form. $define registers globals, a component
 * tree and event bindings; the static thunks set each component's first properties, and the
 * instance handlers react to taps. Each answer tap writes one slot of the five-entry global
 * "answers" through answer(), then advances through the procedure held in "next_page", which hides
 * the current page and shows the next. The camera page advances only once a picture arrives, which
 * also fills "photo". The last page hands the answers plus the photo to Result_Screen as its start
 * value.
 */
package com.lanvoria.Mr_AB_Which_Animal_Do_You_Look_Like;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.FacebookBanner;
import com.google.appinventor.components.runtime.FacebookInterstitial;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;

import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The questionnaire: nine pages, one shown at a time, and a face photo. Its frame routes each
 * selector to a handler here or to one of the static thunks lambda2..lambda73.
 */
public class Main_Screen extends Form
{
  public Main_Screen()
  {
    // The frame is created here and passed to the private constructor, which needs it both for
    // super and for the back link.
    this(new Main_Screen$frame());
  }

  private Main_Screen(Main_Screen$frame frame)
  {
    super(frame, 108, 102, 103);
    // Stores this form in the frame so the frame's handler selectors reach this instance's
    // methods. It has to follow super, since Java requires super first.
    frame.$main = this;
  }

  @Override
  public void $define()
  {
    // These lines only register thunks from the frame's method table; none of them runs yet. Each
    // component names a parent registered on an earlier line, so the order of the lines matters.
    addToFormDoAfterCreation(methods[16]);
    // answer() and Show_Resulsst$Click cast "answers" to a List, and nextPage() and
    // Main_Screen$Initialize cast "next_page" and "load_ads" to ModuleMethod, so those
    // initialisers must yield such values.
    addToGlobalVars("answers", methods[18]);
    addToGlobalVars("photo", methods[21]);
    addToGlobalVars("page", methods[22]);
    addToGlobalVars("next_page", methods[23]);
    addToGlobalVars("load_ads", methods[25]);
    // Each component is added under a parent by name, with a thunk that sets its first properties;
    // Page1 to Page9 sit directly under the form, each holding a step label, a question label, an
    // image and a button row.
    addToComponents("Main_Screen", Label.class, "TitleLabel", methods[28]);
    addToComponents("Main_Screen", Label.class, "SubtitleLabel", methods[29]);
    addToComponents("Main_Screen", VerticalArrangement.class, "Page1", methods[31]);
    addToComponents("Page1", Label.class, "Step1", methods[32]);
    addToComponents("Page1", Label.class, "Question1", methods[33]);
    addToComponents("Page1", Image.class, "Image1", methods[34]);
    addToComponents("Page1", HorizontalArrangement.class, "Buttons1", methods[36]);
    addToComponents("Buttons1", Button.class, "Height", methods[37]);
    addToComponents("Buttons1", Button.class, "Height1", methods[38]);
    addToComponents("Main_Screen", VerticalArrangement.class, "Page2", methods[39]);
    addToComponents("Page2", Label.class, "Step2", methods[40]);
    addToComponents("Page2", Label.class, "Question2", methods[41]);
    addToComponents("Page2", Image.class, "Image2", methods[42]);
    addToComponents("Page2", HorizontalArrangement.class, "Buttons2", methods[43]);
    addToComponents("Buttons2", Button.class, "Button3", methods[45]);
    addToComponents("Main_Screen", VerticalArrangement.class, "Page3", methods[46]);
    addToComponents("Page3", Label.class, "Step3", methods[48]);
    addToComponents("Page3", Label.class, "Question3", methods[49]);
    addToComponents("Page3", Image.class, "Image3", methods[50]);
    addToComponents("Page3", HorizontalArrangement.class, "Buttons3", methods[51]);
    addToComponents("Buttons3", Button.class, "ScanBeforeYes", methods[53]);
    addToComponents("Buttons3", Button.class, "ScanBeforeNo", methods[54]);
    addToComponents("Main_Screen", VerticalArrangement.class, "Page4", methods[55]);
    addToComponents("Page4", Label.class, "Step4", methods[56]);
    addToComponents("Page4", Label.class, "Question4", methods[57]);
    addToComponents("Page4", Image.class, "Image4", methods[58]);
    addToComponents("Page4", HorizontalArrangement.class, "Buttons4", methods[59]);
    addToComponents("Buttons4", Button.class, "StartScan", methods[60]);
    addToComponents("Main_Screen", VerticalArrangement.class, "Page5", methods[62]);
    addToComponents("Page5", Label.class, "Step5", methods[63]);
    addToComponents("Page5", Label.class, "Question5", methods[64]);
    addToComponents("Page5", Image.class, "Image5", methods[65]);
    addToComponents("Page5", Image.class, "PhotoImage", methods[67]);
    addToComponents("Page5", HorizontalArrangement.class, "Buttons5", methods[68]);
    addToComponents("Buttons5", Button.class, "SeventyPercentOk", methods[69]);
    addToComponents("Main_Screen", VerticalArrangement.class, "Page6", methods[70]);
    addToComponents("Page6", Label.class, "Step6", methods[72]);
    addToComponents("Page6", Label.class, "Question6", methods[73]);
    addToComponents("Page6", Image.class, "Image6", methods[74]);
    addToComponents("Page6", HorizontalArrangement.class, "Buttons6", methods[75]);
    addToComponents("Buttons6", Button.class, "SkinBlack", methods[77]);
    addToComponents("Buttons6", Button.class, "SkinWhite", methods[78]);
    addToComponents("Main_Screen", VerticalArrangement.class, "Page7", methods[79]);
    addToComponents("Page7", Label.class, "Step7", methods[80]);
    addToComponents("Page7", Label.class, "Question7", methods[82]);
    addToComponents("Page7", Image.class, "Image7", methods[83]);
    addToComponents("Page7", HorizontalArrangement.class, "Buttons7", methods[84]);
    addToComponents("Buttons7", Button.class, "Under30", methods[85]);
    addToComponents("Buttons7", Button.class, "Button2", methods[87]);
    addToComponents("Main_Screen", VerticalArrangement.class, "Page8", methods[88]);
    addToComponents("Page8", Label.class, "Step8", methods[89]);
    addToComponents("Page8", Label.class, "Question8", methods[90]);
    addToComponents("Page8", Image.class, "Image8", methods[92]);
    addToComponents("Page8", HorizontalArrangement.class, "Buttons8", methods[93]);
    addToComponents("Buttons8", Button.class, "Male", methods[94]);
    addToComponents("Buttons8", Button.class, "Female", methods[95]);
    addToComponents("Main_Screen", VerticalArrangement.class, "Page9", methods[97]);
    addToComponents("Page9", Label.class, "Step9", methods[98]);
    addToComponents("Page9", Label.class, "Question9", methods[100]);
    addToComponents("Page9", Image.class, "Image9", methods[101]);
    addToComponents("Page9", HorizontalArrangement.class, "Buttons9", methods[104]);
    addToComponents("Buttons9", Button.class, "Show_Resulsst", methods[105]);
    addToComponents("Main_Screen", HorizontalArrangement.class, "AdBox", methods[106]);
    addToComponents("AdBox", FacebookBanner.class, "Facebook_Banner1", methods[107]);
    // The interstitial, camera and notifier are registered with false in place of a property
    // thunk.
    addToComponents("Main_Screen", FacebookInterstitial.class, "Facebook_Interstitial1", false);
    addToComponents("Main_Screen", Camera.class, "Camera1", false);
    addToComponents("Main_Screen", Notifier.class, "Notifier1", false);
    // Each binding pairs a component name and an event name with a handler selector; a pair not
    // listed here has no handler.
    event("Main_Screen", "Initialize", methods[19]);
    event("Main_Screen", "BackPressed", methods[20]);
    event("Height", "Click", methods[27]);
    event("Height1", "Click", methods[30]);
    event("Button3", "Click", methods[35]);
    event("ScanBeforeYes", "Click", methods[44]);
    event("ScanBeforeNo", "Click", methods[47]);
    event("StartScan", "Click", methods[52]);
    event("SeventyPercentOk", "Click", methods[61]);
    event("SkinBlack", "Click", methods[66]);
    event("SkinWhite", "Click", methods[71]);
    event("Under30", "Click", methods[76]);
    event("Button2", "Click", methods[81]);
    event("Male", "Click", methods[86]);
    event("Female", "Click", methods[91]);
    event("Show_Resulsst", "Click", methods[96]);
    event("Facebook_Banner1", "OnAdLoaded", methods[99]);
    event("Camera1", "AfterPicture", methods[102]);
    event("Notifier1", "AfterChoosing", methods[103]);
    event("Facebook_Interstitial1", "OnAdLoaded", methods[108]);
  }

  static Object lambda2() throws Throwable
  {
    return call("Main_Screen", "Title", "Animal scan");
  }

  static Object lambda3() throws Throwable
  {
    // Initial value of "answers": slots 0 to 4 hold height, scanned, skin, age and gender. Each
    // stays 0 until answer() writes 0 or 1, so an unanswered question counts the same as its first
    // button.
    return new ArrayList<Object>(Arrays.asList(0, 0, 0, 0, 0));
  }

  static Object lambda4() throws Throwable
  {
    // Initial value of "photo". Camera1$AfterPicture replaces it, and Show_Resulsst$Click passes
    // whatever it holds as element 5.
    return "";
  }

  static Object lambda5() throws Throwable
  {
    // Initial page number. It starts at 1 because Page1's thunk leaves it visible, while the
    // thunks for Page2 to Page9 hide theirs.
    return 1;
  }

  static Object lambda6() throws Throwable
  {
    // Returns a procedure object from the active form's method table, not a plain value, so a
    // global initialised with it can be applied later through apply0().
    return ((Main_Screen) activeForm).methods[24];
  }

  static Object lambda7() throws Throwable
  {
    // Moves one page on: it hides Page<page>, stores page + 1, then shows the new page. From page
    // 4 it hides Page4, shows Page5 and leaves the counter at 5. The component names are built
    // from the counter, so the counter must stay in step with the page on screen.
    int page = (Integer) global("page");
    call("Page" + page, "Visible", false);
    setGlobal("page", page + 1);
    return call("Page" + (page + 1), "Visible", true);
  }

  static Object lambda8() throws Throwable
  {
    // Like lambda6, this yields a method from the table, for a global that is applied rather than
    // read.
    return ((Main_Screen) activeForm).methods[26];
  }

  static Object lambda9() throws Throwable
  {
    // Only starts loading both ads. The banner becomes visible, and the interstitial is shown, in
    // their OnAdLoaded handlers.
    call("Facebook_Banner1", "LoadAd");
    return call("Facebook_Interstitial1", "LoadAd");
  }

  static Object lambda10() throws Throwable
  {
    return call("TitleLabel", "Text", "Which animal do you look like?");
  }

  static Object lambda11() throws Throwable
  {
    return call("SubtitleLabel", "Text", "Answer the questions and scan your face.");
  }

  static Object lambda12() throws Throwable
  {
    return call("Page1", "AlignHorizontal", 3);
  }

  static Object lambda13() throws Throwable
  {
    return call("Step1", "Text", "Step 1 of 9");
  }

  static Object lambda14() throws Throwable
  {
    return call("Question1", "Text", "How tall are you?");
  }

  static Object lambda15() throws Throwable
  {
    return call("Image1", "Picture", "height.png");
  }

  static Object lambda16() throws Throwable
  {
    return call("Buttons1", "AlignHorizontal", 3);
  }

  static Object lambda17() throws Throwable
  {
    return call("Height", "Text", "Tall");
  }

  static Object lambda18() throws Throwable
  {
    return call("Height1", "Text", "Short");
  }

  static Object lambda19() throws Throwable
  {
    // Page2 starts hidden, and lambda7 reveals it when the counter moves from 1 to 2. The thunks
    // for Page3 to Page9 below hide their pages the same way.
    call("Page2", "Visible", false);
    return call("Page2", "AlignHorizontal", 3);
  }

  static Object lambda20() throws Throwable
  {
    return call("Step2", "Text", "Step 2 of 9");
  }

  static Object lambda21() throws Throwable
  {
    return call("Question2", "Text", "Now we will scan your face.");
  }

  static Object lambda22() throws Throwable
  {
    return call("Image2", "Picture", "scan.png");
  }

  static Object lambda23() throws Throwable
  {
    return call("Buttons2", "AlignHorizontal", 3);
  }

  static Object lambda24() throws Throwable
  {
    return call("Button3", "Text", "Next");
  }

  static Object lambda25() throws Throwable
  {
    call("Page3", "Visible", false);
    return call("Page3", "AlignHorizontal", 3);
  }

  static Object lambda26() throws Throwable
  {
    return call("Step3", "Text", "Step 3 of 9");
  }

  static Object lambda27() throws Throwable
  {
    return call("Question3", "Text", "Have you scanned your face before?");
  }

  static Object lambda28() throws Throwable
  {
    return call("Image3", "Picture", "scan.png");
  }

  static Object lambda29() throws Throwable
  {
    return call("Buttons3", "AlignHorizontal", 3);
  }

  static Object lambda30() throws Throwable
  {
    return call("ScanBeforeYes", "Text", "Yes");
  }

  static Object lambda31() throws Throwable
  {
    return call("ScanBeforeNo", "Text", "No");
  }

  static Object lambda32() throws Throwable
  {
    call("Page4", "Visible", false);
    return call("Page4", "AlignHorizontal", 3);
  }

  static Object lambda33() throws Throwable
  {
    return call("Step4", "Text", "Step 4 of 9");
  }

  static Object lambda34() throws Throwable
  {
    return call("Question4", "Text", "Hold the phone before your face and take a photo.");
  }

  static Object lambda35() throws Throwable
  {
    return call("Image4", "Picture", "face.png");
  }

  static Object lambda36() throws Throwable
  {
    return call("Buttons4", "AlignHorizontal", 3);
  }

  static Object lambda37() throws Throwable
  {
    return call("StartScan", "Text", "Start scan");
  }

  static Object lambda38() throws Throwable
  {
    call("Page5", "Visible", false);
    return call("Page5", "AlignHorizontal", 3);
  }

  static Object lambda39() throws Throwable
  {
    return call("Step5", "Text", "Step 5 of 9");
  }

  static Object lambda40() throws Throwable
  {
    return call("Question5", "Text", "Scan 70% complete. A few more questions.");
  }

  static Object lambda41() throws Throwable
  {
    return call("Image5", "Picture", "scan.png");
  }

  static Object lambda42() throws Throwable
  {
    // PhotoImage starts with the bundled face.png. Camera1$AfterPicture replaces that with the
    // camera picture before Page5 is shown.
    return call("PhotoImage", "Picture", "face.png");
  }

  static Object lambda43() throws Throwable
  {
    return call("Buttons5", "AlignHorizontal", 3);
  }

  static Object lambda44() throws Throwable
  {
    return call("SeventyPercentOk", "Text", "OK");
  }

  static Object lambda45() throws Throwable
  {
    call("Page6", "Visible", false);
    return call("Page6", "AlignHorizontal", 3);
  }

  static Object lambda46() throws Throwable
  {
    return call("Step6", "Text", "Step 6 of 9");
  }

  static Object lambda47() throws Throwable
  {
    return call("Question6", "Text", "What is your skin tone?");
  }

  static Object lambda48() throws Throwable
  {
    return call("Image6", "Picture", "skin.png");
  }

  static Object lambda49() throws Throwable
  {
    return call("Buttons6", "AlignHorizontal", 3);
  }

  static Object lambda50() throws Throwable
  {
    return call("SkinBlack", "Text", "Dark");
  }

  static Object lambda51() throws Throwable
  {
    return call("SkinWhite", "Text", "Light");
  }

  static Object lambda52() throws Throwable
  {
    call("Page7", "Visible", false);
    return call("Page7", "AlignHorizontal", 3);
  }

  static Object lambda53() throws Throwable
  {
    return call("Step7", "Text", "Step 7 of 9");
  }

  static Object lambda54() throws Throwable
  {
    return call("Question7", "Text", "How old are you?");
  }

  static Object lambda55() throws Throwable
  {
    return call("Image7", "Picture", "age.png");
  }

  static Object lambda56() throws Throwable
  {
    return call("Buttons7", "AlignHorizontal", 3);
  }

  static Object lambda57() throws Throwable
  {
    return call("Under30", "Text", "Under 30");
  }

  static Object lambda58() throws Throwable
  {
    return call("Button2", "Text", "30 or older");
  }

  static Object lambda59() throws Throwable
  {
    call("Page8", "Visible", false);
    return call("Page8", "AlignHorizontal", 3);
  }

  static Object lambda60() throws Throwable
  {
    return call("Step8", "Text", "Step 8 of 9");
  }

  static Object lambda61() throws Throwable
  {
    return call("Question8", "Text", "Are you male or female?");
  }

  static Object lambda62() throws Throwable
  {
    return call("Image8", "Picture", "gender.png");
  }

  static Object lambda63() throws Throwable
  {
    return call("Buttons8", "AlignHorizontal", 3);
  }

  static Object lambda64() throws Throwable
  {
    return call("Male", "Text", "Male");
  }

  static Object lambda65() throws Throwable
  {
    return call("Female", "Text", "Female");
  }

  static Object lambda66() throws Throwable
  {
    call("Page9", "Visible", false);
    return call("Page9", "AlignHorizontal", 3);
  }

  static Object lambda67() throws Throwable
  {
    return call("Step9", "Text", "Step 9 of 9");
  }

  static Object lambda68() throws Throwable
  {
    return call("Question9", "Text", "Your result is ready.");
  }

  static Object lambda69() throws Throwable
  {
    return call("Image9", "Picture", "result.png");
  }

  static Object lambda70() throws Throwable
  {
    return call("Buttons9", "AlignHorizontal", 3);
  }

  static Object lambda71() throws Throwable
  {
    return call("Show_Resulsst", "Text", "Show results");
  }

  static Object lambda72() throws Throwable
  {
    return call("AdBox", "AlignHorizontal", 3);
  }

  static Object lambda73() throws Throwable
  {
    // The banner stays hidden until Facebook_Banner1$OnAdLoaded turns it on once an ad has loaded.
    return call("Facebook_Banner1", "Visible", false);
  }


  public Object Main_Screen$Initialize() throws Throwable
  {
    // Applies the procedure stored in "load_ads"; the cast fails if that global holds anything
    // other than a ModuleMethod.
    return ((ModuleMethod) global("load_ads")).apply0();
  }

  public Object Main_Screen$BackPressed() throws Throwable
  {
    // Only opens a dialog with Yes and No buttons. The choice arrives later in
    // Notifier1$AfterChoosing, so this handler never closes the screen itself.
    return call("Notifier1", "ShowChooseDialog", "Do you want to exit?", "Exit", "Yes", "No", false);
  }

  public Object Notifier1$AfterChoosing(Object choice)
  {
    // The choice is matched against the button text passed in Main_Screen$BackPressed. Any other
    // choice, including "No" or null, leaves the questionnaire open.
    if ("Yes".equals(choice)) {
      finish();
    }
    return Values.empty;
  }

  public Object Height$Click() throws Throwable
  {
    // Page 1 answers question 0: Tall stores 0 and Short stores 1.
    return answer(0, 0);
  }

  public Object Height1$Click() throws Throwable
  {
    return answer(0, 1);
  }

  public Object Button3$Click() throws Throwable
  {
    // Page 2 has no answer to store, so its button only advances.
    return nextPage();
  }

  public Object ScanBeforeYes$Click() throws Throwable
  {
    // Page 3: Yes stores 0 and No stores 1 in slot 1.
    return answer(1, 0);
  }

  public Object ScanBeforeNo$Click() throws Throwable
  {
    return answer(1, 1);
  }

  public Object StartScan$Click() throws Throwable
  {
    // Only launches the camera. The counter stays at 4 until Camera1$AfterPicture runs, so without
    // a picture the page does not advance.
    return call("Camera1", "TakePicture");
  }

  public Object Camera1$AfterPicture(Object image) throws Throwable
  {
    // The picture is kept in "photo" for the result screen and set on PhotoImage before the
    // advance, so Page5 already shows it when it becomes visible.
    setGlobal("photo", image);
    call("PhotoImage", "Picture", image);
    return nextPage();
  }

  public Object SeventyPercentOk$Click() throws Throwable
  {
    // Page 5 asks nothing; OK only moves on to Page6.
    return nextPage();
  }

  public Object SkinBlack$Click() throws Throwable
  {
    // Page 6: Dark stores 0 and Light stores 1 in slot 2.
    return answer(2, 0);
  }

  public Object SkinWhite$Click() throws Throwable
  {
    return answer(2, 1);
  }

  public Object Under30$Click() throws Throwable
  {
    // Page 7: Under 30 stores 0 and 30 or older stores 1 in slot 3.
    return answer(3, 0);
  }

  public Object Button2$Click() throws Throwable
  {
    return answer(3, 1);
  }

  public Object Male$Click() throws Throwable
  {
    // Page 8: Male stores 0 and Female stores 1 in slot 4, and the advance lands on Page9.
    return answer(4, 0);
  }

  public Object Female$Click() throws Throwable
  {
    return answer(4, 1);
  }

  /** Opens Result_Screen with [height, scanned, skin, age, gender, photo]. */
  public Object Show_Resulsst$Click()
  {
    // Copying first keeps the global list at five entries, so adding the photo never grows
    // "answers" itself. With answers [1, 0, 1, 1, 0] the start value becomes [1, 0, 1, 1, 0,
    // photo].
    ArrayList<Object> startValue = new ArrayList<>((List<?>) global("answers"));
    startValue.add(global("photo"));
    openAnotherScreen("Result_Screen", startValue);
    return Values.empty;
  }

  public Object Facebook_Banner1$OnAdLoaded() throws Throwable
  {
    // Shows the banner only after an ad has filled it; its property thunk hid it at start.
    return call("Facebook_Banner1", "Visible", true);
  }

  public Object Facebook_Interstitial1$OnAdLoaded() throws Throwable
  {
    // Displays the full-screen ad as soon as it is ready; the procedure in "load_ads" started the
    // loading.
    return call("Facebook_Interstitial1", "ShowAd");
  }

  /** Records the answer to a question (0 height, 1 scanned, 2 skin, 3 age, 4 gender) and goes on. */
  @SuppressWarnings("unchecked")
  private Object answer(int question, int value) throws Throwable
  {
    ((List<Object>) global("answers")).set(question, value);
    // The slot is written before the page changes. question must be 0 to 4, because "answers"
    // starts with five entries and set() throws for a larger index.
    return nextPage();
  }

  private Object nextPage() throws Throwable
  {
    // Looks the procedure up on every call rather than keeping it, so it always applies whatever
    // "next_page" currently holds.
    return ((ModuleMethod) global("next_page")).apply0();
  }
}
