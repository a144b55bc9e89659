// Stand-in for App Inventor's Notifier: the choose dialog.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component
{
  private final Form form;

  public Notifier(Form form)
  {
    this.form = form;
  }

  /** A dialog with two buttons; the chosen one's text comes back with AfterChoosing. */
  public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable)
  {
    new AlertDialog.Builder(form).setTitle(title).setMessage(message).setCancelable(cancelable)
        .setPositiveButton(button1Text, (dialog, which) -> form.dispatch(this, "AfterChoosing", button1Text))
        .setNegativeButton(button2Text, (dialog, which) -> form.dispatch(this, "AfterChoosing", button2Text))
        .show();
  }
}
