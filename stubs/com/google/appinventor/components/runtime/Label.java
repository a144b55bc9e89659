// Stand-in for App Inventor's Label: a text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent
{
  /**
   * Takes a Form, not App Inventor's ComponentContainer.
   */
  public Label(Form form)
  {
    this(form, new TextView(form));
  }

  protected Label(Form form, TextView view)
  {
    super(form, view);
  }

  public void Text(String text)
  {
    ((TextView) view).setText(text);
  }

  public void FontSize(float size)
  {
    ((TextView) view).setTextSize(size);
  }
}
