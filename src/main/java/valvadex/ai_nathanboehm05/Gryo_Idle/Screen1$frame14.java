/*
 * Supplies two zero-argument tests over the stored $url, each using the Yail string-contains
 * primitive: one checks for "info" and the other for "blank". They are exposed as ModuleMethods
 * with selectors 25 and 26. match0 accepts either selector, and apply0 sends it to the matching
 * test.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame14 extends ModuleBody {
    /**
     * Must be set before either test runs; a Package here raises an Unbound Variable error instead
     * of being searched.
     */
    Object $url;
    final ModuleMethod lambda$Fn218 = new ModuleMethod(this, 25, null, 0);
    final ModuleMethod lambda$Fn219 = new ModuleMethod(this, 26, null, 0);

    /**
     * Selector 25; returns the primitive's result as is, with no conversion to a Java boolean.
     */
    Object isInfo() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(this.$url instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit2201), " is not bound in the current context"),
                "Unbound Variable") : this.$url, "info"), Screen1.Lit2202, "string contains");
    }

    /**
     * Selector 26; apart from the substring "blank", it is the same as isInfo.
     */
    Object isBlank() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(this.$url instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit2201), " is not bound in the current context"),
                "Unbound Variable") : this.$url, "blank"), Screen1.Lit2203, "string contains");
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 25:
                return isInfo();
            case 26:
                return isBlank();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 25:
            case 26:
                callContext.proc = moduleMethod;
                // pc 0 marks a no-argument match, so the runtime follows with apply0.
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
