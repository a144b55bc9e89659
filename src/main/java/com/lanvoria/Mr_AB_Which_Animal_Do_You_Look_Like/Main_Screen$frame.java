/*
 * Adapts Kawa procedure calls onto the Main_Screen form. Each ModuleMethod carries a selector
 * number: the matchN methods check a call's arguments and stage them in a CallContext, and the
 * applyN methods then run the call. N is the argument count, so a selector is looked up only in
 * the pair for the call's arity, and selector 4 appears in both the one- and two-argument pairs.
 * Calls reach either static lambdaN helpers or methods on the shared $main instance. Any selector
 * a switch does not list falls back to the ModuleBody superclass.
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

/* Routes Kawa module-method calls to Main_Screen by their selector number. */
public class Main_Screen$frame extends ModuleBody
{
  /**
   * Form instance that every non-static case calls through, such as Initialize, the Click handlers
   * and onCreate. It must refer to a Main_Screen before any of those selectors are applied, or the
   * call throws NullPointerException; the static lambdaN cases do not touch it.
   */
  Main_Screen $main;

  /**
   * Runs a zero-argument call chosen by method.selector and returns that call's value. The
   * arguments were already accepted by match0, which records nothing but the procedure.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    // Selectors 16 to 101 and 104 to 108 are handled here; 102 and 103 take one argument and live
    // in apply1, and 1 to 15 live in the other arities.
    switch (method.selector) {
    default:
      // Unknown selectors are delegated so the superclass can supply its own handling instead of
      // silently returning null.
      result = super.apply0(method);
      break;
    case 16:
      // Static helpers need no form instance, so these cases work even while $main is still unset.
      result = Main_Screen.lambda2();
      break;
    case 17:
      // $define produces no Java value, so the Kawa empty-values object is returned in its place.
      this.$main.$define();
      result = Values.empty;
      break;
    case 18:
      result = Main_Screen.lambda3();
      break;
    case 19:
      // Instance handlers return their own result object, which is passed back to the caller
      // unchanged.
      result = this.$main.Main_Screen$Initialize();
      break;
    case 20:
      result = this.$main.Main_Screen$BackPressed();
      break;
    case 21:
      result = Main_Screen.lambda4();
      break;
    case 22:
      result = Main_Screen.lambda5();
      break;
    case 23:
      result = Main_Screen.lambda6();
      break;
    case 24:
      result = Main_Screen.lambda7();
      break;
    case 25:
      result = Main_Screen.lambda8();
      break;
    case 26:
      result = Main_Screen.lambda9();
      break;
    case 27:
      result = this.$main.Height$Click();
      break;
    case 28:
      result = Main_Screen.lambda10();
      break;
    case 29:
      result = Main_Screen.lambda11();
      break;
    case 30:
      result = this.$main.Height1$Click();
      break;
    case 31:
      result = Main_Screen.lambda12();
      break;
    case 32:
      result = Main_Screen.lambda13();
      break;
    case 33:
      result = Main_Screen.lambda14();
      break;
    case 34:
      result = Main_Screen.lambda15();
      break;
    case 35:
      result = this.$main.Button3$Click();
      break;
    case 36:
      result = Main_Screen.lambda16();
      break;
    case 37:
      result = Main_Screen.lambda17();
      break;
    case 38:
      result = Main_Screen.lambda18();
      break;
    case 39:
      result = Main_Screen.lambda19();
      break;
    case 40:
      result = Main_Screen.lambda20();
      break;
    case 41:
      result = Main_Screen.lambda21();
      break;
    case 42:
      result = Main_Screen.lambda22();
      break;
    case 43:
      result = Main_Screen.lambda23();
      break;
    case 44:
      result = this.$main.ScanBeforeYes$Click();
      break;
    case 45:
      result = Main_Screen.lambda24();
      break;
    case 46:
      result = Main_Screen.lambda25();
      break;
    case 47:
      result = this.$main.ScanBeforeNo$Click();
      break;
    case 48:
      result = Main_Screen.lambda26();
      break;
    case 49:
      result = Main_Screen.lambda27();
      break;
    case 50:
      result = Main_Screen.lambda28();
      break;
    case 51:
      result = Main_Screen.lambda29();
      break;
    case 52:
      result = this.$main.StartScan$Click();
      break;
    case 53:
      result = Main_Screen.lambda30();
      break;
    case 54:
      result = Main_Screen.lambda31();
      break;
    case 55:
      result = Main_Screen.lambda32();
      break;
    case 56:
      result = Main_Screen.lambda33();
      break;
    case 57:
      result = Main_Screen.lambda34();
      break;
    case 58:
      result = Main_Screen.lambda35();
      break;
    case 59:
      result = Main_Screen.lambda36();
      break;
    case 60:
      result = Main_Screen.lambda37();
      break;
    case 61:
      result = this.$main.SeventyPercentOk$Click();
      break;
    case 62:
      result = Main_Screen.lambda38();
      break;
    case 63:
      result = Main_Screen.lambda39();
      break;
    case 64:
      result = Main_Screen.lambda40();
      break;
    case 65:
      result = Main_Screen.lambda41();
      break;
    case 66:
      result = this.$main.SkinBlack$Click();
      break;
    case 67:
      result = Main_Screen.lambda42();
      break;
    case 68:
      result = Main_Screen.lambda43();
      break;
    case 69:
      result = Main_Screen.lambda44();
      break;
    case 70:
      result = Main_Screen.lambda45();
      break;
    case 71:
      result = this.$main.SkinWhite$Click();
      break;
    case 72:
      result = Main_Screen.lambda46();
      break;
    case 73:
      result = Main_Screen.lambda47();
      break;
    case 74:
      result = Main_Screen.lambda48();
      break;
    case 75:
      result = Main_Screen.lambda49();
      break;
    case 76:
      result = this.$main.Under30$Click();
      break;
    case 77:
      result = Main_Screen.lambda50();
      break;
    case 78:
      result = Main_Screen.lambda51();
      break;
    case 79:
      result = Main_Screen.lambda52();
      break;
    case 80:
      result = Main_Screen.lambda53();
      break;
    case 81:
      result = this.$main.Button2$Click();
      break;
    case 82:
      result = Main_Screen.lambda54();
      break;
    case 83:
      result = Main_Screen.lambda55();
      break;
    case 84:
      result = Main_Screen.lambda56();
      break;
    case 85:
      result = Main_Screen.lambda57();
      break;
    case 86:
      result = this.$main.Male$Click();
      break;
    case 87:
      result = Main_Screen.lambda58();
      break;
    case 88:
      result = Main_Screen.lambda59();
      break;
    case 89:
      result = Main_Screen.lambda60();
      break;
    case 90:
      result = Main_Screen.lambda61();
      break;
    case 91:
      result = this.$main.Female$Click();
      break;
    case 92:
      result = Main_Screen.lambda62();
      break;
    case 93:
      result = Main_Screen.lambda63();
      break;
    case 94:
      result = Main_Screen.lambda64();
      break;
    case 95:
      result = Main_Screen.lambda65();
      break;
    case 96:
      result = this.$main.Show_Resulsst$Click();
      break;
    case 97:
      result = Main_Screen.lambda66();
      break;
    case 98:
      result = Main_Screen.lambda67();
      break;
    case 99:
      result = this.$main.Facebook_Banner1$OnAdLoaded();
      break;
    case 100:
      result = Main_Screen.lambda68();
      break;
    case 101:
      result = Main_Screen.lambda69();
      break;
    case 104:
      result = Main_Screen.lambda70();
      break;
    case 105:
      result = Main_Screen.lambda71();
      break;
    case 106:
      result = Main_Screen.lambda72();
      break;
    case 107:
      result = Main_Screen.lambda73();
      break;
    case 108:
      result = this.$main.Facebook_Interstitial1$OnAdLoaded();
      break;
    }

    // Every listed case assigns result before breaking, so the value returned is always the one
    // produced by the selected call or by the superclass.
    return result;
  }

  /**
   * Accepts a zero-argument call for each selector that apply0 handles, with no type checks
   * because there are no arguments to check.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    int i;
    switch (proc.selector) {
    default:
      // Selectors outside this table, including the one-argument ones such as 102, are judged by
      // the superclass.
      i = super.match0(proc, ctx);
      break;
    case 16:
      // Each listed case is identical: it stores the procedure, sets pc to 0 to record the arity,
      // and returns 0, Kawa's success code for a match.
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 17:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 18:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 19:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 20:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 21:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 22:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 23:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 24:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 25:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 26:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 27:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 28:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 29:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 30:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 31:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 32:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 33:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 34:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 35:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 36:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 37:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 38:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 39:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 40:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 41:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 42:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 43:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 44:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 45:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 46:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 47:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 48:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 49:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 50:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 51:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 52:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 53:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 54:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 55:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 56:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 57:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 58:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 59:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 60:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 61:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 62:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 63:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 64:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 65:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 66:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 67:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 68:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 69:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 70:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 71:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 72:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 73:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 74:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 75:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 76:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 77:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 78:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 79:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 80:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 81:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 82:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 83:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 84:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 85:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 86:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 87:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 88:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 89:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 90:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 91:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 92:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 93:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 94:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 95:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 96:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 97:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 98:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 99:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 100:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 101:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 104:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 105:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 106:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 107:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    case 108:
      ctx.proc = proc;
      ctx.pc = 0;
      i = 0;
      break;
    }

    // A return of 0 tells the caller it may go on to apply0 with this context.
    return i;
  }

  /**
   * Runs a one-argument call. Where a Java parameter type is narrower than Object, arg1 is cast
   * first, and a failed cast is reported as a Kawa WrongType naming the Scheme-style procedure and
   * argument position 1.
   */
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    Object result;
    switch (method.selector) {
    default:
      result = super.apply1(method, arg1);
      break;
    case 102:
      // Selectors 102 and 103 pass the raw argument straight to the form handler and return its
      // result.
      result = this.$main.Camera1$AfterPicture(arg1);
      break;
    case 11:
      // Void form methods return the empty-values object so the caller always gets a non-null
      // result.
      this.$main.addToFormDoAfterCreation(arg1);
      result = Values.empty;
      break;
    case 2:
      this.$main.androidLogForm(arg1);
      result = Values.empty;
      break;
    case 4: {
      Symbol sym;
      try {
        // Needed because lookupInFormEnvironment takes a Symbol; match1 has already rejected
        // non-Symbols, so this catch matters only when apply1 is reached without that check.
        sym = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      result = this.$main.lookupInFormEnvironment(sym);
      break;
    }
    case 6: {
      Symbol sym;
      try {
        sym = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // The Java boolean is boxed to the shared Boolean constants, so the caller receives TRUE or
      // FALSE rather than a fresh object.
      result = (this.$main.isBoundInFormEnvironment(sym) ? Boolean.TRUE : Boolean.FALSE);
      break;
    }
    case 12:
      this.$main.sendError(arg1);
      result = Values.empty;
      break;
    case 13:
      // No cast is made here, although match1 accepts this selector only when the argument is a
      // Throwable.
      this.$main.processException(arg1);
      result = Values.empty;
      break;
    case 103:
      result = this.$main.Notifier1$AfterChoosing(arg1);
      break;
    case 1: {
      Bundle bundle;
      try {
        bundle = (Bundle)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "onCreate", 1, arg1);
      }
      // The Bundle passed in is the form's creation state; the call returns nothing, so the
      // empty-values object stands in.
      this.$main.onCreate(bundle);
      result = Values.empty;
      break;
    }
    }

    return result;
  }

