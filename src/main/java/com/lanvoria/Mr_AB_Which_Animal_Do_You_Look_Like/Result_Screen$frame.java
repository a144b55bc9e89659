/*
 * Routes calls from the Kawa runtime to a Result_Screen by the numeric selector each ModuleMethod
 * carries. The runtime first calls a matchN method, which checks the argument count and types,
 * stores the arguments, proc and arity in the CallContext, and returns 0 on success or a negative
 * code. The applyN methods cast the same arguments and invoke either an instance method on $main
 * or a static Result_Screen lambda. Void targets yield Values.empty and boolean targets a boxed
 * Boolean. Selectors a method does not handle go to the ModuleBody superclass.
 */
package com.lanvoria.Mr_AB_Which_Animal_Do_You_Look_Like;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * A selector number means the same target in every matchN and applyN method, so a call that
 * matched reaches the matching target when applied.
 */
public class Result_Screen$frame extends ModuleBody
{
  /**
   * Receives every instance-method call, for example selectors 17, 20, 21, 26 and 29 here and all
   * the apply1, apply2 and apply4 cases. It must be set before any of those run, while the static
   * lambda selectors do not touch it.
   */
  Result_Screen $main;
  
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    // Selectors 16 to 29 take no arguments and mix static lambdas with instance handlers on $main.
    switch (method.selector)
    {
    case 16: 
      result = Result_Screen.lambda2();
      break;
    case 17: 
      // $define returns nothing, so Values.empty stands in as the Scheme "no value" result instead
      // of null.
      $main.$define();
      result = Values.empty;
      break;
    case 18: 
      result = Result_Screen.lambda3();
      break;
    case 19: 
      result = Result_Screen.lambda4();
      break;
    case 20: 
      result = $main.Result_Screen$BackPressed();
      break;
    case 21: 
      result = $main.Result_Screen$Initialize();
      break;
    case 22: 
      result = Result_Screen.lambda5();
      break;
    case 23: 
      result = Result_Screen.lambda6();
      break;
    case 24: 
      result = Result_Screen.lambda7();
      break;
    case 25: 
      result = Result_Screen.lambda8();
      break;
    case 26: 
      result = $main.Facebook_Banner1$OnAdLoaded();
      break;
    case 27: 
      result = Result_Screen.lambda9();
      break;
    case 28: 
      result = Result_Screen.lambda10();
      break;
    case 29: 
      result = $main.Facebook_Interstitial1$OnAdLoaded();
      break;
    default: 
      // Any selector not in 16 to 29 is not a zero-argument target of this frame and is left to
      // the superclass.
      result = super.apply0(method);
      break;
    }
    return result;
  }
  
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 1: 
    {
      Bundle bundle;
      // A failed cast is rethrown as WrongType carrying the Scheme procedure name and argument
      // position 1, so the error names the callable rather than a bare ClassCastException.
      try
      {
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg);
      }
      $main.onCreate(bundle);
      result = Values.empty;
      break;
    }
    case 2: 
      $main.androidLogForm(arg);
      result = Values.empty;
      break;
    // Selector 4 also appears in apply2, so lookup-in-form-environment has a one-argument form
    // here and a two-argument form that passes arg2 along.
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      result = $main.lookupInFormEnvironment(symbol);
      break;
    }
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // Java boolean results are boxed to the shared Boolean constants because every apply method
      // must return an Object.
      if ($main.isBoundInFormEnvironment(symbol)) {
        result = Boolean.TRUE;
      } else {
        result = Boolean.FALSE;
      }
      break;
    }
    case 11: 
      $main.addToFormDoAfterCreation(arg);
      result = Values.empty;
      break;
    case 12: 
      $main.sendError(arg);
      result = Values.empty;
      break;
    // Unlike the cases above, the argument is forwarded without a cast, and only match1 restricts
    // this selector to a Throwable.
    case 13: 
      $main.processException(arg);
      result = Values.empty;
      break;
    default: 
      result = super.apply1(method, arg);
      break;
    }
    return result;
  }
  
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      $main.addToFormEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // The second argument is passed through untouched, and only the Symbol in arg1 is checked.
      result = $main.lookupInFormEnvironment(symbol, arg2);
      break;
    }
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      $main.addToGlobalVarEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 8: 
      $main.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    case 10: 
      $main.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    case 15: 
      result = $main.lookupHandler(arg1, arg2);
      break;
    default: 
      result = super.apply2(method, arg1, arg2);
      break;
    }
    return result;
  }
  
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 9: 
      $main.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    // The four casts run in argument order, so the first mismatch throws WrongType with its
    // position from 1 to 4 and later arguments are not examined.
    case 14: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] eventArgs;
      try
      {
        eventArgs = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      if ($main.dispatchEvent(component, componentName, eventName, eventArgs)) {
        result = Boolean.TRUE;
      } else {
        result = Boolean.FALSE;
      }
      break;
    }
    default: 
      result = super.apply4(method, arg1, arg2, arg3, arg4);
      break;
    }
    return result;
  }
  
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    // 0 means the call matched. Each zero-argument case records proc, and pc 0 records the
    // argument count that applyN will use.
    int i = 0;
    switch (proc.selector)
    {
    case 16: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 17: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 18: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      break;
    default: 
      i = super.match0(proc, context);
      break;
    }
    return i;
  }
  
  // Negative results report a wrongly typed argument; the low bits hold its position.
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    // Starting at the failure code means a typed case whose instanceof check fails simply breaks
    // and returns it. The untyped cases 2, 11 and 12 accept any value and set 0.
    int i = -786431;
    switch (proc.selector)
    {
    case 1: 
      if (value1 instanceof Bundle)
      {
        context.value1 = value1;
        context.proc = proc;
        // pc holds the number of stored arguments, here one in value1.
        context.pc = 1;
        i = 0;
      }
      break;
    case 2: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 4: 
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
      }
      break;
    case 6: 
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
      }
      break;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 12: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 13: 
      // Selector 13 matches only a Throwable, so other values are rejected here before apply1 is
      // reached.
      if (value1 instanceof Throwable)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
      }
      break;
    default: 
      i = super.match1(proc, value1, context);
      break;
    }
    return i;
  }
  
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    // Starts at success, so each typed case must overwrite it with the failure code when its check
    // fails.
    int i = 0;
    switch (proc.selector)
    {
    case 3: 
      // Only value1 is type-checked for selectors 3, 4 and 7, and value2 may be any object.
      if (!(value1 instanceof Symbol))
      {
        i = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 4: 
      if (!(value1 instanceof Symbol))
      {
        i = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 7: 
      if (!(value1 instanceof Symbol))
      {
        i = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    // Selectors 8, 10 and 15 take any two values and always match.
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 15: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    default: 
      i = super.match2(proc, value1, value2, context);
      break;
    }
    return i;
  }
  
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    int i = 0;
    switch (proc.selector)
    {
    // Selector 9 accepts any four values and always matches with pc 4.
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    case 14: 
      // The checks run in argument order and stop at the first mismatch. For example, a Component
      // with a non-String second value returns -786430, one above the first-argument code. Values
      // already checked stay stored in context, but proc is never set.
      if (!(value1 instanceof Component))
      {
        i = -786431;
        break;
      }
      context.value1 = value1;
      if (!(value2 instanceof String))
      {
        i = -786430;
        break;
      }
      context.value2 = value2;
      if (!(value3 instanceof String))
      {
        i = -786429;
        break;
      }
      context.value3 = value3;
      // The fourth argument must be an Object array, matching the eventArgs cast in apply4.
      if (!(value4 instanceof Object[]))
      {
        i = -786428;
        break;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    default: 
      // Other selectors are not four-argument targets of this frame and fall to the superclass
      // matcher.
      i = super.match4(proc, value1, value2, value3, value4, context);
      break;
    }
    return i;
  }
}
