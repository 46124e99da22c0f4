/*
 * Holds two zero-argument checks on global Lit18. lambda48 tests whether its "Level" entry equals
 * Lit21, and lambda49 tests whether the frame's $building equals Lit18 itself. Only selector 7,
 * carried by lambda$Fn48, is dispatched, and apply0 runs lambda49 for it.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame4 extends ModuleBody {
    Object $building;
    final ModuleMethod lambda$Fn48 = new ModuleMethod(this, 7, null, 0);

    /**
     * Lit21 is both the lookup default and the value compared against, so a missing "Level" key
     * also yields true.
     */
    static Object lambda48() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Level", runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit18, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit21), Screen1.Lit557, "dictionary lookup"), Screen1.Lit21), Screen1.Lit558, "=");
    }

    Object lambda49() throws Throwable {
        // A Package value in $building is treated as unbound and signals a runtime error instead
        // of being compared.
        Object building = this.$building instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit541), " is not bound in the current context"), "Unbound Variable") : this.$building;
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(building, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit18, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit559, "=");
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        return moduleMethod.selector == 7 ? lambda49() : super.apply0(moduleMethod);
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Reports a zero-argument match for selector 7 only, with pc 0 and result 0.
        if (moduleMethod.selector == 7) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        }
        return super.match0(moduleMethod, callContext);
    }
}
