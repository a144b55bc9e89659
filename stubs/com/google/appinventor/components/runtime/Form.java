// Stand-in for App Inventor's Form: a screen, its environments, its components and their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The screen's Activity. Its Scheme procedures (selectors 1-15 of the screen's frame) are public
 * fields so that a Kawa caller can call them; `methods` holds the frame's other selectors.
 */
public abstract class Form extends Activity implements Component
{
  private static final String START_VALUE = "APP_INVENTOR_START";

  /** The screen in front: the one that the static thunks of the screens work on. */
  protected static Form activeForm;

  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  protected final ModuleMethod[] methods;

  private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  private final HashMap<String, Set<String>> events = new HashMap<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();
  private final List<ActivityResultListener> resultListeners = new ArrayList<>();
  private LinearLayout root;

  /**
   * Makes the ModuleMethods of the screen's frame: 1-15 as above, then 16..lastSelector, which
   * take no argument except those listed in oneArgument. Selector 17 is the screen's $define.
   */
  protected Form(ModuleBody frame, int lastSelector, int... oneArgument)
  {
    onCreate = new ModuleMethod(frame, 1, "onCreate", 0x1001);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form", 0x1001);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment", 0x2002);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment", 0x2001);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment", 0x1001);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment", 0x2002);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events", 0x2002);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components", 0x4004);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars", 0x2002);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation", 0x1001);
    send$Mnerror = new ModuleMethod(frame, 12, "send-error", 0x1001);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 0x1001);
    dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent", 0x4004);
    lookup$Mnhandler = new ModuleMethod(frame, 15, "lookup-handler", 0x2002);
    methods = new ModuleMethod[lastSelector + 1];
    for (int selector = 16; selector <= lastSelector; selector++) {
      methods[selector] = new ModuleMethod(frame, selector, null, 0);
    }
    for (int selector : oneArgument) {
      methods[selector] = new ModuleMethod(frame, selector, null, 0x1001);
    }
  }

  public abstract void $define();

  /**
   * Builds the screen: $define, the global variables, the components in order with their
   * designer properties, the screen's own properties, then the Initialize event.
   */
  @Override
  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
    try {
      methods[17].apply0();
      for (Object[] var : globalVars) {
        addToGlobalVarEnvironment(Symbol.valueOf(var[0].toString()), ((ModuleMethod) var[1]).apply0());
      }
      for (Object[] c : components) {
        Object container = lookupInFormEnvironment(Symbol.valueOf(c[0].toString()));
        Component component = (Component) ((Class<?>) c[1]).getConstructor(Form.class).newInstance(this);
        if (component instanceof AndroidViewComponent) {
          ViewGroup parent = container == this ? root : (ViewGroup) ((AndroidViewComponent) container).view;
          parent.addView(((AndroidViewComponent) component).view);
        }
        addToFormEnvironment(Symbol.valueOf(c[2].toString()), component);
        if (c[3] instanceof ModuleMethod) {
          ((ModuleMethod) c[3]).apply0();
        }
      }
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).apply0();
      }
    } catch (Throwable e) {
      processException(e);
    }
    dispatch(this, "Initialize");
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    activeForm = this;
  }

  @Override
  public void onBackPressed()
  {
    if (!dispatch(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public void androidLogForm(Object message)
  {
    Log.i(getClass().getSimpleName(), String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  /** Registers the component named componentName for the event, so that its firing reaches dispatchEvent. */
  public void addToEvents(Object componentName, Object eventName)
  {
    events.computeIfAbsent(eventName.toString(), e -> new LinkedHashSet<>()).add(componentName.toString());
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object name, Object initThunk)
  {
    globalVars.add(new Object[] { name, initThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message)
  {
    Log.e(getClass().getSimpleName(), String.valueOf(message));
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception)
  {
    Throwable e = (Throwable) exception;
    sendError(e.getMessage() == null ? e.toString() : e.getMessage());
  }

  /**
   * Calls the handler of componentName's event when one is bound and the component registered
   * under that name is the one that fired. A handler's exception is shown, not thrown.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(componentName, eventName);
    if (handler == null || lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable e) {
      processException(e);
    }
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Fires a component's event to each name that registered for it; true when a handler took it. */
  public boolean dispatch(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (String name : events.getOrDefault(eventName, Collections.emptySet())) {
      handled |= dispatchEvent(component, name, eventName, args);
    }
    return handled;
  }

  /** Registers a handler under Component$Event and its component for that event. */
  protected void event(String componentName, String eventName, ModuleMethod handler)
  {
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), handler);
    addToEvents(componentName, eventName);
  }

  public int registerForActivityResult(ActivityResultListener listener)
  {
    resultListeners.add(listener);
    return resultListeners.size();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (requestCode > 0 && requestCode <= resultListeners.size()) {
      resultListeners.get(requestCode - 1).resultReturned(requestCode, resultCode, data);
    }
  }

  protected void openAnotherScreen(String screenName, Serializable startValue)
  {
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName)
        .putExtra(START_VALUE, startValue));
  }

  protected Object getStartValue()
  {
    return getIntent().getSerializableExtra(START_VALUE);
  }

  /** The value of a global variable of the screen in front. */
  protected static Object global(String name)
  {
    return activeForm.globalVarEnvironment.get(Symbol.valueOf(name));
  }

  protected static void setGlobal(String name, Object value)
  {
    activeForm.addToGlobalVarEnvironment(Symbol.valueOf(name), value);
  }

  /** Sets a property or calls a method, by name, of a component (or the form) of the screen in front. */
  protected static Object call(String componentName, String name, Object... args) throws Throwable
  {
    Object component = activeForm.lookupInFormEnvironment(Symbol.valueOf(componentName));
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        try {
          return method.invoke(component, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(componentName + "." + name);
  }
}
