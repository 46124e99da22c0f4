/*
 * Holds one item's dictionary value for an enclosing Screen1$frame12 and provides the
 * zero-argument filter tests that read it. It mirrors Screen1$frame10$1frame11, but with selectors
 * 20 to 23 and with lambda$Fn111 and lambda$Fn114. allTextProc and lockedTextProc each pass a
 * Screen1 lambda plus one lookup test to runtime.processAndDelayed$V. notUnlockedProc negates the
 * "Unlocked" lookup, while unlockedLookupProc returns it as is. The static checks compare the
 * global named by Screen1.Lit1388 with "All", "Locked" or "Unlocked".
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame12$1frame13 extends ModuleBody {
    Screen1$frame12 outer;
    /**
     * Must be set before any of the procedures run. A Package instance triggers an Unbound
     * Variable error naming Screen1.Lit1440, the same name the frame10 inner frame uses.
     */
    Object value;
    final ModuleMethod notUnlockedProc = new ModuleMethod(this, 20, null, 0);
    final ModuleMethod allTextProc = new ModuleMethod(this, 21, null, 0);
    final ModuleMethod unlockedLookupProc = new ModuleMethod(this, 22, null, 0);
    final ModuleMethod lockedTextProc = new ModuleMethod(this, 23, null, 0);

    static Object allTextCheck() throws Throwable {
        // Uses string=? on the looked-up global, so only the exact text "All" matches; the next
        // two methods do the same for "Locked" and "Unlocked".
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1388, runtime.$Stthe$Mnnull$Mnvalue$St), "All"), Screen1.Lit1487, "text=");
    }

    static Object lockedTextCheck() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1388, runtime.$Stthe$Mnnull$Mnvalue$St), "Locked"), Screen1.Lit1488, "text=");
    }

    static Object unlockedTextCheck() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1388, runtime.$Stthe$Mnnull$Mnvalue$St), "Unlocked"), Screen1.Lit1491, "text=");
    }

    Object allTextDelayed() throws Throwable {
        // processAndDelayed$V receives lambda$Fn111 and notUnlockedProc as procedures, not as
        // values.
        return runtime.processAndDelayed$V(new Object[]{Screen1.lambda$Fn111, this.notUnlockedProc});
    }

    Object notUnlockedCheck() throws Throwable {
        // Boolean.FALSE is the lookup default, and yail-not inverts the lookup result, so a value
        // whose "Unlocked" entry is true fails this test.
        return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Unlocked", this.value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1440), " is not bound in the current context"), "Unbound Variable") : this.value, Boolean.FALSE), Screen1.Lit1489, "dictionary lookup")), Screen1.Lit1490, "not");
    }

    Object lockedTextDelayed() throws Throwable {
        return runtime.processAndDelayed$V(new Object[]{Screen1.lambda$Fn114, this.unlockedLookupProc});
    }

    Object unlockedLookupCheck() throws Throwable {
        // Returns the lookup of "Unlocked" itself; lockedTextDelayed pairs it with lambda$Fn114.
        return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Unlocked", this.value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1440), " is not bound in the current context"), "Unbound Variable") : this.value, Boolean.FALSE), Screen1.Lit1492, "dictionary lookup");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 20 to 23 map to the four instance methods; anything else goes to
        // ModuleBody.apply0.
        switch (moduleMethod.selector) {
            case 20:
                return notUnlockedCheck();
            case 21:
                return allTextDelayed();
            case 22:
                return unlockedLookupCheck();
            case 23:
                return lockedTextDelayed();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // All four selectors take no arguments. Setting pc to 0 and returning 0 accepts the call,
        // and any other selector falls through to ModuleBody.match0.
        switch (moduleMethod.selector) {
            case 20:
            case 21:
            case 22:
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
