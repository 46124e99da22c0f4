/*
 * Holds one list item's value, a dictionary, and supplies the zero-argument tests that decide
 * whether it passes a filter chosen by the text of the global named by Screen1.Lit1388.
 * Screen1$frame10.processItem creates one per item, stores the value, and passes allTextProc and
 * lockedTextProc to runtime.processOrDelayed$V. Each of those two procedures hands a Screen1
 * lambda and either notUnlockedProc or unlockedLookupProc to runtime.processAndDelayed$V. apply0
 * maps selectors 15 to 18 onto these methods.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame10$1frame11 extends ModuleBody {
    Screen1$frame10 outer;
    /**
     * Set by the creating frame before any procedure runs. A Package instance here is reported as
     * an unbound variable named by Screen1.Lit1440.
     */
    Object value;
    final ModuleMethod notUnlockedProc = new ModuleMethod(this, 15, null, 0);
    final ModuleMethod allTextProc = new ModuleMethod(this, 16, null, 0);
    final ModuleMethod unlockedLookupProc = new ModuleMethod(this, 17, null, 0);
    final ModuleMethod lockedTextProc = new ModuleMethod(this, 18, null, 0);

    static Object allTextCheck() throws Throwable {
        // Tests with string=? whether the global named by Screen1.Lit1388, looked up with
        // the-null-value as second argument, equals "All". The next two methods test "Locked" and
        // "Unlocked".
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1388, runtime.$Stthe$Mnnull$Mnvalue$St), "All"), Screen1.Lit1438, "text=");
    }

    static Object lockedTextCheck() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1388, runtime.$Stthe$Mnnull$Mnvalue$St), "Locked"), Screen1.Lit1439, "text=");
    }

    static Object unlockedTextCheck() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1388, runtime.$Stthe$Mnnull$Mnvalue$St), "Unlocked"), Screen1.Lit1443, "text=");
    }

    Object allTextDelayed() throws Throwable {
        // Pairs Screen1.lambda$Fn101 with notUnlockedProc. processAndDelayed$V receives both as
        // procedures, not as results.
        return runtime.processAndDelayed$V(new Object[]{Screen1.lambda$Fn101, this.notUnlockedProc});
    }

    Object notUnlockedCheck() throws Throwable {
        // Looks up key "Unlocked" in value with Boolean.FALSE as the third argument and negates
        // the result with yail-not, so an entry mapped to true yields false.
        return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Unlocked", this.value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1440), " is not bound in the current context"), "Unbound Variable") : this.value, Boolean.FALSE), Screen1.Lit1441, "dictionary lookup")), Screen1.Lit1442, "not");
    }

    Object lockedTextDelayed() throws Throwable {
        // Pairs Screen1.lambda$Fn104 with unlockedLookupProc, whose result is the raw lookup of
        // "Unlocked" with no negation.
        return runtime.processAndDelayed$V(new Object[]{Screen1.lambda$Fn104, this.unlockedLookupProc});
    }

    Object unlockedLookupCheck() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Unlocked", this.value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1440), " is not bound in the current context"), "Unbound Variable") : this.value, Boolean.FALSE), Screen1.Lit1444, "dictionary lookup");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 15 to 18 must match the ModuleMethod fields; any other selector goes to
        // ModuleBody.apply0.
        switch (moduleMethod.selector) {
            case 15:
                return notUnlockedCheck();
            case 16:
                return allTextDelayed();
            case 17:
                return unlockedLookupCheck();
            case 18:
                return lockedTextDelayed();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
