// Stand-in for App Inventor's HVArrangement: a row or column that holds other components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent
{
  /** Gravity for AlignHorizontal 1 (left), 2 (right) and 3 (center). */
  private static final int[] GRAVITY = { 0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };

  protected HVArrangement(Form form, int orientation)
  {
    super(form, new LinearLayout(form));
    ((LinearLayout) view).setOrientation(orientation);
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void AlignHorizontal(int alignment)
  {
    ((LinearLayout) view).setGravity(GRAVITY[alignment]);
  }
}
