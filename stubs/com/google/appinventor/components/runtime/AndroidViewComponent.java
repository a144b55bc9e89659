// Stand-in for App Inventor's AndroidViewComponent: a component that shows a view.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component
{
  protected final Form form;
  public final View view;

  protected AndroidViewComponent(Form form, View view)
  {
    this.form = form;
    this.view = view;
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
