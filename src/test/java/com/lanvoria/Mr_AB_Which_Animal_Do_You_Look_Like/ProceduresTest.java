/*
 * Checks the screens' form-environment, event and error procedures by applying their ModuleMethod
 * fields to argument arrays. The first test runs each procedure on both screens, and the second
 * checks the details WrongType carries for bad arguments. The third drives a real launch through
 * Launch to show that dispatchEvent runs a handler only for an exact component and event match.
 */
package com.lanvoria.Mr_AB_Which_Animal_Do_You_Look_Like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens' Scheme procedures, called as Kawa does through their ModuleMethods and frames. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest
{
  @Test
  public void theProceduresRunThroughTheirModuleMethods() throws Throwable
  {
    for (Class<? extends Form> type : Arrays.asList(Main_Screen.class, Result_Screen.class)) {
      // Each screen is built and set up fresh, so bindings made here do not carry into the next
      // screen's checks.
      Form screen = Robolectric.buildActivity(type).setup().get();
      Symbol key = Symbol.valueOf("key");
      Symbol unbound = Symbol.valueOf("unbound");
      // $Mn in these field names stands for a hyphen in the Scheme procedure name, as the asserted
      // procname add-to-form-environment shows.
      screen.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] { key, "value" });
      assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { key }));
      // Given an unbound symbol and a second argument, lookup returns that argument instead of
      // failing.
      assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { unbound, "default" }));
      assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] { key }));
      assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] { unbound }));
      assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] { screen, type.getSimpleName(), "Initialize", new Object[0] }));
      // process-exception reports the message as a toast, which the next line reads.
      screen.process$Mnexception.applyN(new Object[] { new RuntimeException("boom") });
      assertEquals("boom", ShadowToast.getTextOfLatestToast());
      // get() without setup() leaves the activity uncreated, so onCreate can be applied through
      // its procedure. AdBox being bound afterwards shows that this creation registered the
      // components.
      Form created = Robolectric.buildActivity(type).get();
      created.onCreate.applyN(new Object[] { new Bundle() });
      assertEquals(Boolean.TRUE, created.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] { Symbol.valueOf("AdBox") }));
    }
  }

  @Test
  public void aWrongArgumentRaisesWrongType()
  {
    Main_Screen screen = Robolectric.buildActivity(Main_Screen.class).setup().get();
    // A String where a Symbol is expected raises WrongType; the asserts check the procedure name
    // and the number the exception carries.
    WrongType wrong = assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] { "key", 1 }));
    assertEquals("add-to-form-environment", wrong.procname);
    assertEquals(1, wrong.number);
    wrong = assertThrows(WrongType.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] { Symbol.valueOf("key"), 1 }));
    assertEquals(0, wrong.number);
  }

  @Test
  public void anEventRunsOnlyTheBoundHandlerOfTheComponentThatFired() throws Exception
  {
    Launch app = new Launch().start();
    Main_Screen screen = (Main_Screen) app.activity();
    Component tall = (Component) screen.lookupInFormEnvironment(Symbol.valueOf("Height"));
    // Neither a different event on Height nor the event name of another component fires, so the
    // page stays on Question1.
    assertFalse(screen.dispatchEvent(tall, "Height", "LongClick", new Object[0]));
    assertFalse(screen.dispatchEvent(tall, "Height1", "Click", new Object[0]));
    assertTrue(app.screen().contains("How tall are you?"));
    // Only the exact Height and Click pair runs Height$Click, which stores 0 in slot 0 and moves
    // on to Page2.
    assertTrue(screen.dispatchEvent(tall, "Height", "Click", new Object[0]));
    assertTrue(app.screen().contains("Now we will scan your face."));
  }
}