  /**
   * Accepts or rejects a one-argument call. On success it copies the argument into ctx.value1,
   * records the procedure, sets pc to 1 and returns 0; on a type mismatch it leaves ctx untouched
   * and returns a negative code.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    int i;
    switch (proc.selector) {
    default:
      i = super.match1(proc, arg1, ctx);
      break;
    case 102:
      // Selectors 102, 11, 2, 12 and 103 take any object, so they are accepted without inspection.
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      i = 0;
      break;
    case 11:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      i = 0;
      break;
    case 13:
      // Selector 13 needs a Throwable; for example, passing a String makes this return -786431
      // without storing anything in ctx.
      if (!(arg1 instanceof Throwable))
        i = -786431;
      else {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        i = 0;
      }
      break;
    case 2:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      i = 0;
      break;
    case 4:
      // Selectors 4 and 6 require a Symbol as the first argument, matching the casts apply1
      // performs for them.
      if (!(arg1 instanceof Symbol))
        i = -786431;
      else {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        i = 0;
      }
      break;
    case 6:
      if (!(arg1 instanceof Symbol))
        i = -786431;
      else {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        i = 0;
      }
      break;
    case 12:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      i = 0;
      break;
    case 103:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      i = 0;
      break;
    case 1:
      // A non-Bundle argument to onCreate is refused here with the same first-argument code,
      // -786431.
      if (!(arg1 instanceof Bundle))
        i = -786431;
      else {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        i = 0;
      }
      break;
    }

    // Zero means matched; any negative value means apply1 must not be called with this context.
    return i;
  }

  /**
   * Runs a two-argument call. Only the first argument is ever cast; every second argument is
   * passed on as a plain Object.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    Object result;
    switch (method.selector) {
    default:
      result = super.apply2(method, arg1, arg2);
      break;
    // The Symbol cast fails with a WrongType that names add-to-form-environment and argument 1, so
    // the error points at the Scheme-level procedure.
    case 3: {
      Symbol sym;
      try {
        sym = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(sym, arg2);
      result = Values.empty;
      break;
    }
    // Same selector as the one-argument lookup; the arity picks the two-parameter overload, which
    // also receives arg2.
    case 4: {
      Symbol sym;
      try {
        sym = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      result = this.$main.lookupInFormEnvironment(sym, arg2);
      break;
    }
    case 7: {
      Symbol sym;
      try {
        sym = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      // Stores arg2 under the symbol in the global variable environment and returns no value.
      this.$main.addToGlobalVarEnvironment(sym, arg2);
      result = Values.empty;
      break;
    }
    case 8:
      // Selectors 8 and 10 take both arguments untyped, so neither a cast nor a WrongType is
      // possible here.
      this.$main.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    case 10:
      this.$main.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    case 15:
      // Selector 15 is the only two-argument case that returns a value from the form, the handler
      // found for the two arguments.
      result = this.$main.lookupHandler(arg1, arg2);
    }

    return result;
  }

  /**
   * Accepts or rejects a two-argument call, storing both arguments in ctx.value1 and ctx.value2
   * and setting pc to 2 only when it succeeds.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    int i;
    switch (proc.selector) {
    default:
      i = super.match2(proc, arg1, arg2, ctx);
      break;
    // Selectors 3, 4 and 7 check only that the first argument is a Symbol, and fail with -786431
    // otherwise.
    case 3:
      if (!(arg1 instanceof Symbol))
        i = -786431;
      else {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        i = 0;
      }
      break;
    case 4:
      if (!(arg1 instanceof Symbol))
        i = -786431;
      else {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        i = 0;
      }
      break;
    case 7:
      if (!(arg1 instanceof Symbol))
        i = -786431;
      else {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        i = 0;
      }
      break;
    // Selectors 8, 10 and 15 accept any pair of objects.
    case 8:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      i = 0;
      break;
    case 10:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      i = 0;
      break;
    case 15:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      i = 0;
      break;
    }

    return i;
  }

  /**
   * Runs a four-argument call. No three-argument handling appears in this class, so such calls
   * reach the superclass's own apply methods.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Object result;
    switch (method.selector) {
    default:
      result = super.apply4(method, arg1, arg2, arg3, arg4);
      break;
    case 9:
      // The four components arguments are passed through untyped, and the call's empty result is
      // replaced by the empty-values object.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    case 14: {
      Component component;
      try {
        // Each of the four casts below reports its own argument position, 1 to 4, in the
        // WrongType, so a bad call names exactly which argument was wrong.
        component = (Component)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try {
        componentName = (String)arg2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try {
        eventName = (String)arg3;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try {
        args = (Object[])arg4;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean outcome is boxed to Boolean.TRUE or Boolean.FALSE.
      result = (this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
      break;
    }
    }

    return result;
  }

  /**
   * Accepts or rejects a four-argument call. Selector 9 takes anything; selector 14 checks its
   * arguments in order and stops at the first one of the wrong type.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    int i;
    switch (proc.selector) {
    default:
      i = super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      break;
    case 9:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      i = 0;
      break;
    case 14:
      // The failure code grows by one per position: -786431 for the first argument, -786430 for
      // the second, -786429 for the third and -786428 for the fourth. For example, a good
      // Component with an Integer name returns -786430.
      if (!(arg1 instanceof Component))
        i = -786431;
      else {
        ctx.value1 = arg1;
        // By this point ctx.value1 is already set, so a later failure can leave earlier values
        // stored even though proc and pc are not.
        if (!(arg2 instanceof String))
          i = -786430;
        else {
          ctx.value2 = arg2;
          if (!(arg3 instanceof String))
            i = -786429;
          else {
            ctx.value3 = arg3;
            // The event arguments must be an Object array, which is the type dispatchEvent
            // receives after apply4 casts it.
            if (!(arg4 instanceof Object[]))
              i = -786428;
            else {
              ctx.value4 = arg4;
              // The procedure and arity are recorded only after all four checks pass, which is the
              // sole way this case returns 0.
              ctx.proc = proc;
              ctx.pc = 4;
              i = 0;
            }
          }
        }
      }
      break;
    }

    // Callers treat only 0 as a match; each negative value identifies the argument that failed.
    return i;
  }
}
